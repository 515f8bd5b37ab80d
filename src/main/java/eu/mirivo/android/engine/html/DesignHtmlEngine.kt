/*
 * Turns HTML source into styled text. Plain tags go through the platform parser; bold text gets
 * the design's bold span, tags named after an HtmlFontStyle (e.g. <body_m_accent>) get that
 * style's font and tags named after a UiKitColorName constant (e.g. <bg_active_action_primary>)
 * get a color resolved from the theme of the view that shows the text. Source that fails to parse
 * is logged and returned as it was.
 */
package eu.mirivo.android.engine.html

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import eu.mirivo.android.engine.html.color.DefaultHtmlColorMapper
import eu.mirivo.android.engine.html.color.HtmlColorMapper
import eu.mirivo.android.engine.html.font.BoldSpanProvider
import eu.mirivo.android.engine.html.font.DefaultBoldSpanProvider
import eu.mirivo.android.engine.html.font.HtmlFontMapper
import eu.mirivo.android.engine.html.font.HtmlFontStyle
import eu.mirivo.android.engine.html.logger.Logger
import eu.mirivo.android.engine.html.span.ColorReferenceSpan
import eu.mirivo.android.engine.html.span.NativeFontStyleSpan
import eu.mirivo.android.theme.UiKitColorName

import org.xml.sax.XMLReader

/**
 * fromHtml normalizes newlines, passes the source to the platform parser with a DesignTagHandler,
 * then swaps bold StyleSpans in the result. For each custom tag the handler works in two steps.
 * The opening tag leaves an OpenTag marker at the current end of the output. The matching closing
 * tag turns the text since that marker into a font or color span. The optional constructor
 * parameters choose newline handling, the color mapper and the bold span provider.
 */
class DesignHtmlEngine @JvmOverloads constructor(
    private val context: Context,
    private val mapper: HtmlFontMapper,
    private val logger: Logger,
    private val stripHtmlNewlines: Boolean = true,
    private val colorMapper: HtmlColorMapper = DefaultHtmlColorMapper(logger),
    private val boldSpanProvider: BoldSpanProvider = DefaultBoldSpanProvider(),
) {

    fun fromHtmlOrNull(source: String?): CharSequence? = source?.let { fromHtml(it) }

    fun fromHtml(source: String?): CharSequence {
        if (source.isNullOrEmpty()) return ""
        // With stripping on, newlines in the source vanish; otherwise each becomes <br>, since the
        // parser treats a raw newline as whitespace.
        val html = if (stripHtmlNewlines) source.replace("\n", "") else source.replace("\n", "<br>")
        return try {
            val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, DesignTagHandler())
            replaceBoldSpans(SpannableStringBuilder(spanned))
        } catch (exception: RuntimeException) {
            logger.e("Failed to parse html: $source", exception)
            // On failure the caller gets the raw source, tags included.
            source
        }
    }

    private fun replaceBoldSpans(text: SpannableStringBuilder): CharSequence {
        // Only bold StyleSpans are replaced, keeping their range; italic ones stay as parsed.
        text.getSpans(0, text.length, StyleSpan::class.java)
            .filter { it.style == Typeface.BOLD }
            .forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                text.removeSpan(span)
                text.setSpan(boldSpanProvider.provide(context), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        return text
    }

    private inner class DesignTagHandler : Html.TagHandler {

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            val fontStyle = HtmlFontStyle.fromTag(tag)
            // A font style wins when a tag could be both; color names match whatever their letter
            // case.
            val colorName = if (fontStyle == null) UiKitColorName.entries.find { it.name.equals(tag, ignoreCase = true) } else null
            if (fontStyle == null && colorName == null) {
                logger.d("Unknown html tag: $tag")
                return
            }
            if (opening) {
                // A zero-width marker at the point where the tag's text begins, found again when
                // the tag closes.
                output.setSpan(OpenTag(tag), output.length, output.length, Spannable.SPAN_MARK_MARK)
                return
            }
            // Takes the latest marker with the same tag, so nested same-name tags close innermost
            // first; a closing tag with no marker is ignored.
            val openTag = output.getSpans(0, output.length, OpenTag::class.java).lastOrNull { it.tag == tag } ?: return
            val start = output.getSpanStart(openTag)
            output.removeSpan(openTag)
            // A tag that enclosed no text adds no span.
            if (start == output.length) return
            val span: Any = if (fontStyle != null) {
                NativeFontStyleSpan(context, mapper.map(fontStyle))
            } else {
                ColorReferenceSpan(colorMapper, requireNotNull(colorName), logger)
            }
            // Exclusive at both ends, so text later inserted at either edge does not take the
            // style.
            output.setSpan(span, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private class OpenTag(val tag: String)
}
