/*
 * Builds a clickable, styled CharSequence from a format-string resource whose placeholders are
 * filled with the texts of Span resources. The Span texts are resolved first and formatted into
 * the template. Each one found in the result gets a ClickableSpan that hands styling and clicks to
 * that Span's lambdas. appendSafe only forwards to append.
 */
package eu.mirivo.client.span

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

fun SpannableStringBuilder.appendSafe(text: CharSequence) {
    this.append(text)
}

/**
 * Creates spannable for any part of text with click action included.
 *
 * @param textRes is a full text which is consisting of primary text & all spanned elements related
 * texts.
 *
 * Eg.:
 *
 * "These device numbers associated with your account will be deleted: %1$s and %2$s."
 *
 * @param spans are the list of sub-text objects whose texts are filled into the placeholders of
 * [textRes] in list order. Each span is applied to the next occurrence of its text, so the
 * placeholders must appear in the template in the same order as the spans.
 *
 * Eg.:
 * Span(
 *         text = R.string.actionText,
 *         applyStyle = {
 *             underlineText = false
 *             isFakeBoldText = true
 *         },
 *         doOnClick = doOnClick,
 *     )
 */
fun Context.createSpannable(
    @StringRes textRes: Int,
    spans: List<Span>,
): CharSequence {

    // Resolved texts keep the order of spans, so strings[i] always pairs with spans[i] below and
    // fills placeholder %(i+1)$s.
    val strings: Array<String> = spans
        .map { getString(it.text) }
        .toTypedArray()

    val clickTexts = getString(textRes, *strings)
    return SpannableString(clickTexts).apply {
        // Holds the start of the previous match, and each search begins one character after it.
        // For example, "Yes and No" with texts "Yes" and "No" gives ranges 0..3 and 8..10.
        var occurrenceIndex = -1
        for (i in strings.indices) {
            val spanText = strings[i]
            val span = spans[i]
            if (clickTexts.contains(spanText)) {
                val clickableSpan: ClickableSpan =
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            span.applyStyle?.invoke(ds)
                        }

                        override fun onClick(view: View) {
                            // Requires the span to be shown in a TextView holding Spannable text.
                            // It collapses any selection to a cursor at index 0 and redraws before
                            // the Span's callback runs.
                            Selection.setSelection((view as TextView).text as Spannable, 0)
                            view.invalidate()
                            span.doOnClick?.invoke()
                        }
                    }

                occurrenceIndex = clickTexts.indexOf(spanText, occurrenceIndex + 1)

                setSpan(
                    clickableSpan,
                    occurrenceIndex,
                    occurrenceIndex + spanText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
