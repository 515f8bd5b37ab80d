/*
 * A TextView subclass whose text, typography, colors and padding come from an immutable view
 * state. It also rewrites text before display to add paragraph spacing or a line-height span. The
 * constructor reads XML attributes into a state builder, sets up tinted compound drawables and the
 * enabled mode, then applies the built state's typography. Later, setViewState compares the old
 * state with the new one and applies only the fields that changed. The raw text from the last
 * setText is kept, so a change to paragraph spacing or font can set it again and rebuild it. Two
 * process-wide flags in the companion choose which rewrite preProcessText applies, and the
 * line-height span wins when both are on.
 */
package eu.mirivo.uikit.components.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

import eu.mirivo.android.engine.html.view.DesignHtmlTextView
import eu.mirivo.android.theme.design.typography.BoltTypographyToken
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.intDimen
import eu.mirivo.android.theme.util.typographyToken
import eu.mirivo.logger.DefaultLogger
import eu.mirivo.uikit.R
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.asset.getValue
import eu.mirivo.uikit.components.text.model.AbsoluteLineHeightSpan
import eu.mirivo.uikit.components.text.model.ReactLineHeightSpan
import eu.mirivo.uikit.components.text.model.ReactLineHeightSpanConfig
import eu.mirivo.uikit.font.BoltFontConfig
import eu.mirivo.uikit.slot.BaseSlotView
import eu.mirivo.uikit.util.applyLiveTranslation
import eu.mirivo.uikit.util.bottomCompoundDrawable
import eu.mirivo.uikit.util.getColorFromAttr
import eu.mirivo.uikit.util.compoundDrawable
import eu.mirivo.uikit.util.endCompoundDrawable
import eu.mirivo.uikit.util.startCompoundDrawable
import eu.mirivo.uikit.util.topCompoundDrawable
import eu.mirivo.uikit.util.getTypographyToken
import eu.mirivo.uikit.util.setCompoundDrawable
import eu.mirivo.uikit.util.tint
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.DimenRectangle
import eu.mirivo.uikit.viewstate.ViewStateUpdate

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.roundToInt

open class BoltTextView : DesignHtmlTextView, BaseSlotView {

    val logger = DefaultLogger("Design")

    /**
     * True only while the view is logically disabled but still clickable; the underlying View
     * stays enabled and an extra drawable state is merged in.
     */
    private var isClickableWhileDisabled: Boolean = DEFAULT_CLICK_WHILE_DISABLED

    /**
     * Assigned at the end of the constructor, so any method that can run during the super
     * constructor must not read it before then.
     */
    private lateinit var viewState: BoltTextViewState
    private var emojiTextViewHelper: EmojiTextViewHelper? = null

    /**
     * Null means no paragraph spacing for this view, even when the global flag is on.
     */
    private var paragraphSpacingPx: Int? = null
    /**
     * Created only by setFontTokenInternal when the global line-height config is enabled; it is
     * rebuilt for each new typography token.
     */
    private var lineHeightSpan: ReactLineHeightSpan? = null
    /**
     * Raw text exactly as passed to setText, before preProcessText; it is set again whenever the
     * spacing or the line-height span changes.
     */
    private var lastText: CharSequence? = null
    private var initialized = false

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        setUnderlineLinks(false)
        setDefaultLinkColor()

        val viewStateBuilder = BoltTextViewState.Builder(context)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BoltTextView)
            applyLiveTranslation(attrs = it, attributeName = ATTRIBUTE_TEXT) { text ->
                viewStateBuilder.setText(text)
            }

            // The token is only set when the attribute resolves, so the builder's own default
            // typography survives an absent attribute.
            if (typedArray.getTypographyToken(
                    R.styleable.BoltTextView_bolt_typography,
                    context
                ) != null
            ) {
                viewStateBuilder.setTypography(
                    typedArray.getTypographyToken(
                        R.styleable.BoltTextView_bolt_typography,
                        context
                    )
                )
            }
            val tintColorsStateList: ColorStateList? =
                typedArray.getColorStateList(R.styleable.BoltTextView_text_view_drawable_tint)

            // A drawable from the custom attribute takes priority; otherwise the result of
            // startCompoundDrawable is kept, and the same rule applies to the other three
            // sides.
            val startCompoundDrawable =
                typedArray.getDrawable(R.styleable.BoltTextView_text_view_drawable_start)
                    ?: this.startCompoundDrawable
            val endCompoundDrawable =
                typedArray.getDrawable(R.styleable.BoltTextView_text_view_drawable_end)
                    ?: this.endCompoundDrawable
            val bottomCompoundDrawable =
                typedArray.getDrawable(R.styleable.BoltTextView_text_view_drawable_bottom)
                    ?: this.bottomCompoundDrawable
            val topCompoundDrawable: Drawable? =
                typedArray.getDrawable(R.styleable.BoltTextView_text_view_drawable_top)
                    ?: this.topCompoundDrawable

            // All four sides share one tint list, and a missing side stays null.
            setCompoundDrawable(
                startCompoundDrawable?.tint(tintColorsStateList),
                endCompoundDrawable?.tint(tintColorsStateList),
                topCompoundDrawable?.tint(tintColorsStateList),
                bottomCompoundDrawable?.tint(tintColorsStateList)
            )

            // Defaults to true and applies to every non-null compound drawable after they were
            // installed above.
            val autoMirrored =
                typedArray.getBoolean(R.styleable.BoltTextView_text_view_drawable_auto_mirrored, true)
            compoundDrawable.forEach {
                it?.isAutoMirrored = autoMirrored
            }

            val clickableInDisabledMode = typedArray.getBoolean(
                R.styleable.BoltTextView_text_view_clickable_in_disabled_mode,
                DEFAULT_CLICK_WHILE_DISABLED
            )
            // isEnabled here is whatever the super constructor set, so it is applied again
            // together with the clickable-while-disabled attribute.
            setEnabled(isEnabled, clickableInDisabledMode)

            // hasValue keeps an absent attribute at null instead of turning it into 0 px spacing.
            if (typedArray.hasValue(R.styleable.BoltTextView_text_view_paragraph_spacing)) {
                setParagraphSpacing(
                    typedArray.getDimensionPixelSize(
                        R.styleable.BoltTextView_text_view_paragraph_spacing,
                        0
                    )
                )
            }

            typedArray.recycle()
        }

        viewState = viewStateBuilder.build()
        // Only typography is applied here; the state's text, colors and padding just become the
        // baseline that later setViewState calls are compared against.
        setInitViewState(viewState)
        initialized = true
    }

    private fun setDefaultLinkColor() {
        if (linkColor == null) {
            setLinkColor(context.getColorFromAttr(eu.mirivo.android.theme.R.attr.colorContentLinkPrimary))
        }
    }

    /**
     * One extra slot is reserved so the merge below has room in the array.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra space for isClickableWhileDisabled
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isClickableWhileDisabled) {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.text_view_clickable_in_disabled_mode))
        }
        return drawableState
    }

    private fun setInitViewState(viewState: BoltTextViewState) {
        viewState.typography?.let {
            setFontTokenInternal(it)
        }
    }

    /**
     * Only changed fields are applied: a new state that differs only in padding runs
     * setPaddingInternal and nothing else.
     */
    fun setViewState(viewState: BoltTextViewState) {
        ViewStateUpdate(
            old = this.viewState,
            new = viewState
        ).also {
            it.doIfChanged({ text }) { text ->
                super.setText(text.getValue(context))
            }
            it.doIfChanged({ typography }) { fontToken ->
                setFontTokenInternal(fontToken)
            }
            it.doIfChanged({ colors }) {
                // Calls super to bypass the override, which would otherwise copy the colors into
                // viewState.
                super.setTextColor(viewState.colors)
            }
            it.doIfChanged({ padding }) {
                setPaddingInternal(viewState.padding)
            }
        }

        // Stored after applying, so the next call is compared against this state.
        this.viewState = viewState
    }

    override fun trySetViewState(viewState: BoltViewState): Boolean = when (viewState) {
        is BoltTextViewState -> {
            setViewState(viewState).let { true }
        }
        is BoltTextAsset -> {
            // The stored viewState is left as it was, so a later setViewState still compares text
            // against the old state's text.
            super.setText(viewState.getValue(context))
            true
        }
        else -> false
    }

    /**
     * The one-argument form always clears clickable-while-disabled.
     */
    override fun setEnabled(enabled: Boolean) = setEnabled(enabled, DEFAULT_CLICK_WHILE_DISABLED)

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        lastText = text
    }

    /**
     * Null colors are not passed to super, but they are still recorded; before layout the state is
     * left alone, which also keeps inflation-time calls from reading viewState before it is
     * assigned.
     */
    override fun setTextColor(colors: ColorStateList?) {
        if (colors != null) {
            super.setTextColor(colors)
        }
        if (isLaidOut) {
            viewState = viewState.copy(colors = colors)
        }
    }

    /**
     * Applies the React line height span when it is enabled. Otherwise, with paragraph spacing enabled,
     * patterns of new lines with 1 or more new line character are replaced with an empty line "\n\n"
     * and a [AbsoluteLineHeightSpan] spanning the empty line.
     *
     * The [AbsoluteLineHeightSpan] can be modelled to increase or decrease the space from the previous
     * line to take into account paragraph spacing.
     */
    override fun preProcessText(text: CharSequence?): CharSequence? {
        // A null result from the parent ends processing with null.
        var modifiedText = super.preProcessText(text) ?: return null

        // Copied to locals so the null checks below hold for the whole method.
        val paragraphSpacing = paragraphSpacingPx
        val lineHeightSpan = this.lineHeightSpan

        // The line-height span takes precedence: with both features on, paragraph spacing is never
        // applied.
        if (reactLineHeightSpanConfig.get().enabled && lineHeightSpan != null) {
            modifiedText = applyLineHeightSpan(modifiedText, lineHeightSpan)
        } else if (paragraphSpacingEnabled.get() && paragraphSpacing != null) {
            modifiedText = applyParagraphSpacingToText(modifiedText, paragraphSpacing)
        }

        return modifiedText
    }

    /**
     * For example, setEnabled(false, true) leaves super enabled with isClickableWhileDisabled
     * true, while setEnabled(false, false) truly disables the view.
     */
    fun setEnabled(enabled: Boolean, clickableInDisabledMode: Boolean) {
        if (!enabled && clickableInDisabledMode) {
            super.setEnabled(true)
            isClickableWhileDisabled = true
        } else {
            super.setEnabled(enabled)
            isClickableWhileDisabled = false
        }
        refreshDrawableState()
    }

    /**
     * Tokens are tried in the given order and the first whose measured width fits spaceLeftForText
     * stays applied; if none fits, the last token remains, and an empty array leaves the current
     * font unchanged.
     */
    fun setTextWithFitFontByOrder(text: CharSequence?, fontsToFitOrdered: Array<BoltTypographyToken>, spaceLeftForText: Int) {
        if (text == null) {
            setText(null)
            return
        }
        setText(text)
        fontsToFitOrdered.takeIf { it.isNotEmpty() }?.forEach {
            setFontToken(it)
            if (measureText(text) <= spaceLeftForText) {
                return
            }
        }
    }

    /**
     * A null padding resets all four sides to zero instead of keeping the previous padding.
     */
    private fun setPaddingInternal(padding: DimenRectangle?) {
        if (padding != null) {
            setPaddingRelative(
                context.intDimen(padding.start),
                context.intDimen(padding.top),
                context.intDimen(padding.end),
                context.intDimen(padding.bottom)
            )
        } else {
            setPadding(0, 0, 0, 0)
        }
    }

    private fun setFontTokenInternal(fontToken: BoltTypographyToken) {
        // The tag keeps the current token readable from the view.
        setTag(R.id.boltTypographyToken, fontToken)
        BoltFontConfig(context = context, token = fontToken).applyTo(this)
        // Letter spacing is dropped for RTL text on API 35 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && text != null) {
            // FIRSTSTRONG_RTL decides from the first strong directional character and treats text
            // with none, such as digits only, as RTL, so that text also loses its letter spacing.
            if (TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL.isRtl(text, 0, text.length)) {
                letterSpacing = 0f
            }
        }

        // Rebuilds the span for the new token and sets the raw text again so preProcessText
        // attaches the new span.
        val config = reactLineHeightSpanConfig.get()
        if (config.enabled) {
            lineHeightSpan = ReactLineHeightSpan(context, fontToken, config.type)
            setText(lastText)
        }
    }

    fun setFontToken(token: BoltTypographyToken) {
        setViewState(viewState.copy(typography = token))
    }

    fun setFontToken(typographyName: UiKitTypographyName) {
        setFontToken(context.typographyToken(typographyName))
    }

    /**
     * Bounds of "hj" cover both a tall letter and a descender; for example, bounds 20 px high with
     * 8 px top and bottom padding give a minHeight of 36.
     */
    fun setDefaultSinglelineMinHeight() {
        val textBounds: Rect = Rect().also { rect ->
            paint.getTextBounds("hj", 0, 2, rect)
        }
        minHeight = textBounds.height() + paddingTop + paddingBottom
    }

    /**
     * Needs an existing layout. When the last line is ellipsized, that line is ellipsized again to
     * the content width minus the drawable's right edge, for example 300 − 16 − 16 = 268, then 268
     * − (0 + 24) = 244 px. It replaces everything from that line's start to the end, and a
     * no-break space carrying the span is appended.
     */
    fun appendDrawableSpan(drawableSpan: DynamicDrawableSpan) {
        if (layout == null) return
        val sText = if (isEllipsized()) {
            val lineIndex = layout.lineCount - 1
            val lineStart = layout.getLineStart(lineIndex)
            val lineEnd = layout.getLineEnd(lineIndex)
            val drawableEnd =
                drawableSpan.drawable.bounds.width() + drawableSpan.drawable.bounds.left
            val drawableWidth: Int = measuredWidth - compoundPaddingStart - compoundPaddingEnd
            val ellipsizeWidth = drawableWidth - drawableEnd

            val ellipsizedLine = TextUtils.ellipsize(
                text.subSequence(lineStart, lineEnd),
                paint,
                ellipsizeWidth.toFloat(),
                ellipsize
            )

            SpannableStringBuilder(text)
                .replace(lineStart, text.length, ellipsizedLine)
                .append(NON_BREAK_SPACE, drawableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            SpannableStringBuilder(text)
                .append(NON_BREAK_SPACE, drawableSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Goes through setText, so lastText now includes the appended span character.
        text = sText
    }

    /**
     * Only the last line is checked for an ellipsis.
     */
    fun isEllipsized(): Boolean {
        val l: Layout? = layout
        return when (l) {
            null -> false
            else -> l.getEllipsisCount(lineCount - 1) > 0
        }
    }

    /**
     * Passing null turns spacing off; the raw text is set again either way so it is rebuilt.
     */
    fun setParagraphSpacing(paragraphSpacingPx: Int?) {
        this.paragraphSpacingPx = paragraphSpacingPx
        setText(lastText)
    }

    override fun setFilters(filters: Array<InputFilter>) {
        super.setFilters(getEmojiTextViewHelper().getFilters(filters))
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        getEmojiTextViewHelper().setAllCaps(allCaps)
    }

    /**
     * Created on first use and shared by setFilters and setAllCaps.
     */
    private fun getEmojiTextViewHelper(): EmojiTextViewHelper {
        if (emojiTextViewHelper == null) {
            @Suppress("leakingThis")
            emojiTextViewHelper = EmojiTextViewHelper(this).apply {
                updateTransformationMethod()
            }
        }
        return requireNotNull(emojiTextViewHelper)
    }

    /**
     * Each run of newlines becomes exactly "\n\n" with a span on the second newline. For
     * "a\n\n\nb", the match 1..3 (count 3) gives "a\n\nb" with the span on index 2, and textOffset
     * becomes −1 so later matches shift left. A single "\n" grows by one, making the offset +1.
     * The span height is paragraphSpacing minus rounded lineSpacingExtra, for example 16 − 4 = 12.
     */
    private fun applyParagraphSpacingToText(text: CharSequence, paragraphSpacing: Int): CharSequence {
        // An existing SpannableStringBuilder is edited in place rather than copied.
        val spannableText = text as? SpannableStringBuilder ?: SpannableStringBuilder(text)

        var textOffset = 0
        // Matches are collected before any edits, because each replacement shifts later indices;
        // textOffset corrects for that.
        LINE_BREAK_GROUP_REGEX
            .findAll(spannableText)
            .mapNotNull { it.groups.firstOrNull()?.range }
            .toList()
            .forEach { replacementRange ->

                spannableText.replace(
                    replacementRange.first + textOffset,
                    replacementRange.last + textOffset + 1,
                    "\n\n"
                )

                val spanStart = replacementRange.first + textOffset
                spannableText.setSpan(
                    AbsoluteLineHeightSpan(paragraphSpacing - lineSpacingExtra.roundToInt()),
                    spanStart + 1,
                    spanStart + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textOffset += (2 - replacementRange.count())
            }

        return spannableText
    }

    private fun applyLineHeightSpan(
        text: CharSequence,
        lineHeightSpan: ReactLineHeightSpan,
    ): CharSequence {
        val spannableText = text as? SpannableStringBuilder
            ?: SpannableStringBuilder(text)

        // Covers the whole text, and the inclusive start also covers text later inserted at index
        // 0; empty text gives a zero-length span.
        spannableText.setSpan(lineHeightSpan, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableText
    }

    companion object {
        private const val ATTRIBUTE_TEXT = "text"
        private const val DEFAULT_CLICK_WHILE_DISABLED = false
        private const val NON_BREAK_SPACE = "\u00A0"
        private val LINE_BREAK_GROUP_REGEX = Regex("\n+")

        /**
         * Process-wide and shared by every instance; views only pick up a change the next time
         * their text is set.
         */
        private val paragraphSpacingEnabled = AtomicBoolean(false)
        private val reactLineHeightSpanConfig = AtomicReference(ReactLineHeightSpanConfig(false))

        fun setParagraphSpacingEnabled(enabled: Boolean) {
            paragraphSpacingEnabled.set(enabled)
        }

        fun setReactLineHeightSpanConfig(config: ReactLineHeightSpanConfig) {
            reactLineHeightSpanConfig.set(config)
        }
    }
}
