/*
 * TextView that, once the app has enabled implicit HTML, parses every text it is given through the
 * shared DesignHtmlEngine. Spans that resolve themselves from the view (ViewBoundSpan) are bound to
 * it, links get the link color and are underlined unless underlining is turned off.
 * Subclasses rewrite the text further in preProcessText.
 */
package eu.mirivo.android.engine.html.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import eu.mirivo.android.engine.html.DesignHtmlEngine
import eu.mirivo.android.engine.html.span.ViewBoundSpan

open class DesignHtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Stored inverted so that its JVM default (false) already means "underline", also while the
    // base constructor sets the initial text before this class's fields are initialized.
    private var noUnderlineLinks: Boolean = false

    @ColorInt
    var linkColor: Int? = null
        private set

    fun setLinkColor(@ColorInt color: Int) {
        linkColor = color
        setLinkTextColor(color)
    }

    fun measureText(text: CharSequence): Float = paint.measureText(text, 0, text.length)

    fun setUnderlineLinks(underline: Boolean) {
        noUnderlineLinks = !underline
        setText(text)
    }

    /**
     * Parses plain text as HTML when implicit HTML is on; text that already carries spans is kept.
     */
    open fun preProcessText(text: CharSequence?): CharSequence? {
        val engine = implicitHtmlEngine
        return if (engine != null && text is String) engine.fromHtml(text) else text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val processed = preProcessText(text)
        if (processed is Spanned) {
            val spannable = processed as? SpannableStringBuilder ?: SpannableStringBuilder(processed)
            processed.getSpans(0, processed.length, ViewBoundSpan::class.java).forEach { it.onAttachToView(this) }
            if (noUnderlineLinks) removeLinkUnderlines(spannable) else restoreLinkUnderlines(spannable)
            super.setText(spannable, type)
        } else {
            super.setText(processed, type)
        }
    }

    private fun removeLinkUnderlines(text: SpannableStringBuilder) =
        replaceUrlSpans(text, URLSpan::class.java, ::NoUnderlineUrlSpan)

    private fun restoreLinkUnderlines(text: SpannableStringBuilder) =
        replaceUrlSpans(text, NoUnderlineUrlSpan::class.java, ::URLSpan)

    private fun <T : URLSpan> replaceUrlSpans(
        text: SpannableStringBuilder,
        type: Class<T>,
        newSpan: (String) -> URLSpan,
    ) {
        text.getSpans(0, text.length, type).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val flags = text.getSpanFlags(span)
            text.removeSpan(span)
            text.setSpan(newSpan(span.url), start, end, flags)
        }
    }

    private class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    companion object {
        @Volatile
        private var implicitHtmlEngine: DesignHtmlEngine? = null

        fun enableImplicitHtml(engine: DesignHtmlEngine) {
            implicitHtmlEngine = engine
        }
    }
}
