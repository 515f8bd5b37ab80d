/*
 * Text helpers for legacy HTML parsing, bolding part of a string and turning a nullable Editable
 * into text.
 */
package eu.mirivo.client.extensions

import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * @deprecated This method doesn't take design requirements into consideration. Use DesignHtml instead.
 */
@Deprecated("This method doesn't take design requirements into consideration. Use DesignHtml instead.")
fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun CharSequence.toBold(text: String): CharSequence {
    // Only the first occurrence is bolded; e.g. "Pay 5 EUR" with "5 EUR" gets a bold span from
    // index 4 to 9.
    val startIndex = indexOf(text)
    val endIndex = startIndex + text.length
    // If the text is absent, the receiver comes back unchanged with no span.
    if (startIndex < 0) {
        return this
    }

    return SpannableString(this).apply {
        setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * A null Editable becomes an empty string, so callers never receive null.
 */
fun Editable?.toCharSequence(): CharSequence = this ?: ""
