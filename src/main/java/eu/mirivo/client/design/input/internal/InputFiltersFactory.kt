/*
 * Builds Android InputFilter instances for each InputFilterType. Currency input is handed to its
 * own filter with the type's fraction and max length. Whitespace removal and lowercasing share one
 * character-by-character filter, driven by a predicate and an optional mapper.
 */
package eu.mirivo.client.design.input.internal

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

import eu.mirivo.client.design.input.InputFilterType

internal object InputFiltersFactory {

    fun getFilter(filterType: InputFilterType): InputFilter {
        return when (filterType) {
            is InputFilterType.Currency -> CurrencyInputFilter(filterType.fraction, filterType.maxLength)
            // No mapper is given, so every whitespace character is dropped. For example, typing "a
            // b" yields "ab".
            InputFilterType.DeleteWhitespaces -> getConditionFilter(deleteWhitespacesPredicate)
            // Uppercase characters are replaced by their lowercase form, so "AbC" becomes "abc".
            InputFilterType.Lowercase -> getConditionFilter(lowercasePredicate, lowercaseMapper)
        }
    }

    private val deleteWhitespacesPredicate: (Char) -> Boolean = { it.isWhitespace() }

    private val lowercasePredicate: (Char) -> Boolean = { it.isUpperCase() }

    private val lowercaseMapper: (Char) -> Char = { it.lowercaseChar() }

    // Drops (or maps, when a mapper is given) every character matching the condition; null keeps the input as is
    private fun getConditionFilter(condition: (Char) -> Boolean, mapper: ((Char) -> Char)? = null) = InputFilter { source, start, end, _, _, _ ->
        val resultBuilder = StringBuilder(end - start)
        // This stays false when no character matched, so the filter can return null and Android
        // accepts the source untouched.
        var changed = false

        for (i in start until end) {
            val char = source[i]
            if (condition(char)) {
                changed = true
                // With a null mapper nothing is appended, which is how matching characters get
                // removed.
                mapper?.also {
                    resultBuilder.append(mapper.invoke(char))
                }
            } else {
                resultBuilder.append(char)
            }
        }

        when {
            !changed -> null
            // Spans from the source, starting at start, are copied onto the new text at offset 0
            // over the filtered length.
            source is Spanned -> SpannableString(resultBuilder).apply { TextUtils.copySpansFrom(source, start, resultBuilder.length, null, this, 0) }
            else -> resultBuilder
        }
    }
}
