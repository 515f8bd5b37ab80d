/*
 * Tests how BoltTextView handles spans: HTML from DesignHtmlEngine, paragraph spacing and link
 * underlines. The engine gets a font mapper that maps every HTML style to one fixed native style.
 * Its logger turns any error log into a test failure. Paragraph spacing is a static switch on
 * BoltTextView, so its test turns it on and switches it off again in finally, leaving it off for
 * other tests.
 */
package eu.mirivo.uikit.components.text

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.ContextThemeWrapper
import eu.mirivo.android.engine.html.span.NativeFontStyleSpan
import eu.mirivo.android.engine.html.span.SemiboldSpan
import eu.mirivo.client.design.R
import android.graphics.Typeface
import eu.mirivo.android.engine.html.DesignHtmlEngine
import eu.mirivo.android.engine.html.font.HtmlFontMapper
import eu.mirivo.android.engine.html.font.HtmlFontStyle
import eu.mirivo.android.engine.html.font.NativeFontStyle
import eu.mirivo.android.engine.html.logger.Logger
import eu.mirivo.uikit.components.text.model.AbsoluteLineHeightSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.emoji2.text.EmojiCompat
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BoltTextViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Mirivo)

    @Before
    fun initEmojiCompat() {
        // The app's startup initializer does this; here no emoji font loads, so text stays as set.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onFailed(null) }) {})
    }

    @Test
    fun htmlBoldAndFontStyleTagsBecomeDesignSpans() {
        val engine = DesignHtmlEngine(context, fontMapper, logger)
        val textView = BoltTextView(context)

        // Both the b tag and the custom body_m_accent tag disappear from the text and leave spans
        // behind.
        textView.text = engine.fromHtml("Pay <b>now</b> <body_m_accent>here</body_m_accent>")

        val text = textView.text as Spanned
        assertEquals("Pay now here", text.toString())
        assertEquals(1, text.getSpans(0, text.length, SemiboldSpan::class.java).size)
        val fontSpan = text.getSpans(0, text.length, NativeFontStyleSpan::class.java).single()
        // Index 8 is where "here" starts in "Pay now here".
        assertEquals(8, text.getSpanStart(fontSpan))
    }

    @Test
    fun paragraphSpacingPutsOneSpacingLineBetweenParagraphs() {
        BoltTextView.setParagraphSpacingEnabled(true)
        try {
            val textView = BoltTextView(context)
            // Sets a 16 spacing on this view; it has effect only while the static switch is on.
            textView.setParagraphSpacing(16)

            textView.text = SpannableText("first\n\n\nsecond")

            val text = textView.text as Spanned
            // The three line breaks collapse to two, leaving one empty line between the
            // paragraphs.
            assertEquals("first\n\nsecond", text.toString())
            // "first" takes indices 0 to 4 and its newline index 5, so the span marks the empty
            // line at index 6.
            assertEquals(6, text.getSpanStart(text.getSpans(0, text.length, AbsoluteLineHeightSpan::class.java).single()))
        } finally {
            BoltTextView.setParagraphSpacingEnabled(false)
        }
    }

    @Test
    fun linksAreUnderlinedAgainWhenUnderliningIsTurnedBackOn() {
        // BoltTextView turns link underlines off; a story description turns them on again.
        val textView = BoltTextView(context)
        textView.text = SpannableString("Read the rules").apply {
            // Indices 9 to 14 cover the word "rules".
            setSpan(URLSpan("https://rules.example.test"), 9, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.setUnderlineLinks(true)

        val text = textView.text as Spanned
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        // updateDrawState applies the span's styling to a new paint, so isUnderlineText shows
        // whether the link would be drawn underlined.
        assertTrue(TextPaint().also { link.updateDrawState(it) }.isUnderlineText)
    }

    /**
     * Every HTML style maps to 16 sp text on 24 sp lines with no letter spacing and a null
     * typeface.
     */
    private val fontMapper = object : HtmlFontMapper {
        override fun map(from: HtmlFontStyle) = object : NativeFontStyle {
            override val typeface: Typeface? = null
            override val textSizeSp = 16f
            override val lineHeightSp = 24f
            override val letterSpacing = 0f
        }
    }

    private val logger = object : Logger {
        override fun d(message: String) = Unit
        // Engine errors throw here, so they fail the test instead of passing unnoticed.
        override fun e(message: String, throwable: Throwable?) = throw AssertionError(message, throwable)
    }

    private fun SpannableText(value: String): CharSequence = android.text.SpannableString(value)
}
