/*
 * Provides a floating action button view with an action label, optional leading and trailing
 * icons, a counter badge and a progress indicator, all inflated into this view through its
 * binding. It overrides the applyStyle, applySize and applyLoading hooks of BoltBaseButton to push
 * colours, sizes and loading state into the child views. Every text or icon change recomputes
 * paddings and margins, and icon drawables are tinted with the style's colour for the current
 * state when they are set. After layout, a one-shot pre-draw check chooses the label font from the
 * line count. The constructor reads XML attributes in a fixed order because the icon setters
 * depend on whether the text is visible.
 */
package eu.mirivo.uikit.components.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import eu.mirivo.uikit.R
import eu.mirivo.uikit.components.button.attrs.BoltButtonSize
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle
import eu.mirivo.uikit.components.image.BoltImageLoadingListener
import eu.mirivo.uikit.components.image.BoltImageUiModel
import eu.mirivo.uikit.databinding.BoltFabButtonBinding
import eu.mirivo.uikit.util.dpToPx
import eu.mirivo.uikit.util.fontConfig
import eu.mirivo.uikit.util.getColorFromAttr
import eu.mirivo.uikit.util.isLottieImage
import eu.mirivo.uikit.util.obtainAttrs
import eu.mirivo.uikit.util.tint

public class BoltFabButton @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BoltBaseButton(context, attrs, defStyleAttr) {

    /**
     * Kept so updateFontStyle can remove the previous pending listener before adding a new one,
     * which leaves at most one font check waiting for the next draw.
     */
    private var fontListener: OneShotPreDrawListener? = null

    /**
     * Set only by the UiModel setters; applyStyle uses these models to avoid re-tinting Lottie
     * images.
     */
    private var leadingIconUiModel: BoltImageUiModel? = null
    private var trailingIconUiModel: BoltImageUiModel? = null

    /**
     * Read only in init, where it decides the starting content elevation; changing it afterwards
     * has no effect here.
     */
    public var showShadow: Boolean = true

    /**
     * Inflated with this view as parent, so the binding's views become children of the button
     * itself.
     */
    internal val binding = BoltFabButtonBinding.inflate(LayoutInflater.from(context), this)

    public var actionText: String
        get() = binding.actionText.text.toString()
        set(text) = setActionTextInternal(text)

    public var leadingIcon: Drawable?
        get() = binding.leadingIcon.drawable
        set(drawable) = setLeadingIconInternal(drawable)

    public var trailingIcon: Drawable?
        get() = binding.trailingIcon.drawable
        set(drawable) = setTrailingIconInternal(drawable)

    public var maxLines: Int
        get() = binding.actionText.maxLines
        set(value) {
            binding.actionText.maxLines = value
        }

    public var badgeValue: Int
        get() = binding.counterBadgeView.getValue()
        set(value) {
            binding.counterBadgeView.setValue(value)
            // A non-zero value shows the badge, but setting zero never hides it; hiding is left to
            // isBadgeVisible.
            if (value != 0 && !isBadgeVisible) isBadgeVisible = true
        }

    public var isBadgeVisible: Boolean
        get() = binding.counterBadgeView.isVisible
        set(value) {
            binding.counterBadgeView.isVisible = value
            // Badge visibility changes the content margins, so they are recomputed each time it is
            // set.
            updateBadgeOffset()
        }

    public var contentElevation: Float
        get() {
            return binding.buttonContent.elevation
        }
        set(value) {
            // The setter treats the value as dp; the getter returns the content view's elevation
            // in pixels.
            updateContentElevation(value)
        }

    init {
        // Set first so the label keeps two lines when the attribute is missing.
        maxLines = DEF_MAX_LINES
        clipChildren = false
        clipToPadding = false
        applyStyle()

        obtainAttrs(attrs, R.styleable.BoltBaseButton) { ta ->
            size = BoltButtonSize.fromXmlValue(
                ta.getInt(
                    R.styleable.BoltBaseButton_button_size,
                    BoltButtonSize.M.xmlValue
                )
            )
            style = BoltButtonStyle.fromXmlValue(
                ta.getInt(
                    R.styleable.BoltBaseButton_button_bolt_style,
                    BoltButtonStyle.Fab.xmlValue
                )
            )
            // The text is set before the icons because the icon setters check label visibility.
            // For example, XML that gives both icons but no text makes the leading-icon assignment
            // throw IllegalStateException during inflation.
            actionText = ta.getString(R.styleable.BoltBaseButton_button_action_text) ?: ""
            trailingIcon = ta.getDrawable(R.styleable.BoltBaseButton_button_trailing_icon)
            leadingIcon = ta.getDrawable(R.styleable.BoltBaseButton_button_leading_icon)
            maxLines = ta.getInt(R.styleable.BoltBaseButton_button_max_lines, DEF_MAX_LINES)
            isEnabled = ta.getBoolean(R.styleable.BoltBaseButton_button_is_enabled, true)
            isLoading = ta.getBoolean(R.styleable.BoltBaseButton_button_is_loading, false)
            showShadow = ta.getBoolean(R.styleable.BoltBaseButton_button_show_shadow, true)
        }

        // Read after the base attributes. A non-zero badge value turns the badge on, and the
        // visibility attribute (default true) then has the final say.
        obtainAttrs(attrs, R.styleable.BoltFabButton) { ta ->
            badgeValue = ta.getInteger(R.styleable.BoltFabButton_fab_button_badge_value, 0)
            isBadgeVisible = ta.getBoolean(R.styleable.BoltFabButton_fab_button_is_badge_visible, true)
        }

        // With the shadow on and no elevation on the view, the content gets 8 dp and the badge 9
        // dp. If the view already has its own elevation, the content elevation is 0.
        contentElevation = if (showShadow && elevation == 0f) DEF_ELEVATION else 0f
    }

    override fun applyStyle() {
        // The state returned by findCurrentState selects every colour below, so this must run
        // again whenever enabled or loading changes.
        val state = findCurrentState()
        binding.buttonContent.setBackgroundResource(style.getBackgroundRes(state))
        binding.actionText.setTextColor(context.getColorFromAttr(style.getActionTextColorRes(state)))
        binding.progress.setProgressDrawableColorAttr(style.getProgressColorRes(state))
        // Assigning an icon to itself runs its setter again, which re-tints the drawable for the
        // current state and recomputes paddings. Lottie images are left untinted.
        if (!leadingIconUiModel.isLottieImage()) leadingIcon = leadingIcon
        if (!trailingIconUiModel.isLottieImage()) trailingIcon = trailingIcon
    }

    override fun applySize() {
        val iconSize = size.iconSizeDp.dpToPx(context)
        binding.buttonContent.apply {
            layoutParams = layoutParams.apply {
                height = size.heightDp.dpToPx(context)
            }
        }

        binding.leadingIcon.apply {
            layoutParams = layoutParams.apply {
                width = iconSize
                height = iconSize
            }
        }

        binding.trailingIcon.apply {
            layoutParams = layoutParams.apply {
                width = iconSize
                height = iconSize
            }
        }

        updateActionTextVisibility(actionText)
        // Runs after the icon sizes are set, so padding and gap choices use the current size.
        updatePaddings()
        updateFontStyle()
        binding.progress.setSizePx(size.progressSizePx(context).toInt())
        updateBadgeOffset()
    }

    /**
     * L and M badges both use a 4 dp top and end margin, other sizes use 6 dp, and a hidden badge
     * uses 0. Content that lacks margin layout params is left unchanged.
     */
    private fun updateBadgeOffset() {
        when {
            isBadgeVisible && size == BoltButtonSize.L -> {
                (binding.buttonContent
                    .layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.apply {
                        topMargin = SMALL_MARGIN.dpToPx(context)
                        marginEnd = SMALL_MARGIN.dpToPx(context)
                    }
            }
            isBadgeVisible && size == BoltButtonSize.M -> {
                (binding.buttonContent
                    .layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.apply {
                        topMargin = SMALL_MARGIN.dpToPx(context)
                        marginEnd = SMALL_MARGIN.dpToPx(context)
                    }
            }
            isBadgeVisible -> {
                (binding.buttonContent
                    .layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.apply {
                        topMargin = MEDIUM_MARGIN.dpToPx(context)
                        marginEnd = MEDIUM_MARGIN.dpToPx(context)
                    }
            }
            else -> {
                (binding.buttonContent
                    .layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.apply {
                        topMargin = 0
                        marginEnd = 0
                    }
            }
        }
    }

    /**
     * The larger font is applied immediately. Just before the next draw, a label that wrapped to
     * two or more lines switches to the smaller style, if the size defines one. Because the
     * listener is one-shot, text that fits on one line after shrinking does not switch back.
     */
    private fun updateFontStyle() {
        context.fontConfig(size.biggerActionFontStyle).applyTo(binding.actionText)
        fontListener?.removeListener()
        fontListener = OneShotPreDrawListener.add(
            this,
        ) {
            // Text has not been laid out yet
            if (binding.actionText.lineCount == 0) return@add
            val newFontStyle = if (binding.actionText.lineCount > 1) {
                size.smallerActionFontStyle
            } else size.biggerActionFontStyle
            newFontStyle?.let { context.fontConfig(it).applyTo(binding.actionText) }
        }
    }

    /**
     * The icon margins are updated before the horizontal padding. An icon-only button (text
     * hidden) is treated as having an icon on both sides for padding.
     */
    private fun updatePaddings() {
        binding.buttonContent.apply {
            setTrailingIconMargin()
            setLeadingIconMargin()
            setProgressBarMargin()
            val isActionTextVisible = binding.actionText.isVisible
            val spaceStart = size.getLeadingHrPaddingDp(
                hasLeadingIcon = leadingIcon != null || !isActionTextVisible,
                isMultiline = false,
            ).dpToPx(context)
            val spaceEnd = size.getTrailingHrPaddingDp(
                hasTrailingIcon = trailingIcon != null || !isActionTextVisible,
                isMultiline = false,
            ).dpToPx(context)
            setPaddingRelative(spaceStart, paddingTop, spaceEnd, paddingBottom)
        }
    }

    private fun updateContentElevation(value: Float) {
        binding.buttonContent.elevation = value.dpToPx(context).toFloat()
        binding.badgeContainer.elevation = (value + 1).dpToPx(context).toFloat()
    }

    /**
     * Size S or XS always hides the label, and so does a blank string. For example, "Go" at S is
     * hidden, while "Go" at M is shown. The text is stored either way.
     */
    private fun setActionTextInternal(actionText: String) {
        updateActionTextVisibility(actionText)
        binding.actionText.text = actionText
        updatePaddings()
        updateFontStyle()
    }

    private fun updateActionTextVisibility(actionText: String) {
        val canShowActionText = size !in listOf(
            BoltButtonSize.S,
            BoltButtonSize.XS,
        )
        binding.actionText.isVisible = canShowActionText && actionText.isNotBlank()
    }

    public fun setLeadingIconUiModel(
        leadingIcon: BoltImageUiModel?,
        useMemoryCache: Boolean = true,
        listener: BoltImageLoadingListener? = null,
    ) {
        val canShowActionText = binding.actionText.isVisible
        // Throws IllegalStateException when both icons would be present while the label is hidden.
        check(leadingIcon == null || trailingIcon == null || canShowActionText) {
            "Leading and trailing icons can't be set when action text is empty or size is XS or S"
        }

        // Stored before loading so a later applyStyle knows whether this icon is a Lottie image.
        this.leadingIconUiModel = leadingIcon
        binding.leadingIcon.setImage(leadingIcon, useMemoryCache, listener)

        binding.leadingIcon.isVisible = leadingIcon != null
        updatePaddings()
    }

    private fun setLeadingIconInternal(icon: Drawable?) {
        val canShowActionText = binding.actionText.isVisible
        check(icon == null || trailingIcon == null || canShowActionText) {
            "Leading and trailing icons can't be set when action text is empty or size is XS or S"
        }

        binding.leadingIcon.setImageDrawable(
            icon?.let { icon ->
                val iconColor = context.getColorFromAttr(style.getLeadingIconColorRes(findCurrentState()))
                icon.tint(iconColor)
            },
        )

        binding.leadingIcon.isVisible = icon != null && !isLoading
        updatePaddings()
    }

    /**
     * The gap between icon and text exists only when both are shown; otherwise the margin is 0.
     */
    private fun setTrailingIconMargin() {
        val layoutParams = binding.trailingIcon.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart =
            if (trailingIcon != null && binding.actionText.isVisible)
                size.contentGapDp.dpToPx(
                    context,
                )
            else 0
        // Re-assigning the params object makes the margin change take effect in layout.
        binding.trailingIcon.layoutParams = layoutParams
    }

    private fun setLeadingIconMargin() {
        val layoutParams = binding.leadingIcon.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
            if (leadingIcon != null && binding.actionText.isVisible)
                size.contentGapDp.dpToPx(
                    context,
                )
            else 0
        binding.leadingIcon.layoutParams = layoutParams
    }

    /**
     * The progress indicator sits where the leading icon does, so it needs the same gap before
     * visible text.
     */
    private fun setProgressBarMargin() {
        val layoutParams = binding.progress.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
            if (binding.actionText.isVisible)
                size.contentGapDp.dpToPx(
                    context,
                )
            else 0
        binding.progress.layoutParams = layoutParams
    }

    public fun setTrailingIconUiModel(
        trailingIcon: BoltImageUiModel?,
        useMemoryCache: Boolean = true,
        listener: BoltImageLoadingListener? = null,
    ) {
        val canShowActionText = binding.actionText.isVisible
        // Here the trailingIcon parameter shadows the property, while leadingIcon refers to the
        // current leading drawable.
        check(leadingIcon == null || trailingIcon == null || canShowActionText) {
            "Leading and trailing icons can't be set when action text is empty or size is XS or S"
        }
        this.trailingIconUiModel = trailingIcon
        binding.trailingIcon.setImage(trailingIcon, useMemoryCache, listener)
        binding.trailingIcon.isVisible = trailingIcon != null
        updatePaddings()
    }

    private fun setTrailingIconInternal(icon: Drawable?) {
        val canShowActionText = binding.actionText.isVisible
        // This mirrors the leading setter's rule: both icons with hidden text throws.
        check(leadingIcon == null || icon == null || canShowActionText) {
            "Leading and trailing icons can't be set when action text is empty or size is XS or S"
        }

        binding.trailingIcon.setImageDrawable(
            icon?.tint(context.getColorFromAttr(style.getTrailingIconColorRes(findCurrentState()))),
        )
        binding.trailingIcon.isVisible = icon != null

        updatePaddings()
    }

    override fun applyLoading() {
        applyStyle()
        // While loading, the progress indicator replaces the leading icon and the trailing icon
        // stays. When loading ends, the leading icon reappears only if a drawable is set.
        if (isLoading) {
            binding.leadingIcon.isVisible = false
            binding.progress.isVisible = true
        } else {
            binding.leadingIcon.isVisible = leadingIcon != null
            binding.progress.isVisible = false
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        (binding.root as ViewGroup).setEnabledInternal(isEnabled)
        // The style is reapplied after the enabled flag changes, so colours follow the new state.
        applyStyle()
    }

    companion object {
        /**
         * The elevation and margin values are in dp and are converted with dpToPx where they are
         * used.
         */
        private const val DEF_MAX_LINES = 2
        private const val DEF_ELEVATION = 8f
        private const val MEDIUM_MARGIN = 6
        private const val SMALL_MARGIN = 4
    }
}
