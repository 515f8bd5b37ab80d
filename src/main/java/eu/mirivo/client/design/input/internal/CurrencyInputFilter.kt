/*
 * Input filter that accepts an edit only if the full resulting text matches an amount pattern: an
 * optional integer part without leading zeros, then optionally "." or "," followed by at most
 * `fraction` digits. A rejected edit returns the replaced span, which leaves the text unchanged.
 */
package eu.mirivo.client.design.input.internal

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

internal class CurrencyInputFilter(
    fraction: Int = 2,
    maxLength: Int = 3,
) : InputFilter {

    private val pattern: Pattern = if (fraction > 0) {
        Pattern.compile(patternMaxLength(maxLength) + "?([.,][0-9]{0,${fraction}})?")
    } else {
        Pattern.compile(patternMaxLength(maxLength) + "?")
    }

    private fun patternMaxLength(maxLength: Int): String {
        val maxLengthWithoutFirstDigit = "[0-9]{0,${maxLength - 1}}"
        // With maxLength 3 this yields (0|[1-9][0-9]{0,2}), so "120" passes, while "1200" and
        // "012" fail.
        return if (maxLength > 1) "(0|[1-9]$maxLengthWithoutFirstDigit)" else "(0|[1-9])"
    }

    private val tempBuilder: StringBuilder = StringBuilder()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Add the new char input to preview it
        val builder: StringBuilder = tempBuilder
            .delete(0, tempBuilder.length)
            .append(dest.subSequence(0, dstart))
            .append(source)
            .append(dest.subSequence(dend, dest.length))

        return if (!pattern.matcher(builder).matches()) dest.subSequence(dstart, dend) else null
    }
}
