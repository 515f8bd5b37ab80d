/*
 * Hashes bytes with SHA-256 and renders the digest as lowercase hex, two characters per byte.
 */
package eu.mirivo.client.tools.utils

import java.security.MessageDigest

object HashUtils {
    private const val HEX_CHARS = "0123456789abcdef"
    private const val CAPACITY_FACTOR = 2
    private const val SHIFT_INDEX = 4
    private const val SHA256 = "SHA-256"

    fun encodeSHA256(input: ByteArray): String {
        val digest = MessageDigest.getInstance(SHA256)
        val bytes = digest.digest(input)
        return bytesToHex(bytes)
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val result = StringBuilder(bytes.size * CAPACITY_FACTOR)

        bytes.forEach {
            // The byte sign-extends here, but masking each nibble with 0x0f keeps only four bits.
            // For example, byte -1 gives (-1 shr 4) and 15 = 15, so it appends "ff".
            val i = it.toInt()

            result
                .append(HEX_CHARS[(i shr SHIFT_INDEX) and 0x0f])
                .append(HEX_CHARS[i and 0x0f])
        }

        return result.toString()
    }
}
