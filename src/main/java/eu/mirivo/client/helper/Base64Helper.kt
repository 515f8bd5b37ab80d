/*
 * Wraps Android's Base64 so callers pass an enum instead of integer flags. Encode first turns the
 * string into UTF-8 bytes. Each enum value maps to exactly one Base64 constant, so flags are never
 * combined.
 */
package eu.mirivo.client.helper

import android.util.Base64

class Base64Helper {

    enum class Flags {
        DEFAULT, NO_PADDING, NO_WRAP, CRLF, URL_SAFE
    }

    fun encode(input: String, flag : Flags = Flags.DEFAULT): String {
        return Base64.encodeToString(input.toByteArray(Charsets.UTF_8), mapToBase64Flag(flag))
    }

    fun decode(input: String, flag: Flags = Flags.DEFAULT): ByteArray {
        return Base64.decode(input, mapToBase64Flag(flag))
    }

    private fun mapToBase64Flag(flag: Flags): Int {
        return when (flag) {
            Flags.DEFAULT -> Base64.DEFAULT
            Flags.NO_PADDING -> Base64.NO_PADDING
            Flags.NO_WRAP -> Base64.NO_WRAP
            Flags.CRLF -> Base64.CRLF
            Flags.URL_SAFE -> Base64.URL_SAFE
        }
    }
}
