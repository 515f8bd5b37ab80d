package eu.mirivo.client.span

import android.text.TextPaint
import androidx.annotation.StringRes

/**
 * Span is a class which represents a part of the text with click action and desired styling
 * applied.
 *
 * Span replacement inside the template text must be represented like `%N$s` (eg.: `%s`,
 * `%2$s`, `%3$s` ...), where `N` represents the sequence of Span.
 *
 * Eg.:
 *
 * val text = "These device numbers associated with your account will be deleted: %1$s and
 * %2$s."
 *
 * @param applyStyle pass lambda if you want to apply any custom styling to span
 * @param doOnClick on click action
 * @param text string resource of the part of the text the span is applied to
 */
class Span(
    @StringRes val text: Int,
    val applyStyle: (TextPaint.() -> Unit)? = null,
    val doOnClick: (() -> Unit)? = null,
)
