/*
 * Renders a square icon button with an optional text label, a counter badge and a progress
 * indicator, all inflated from a binding into this layout. Changes to size, style, loading and
 * enabled flow into applySize and applyStyle. Those recompute dimensions, margins, background,
 * progress color and icon tint from the current state. Badge visibility and size together decide
 * the margins around the action button. Attributes are read in init in a fixed order, after the
 * binding and margin fields already exist.
 */
package eu.mirivo.uikit.components.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitDimenResolver
import eu.mirivo.uikit.components.button.attrs.BoltButtonSize
import eu.mirivo.uikit.components.button.attrs.BoltButtonStyle
import eu.mirivo.uikit.components.image.BoltImageLoadingListener
import eu.mirivo.uikit.components.image.BoltImageUiModel
import eu.mirivo.uikit.databinding.BoltIconButtonBinding
import eu.mirivo.uikit.util.dpToPx
import eu.mirivo.uikit.util.getColorFromAttr
import eu.mirivo.uikit.util.obtainAttrs
import eu.mirivo.uikit.util.tint

class BoltIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BoltBaseButton(context, attrs, defStyleAttr) {

    /**
     * Click and long-click listeners are attached to the inner action button, not to this
     * container.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.actionButton.setOnClickListener(l)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        binding.actionButton.setOnLongClickListener(l)
    }

    override fun applyStyle() {
        val currentState = findCurrentState()
        // Background and progress color are both picked for the state from findCurrentState, so
        // calling this after any change of loading, enabled or pressed keeps them in step.
        binding.actionButton.setBackgroundResource(style.getBackgroundRes(currentState))
        binding.progress.setProgressDrawableColorAttr(style.getProgressColorRes(currentState))
        // Re-applies the leading icon so its tint follows the current state
        leadingIcon?.let { leadingIcon = it }
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        (binding.root as ViewGroup).setEnabledInternal(isEnabled)
        applyStyle()
    }

    var actionText: String?
        get() = binding.actionText.text.toString()
        set(value) {
            binding.actionText.text = value
            // Null, empty or blank text hides the label; for example "  " is stored as the text
            // but the label stays gone.
            binding.actionText.isVisible = value?.isNotBlank()
                ?: false
        }

    /**
     * Starts from the theme's colorContentPrimary and reaches the label only when assigned.
     */
    @get:ColorInt
    var actionTextColor: Int = context.getColorFromAttr(eu.mirivo.android.theme.R.attr.colorContentPrimary)
        set(@ColorInt value) {
            field = value
            binding.actionText.setTextColor(value)
        }

    var badgeValue: Int
        get() = binding.counterBadgeView.getValue()
        set(value) {
            binding.counterBadgeView.setValue(value)
            // A nonzero value shows a hidden badge, while setting zero never hides it.
            if (value != 0 && !isBadgeVisible) isBadgeVisible = true
        }

    var isBadgeVisible: Boolean
        get() = binding.counterBadgeView.isVisible
        set(value) {
            // Margins depend on badge visibility, so they are recomputed on each change.
            binding.counterBadgeView.isVisible = value
            applyButtonMargin()
        }

    var maxLines: Int
        get() = binding.actionText.maxLines
        set(value) {
            binding.actionText.maxLines = value
        }

    override fun applyLoading() {
        // applyStyle runs first so LOADING colors apply; the leading icon is hidden while the
        // progress shows and returns when loading ends if a drawable or a model is set.
        applyStyle()
        binding.leadingIcon.isVisible = (leadingIcon != null || leadingIconUiModel != null) && !isLoading()
        binding.progress.isVisible = isLoading()
    }

    fun setLeadingIconUiModel(
        leadingIcon: BoltImageUiModel?,
        useMemoryCache: Boolean = true,
        listener: BoltImageLoadingListener? = null,
    ) {
        // Loads the icon from a UI model; visibility follows the model argument and the loading
        // flag, and the leadingIcon property is left unchanged.
        binding.leadingIcon.setImage(leadingIcon, useMemoryCache, listener)
        leadingIconUiModel = leadingIcon
        binding.leadingIcon.isVisible = (leadingIcon != null) && !isLoading()
    }


    private var leadingIconUiModel: BoltImageUiModel? = null

    var leadingIcon: Drawable? = null
        set(value) {
            field = value
            leadingIconUiModel = null
            setLeadingIconInternal(value)
        }

    override fun applySize() {
        binding.progress.setSizePx(size.progressSizePx(context).toInt())

        // heightDp is used for both width and height, which gives a square action button.
        val actionButtonSizePx = size.heightDp.dpToPx(context)
        with(binding.actionButton) {
            layoutParams.apply {
                width = actionButtonSizePx
                height = actionButtonSizePx
            }
        }

        val leadingIconSizePx = size.iconSizeDp.dpToPx(context)
        with(binding.leadingIcon) {
            updateLayoutParams {
                width = leadingIconSizePx
                height = leadingIconSizePx
            }
        }
        // Margins are applied after the new dimensions because both margin helpers branch on the
        // current size.
        applyButtonMargin()
        applyButtonTextMargin()
    }

    private fun applyButtonMargin() {
        when (size) {
            // Sizes L and M put smallMargin around the action button when the badge shows, other
            // sizes use mediumMargin, and with no badge the margin is zero.
            BoltButtonSize.L -> setActionButtonMargin(if (isBadgeVisible) smallMargin else 0)
            BoltButtonSize.M -> setActionButtonMargin(if (isBadgeVisible) smallMargin else 0)
            else -> setActionButtonMargin(if (isBadgeVisible) mediumMargin else 0)
        }
    }

    private fun applyButtonTextMargin() {
        when (size) {
            // Only size L puts bigMargin above the label; every other size uses smallMargin.
            BoltButtonSize.L -> setActionButtonTextMargin(bigMargin)
            BoltButtonSize.M -> setActionButtonTextMargin(smallMargin)
            else -> setActionButtonTextMargin(smallMargin)
        }
    }

    /**
     * The same margin goes on the button's start, end and top and on the label's start and end; if
     * a cast fails, that view is left untouched.
     */
    private fun setActionButtonMargin(margin: Int) {
        ((binding.actionButton.layoutParams as? MarginLayoutParams)?.apply {
            marginEnd = margin
            marginStart = margin
            topMargin = margin
        })
        ((binding.actionText.layoutParams as? MarginLayoutParams)?.apply {
            marginEnd = margin
            marginStart = margin
        })
    }

    private fun setActionButtonTextMargin(margin: Int) {
        ((binding.actionText.layoutParams as? MarginLayoutParams)?.apply {
            topMargin = margin
        })
    }

    private fun setLeadingIconInternal(leadingIcon: Drawable?) {
        // The tint is resolved from the style's leading-icon color attribute for the current
        // state, so it has to be redone whenever the state changes.
        val tint = context.getColorFromAttr(style.getLeadingIconColorRes(findCurrentState()))
        binding.leadingIcon.setImageDrawable(leadingIcon?.tint(tint))
        binding.leadingIcon.isVisible = (leadingIcon != null) && !isLoading()
    }

    /**
     * A dimension token that does not resolve gives a margin of zero.
     */
    private val smallMargin = UiKitDimenResolver.resolveDimenName(context, UiKitDimenName.DIMENSION_100)?.toInt() ?: 0
    private val mediumMargin = UiKitDimenResolver.resolveDimenName(context, UiKitDimenName.DIMENSION_150)?.toInt() ?: 0
    private val bigMargin = UiKitDimenResolver.resolveDimenName(context, UiKitDimenName.DIMENSION_200)?.toInt() ?: 0

    /**
     * Inflated into this layout; declared before init because all the attribute setters below go
     * through binding.
     */
    private val binding = BoltIconButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        clipChildren = false
        clipToPadding = false

        // Each assignment runs its setter: size triggers applySize, style triggers applyStyle,
        // isEnabled restyles the tree and setLoading shows or hides the progress, so each step
        // sees the earlier ones applied. The XML default size is M although the property starts at
        // L.
        obtainAttrs(attrs, eu.mirivo.uikit.R.styleable.BoltBaseButton) { ta ->
            size = BoltButtonSize.fromXmlValue(
                ta.getInt(
                    eu.mirivo.uikit.R.styleable.BoltBaseButton_button_size,
                    BoltButtonSize.M.xmlValue
                )
            )
            style = BoltButtonStyle.fromXmlValue(
                ta.getInt(
                    eu.mirivo.uikit.R.styleable.BoltBaseButton_button_bolt_style,
                    BoltButtonStyle.Primary.xmlValue
                )
            )
            actionText = ta.getString(eu.mirivo.uikit.R.styleable.BoltBaseButton_button_action_text) ?: ""
            leadingIcon = ta.getDrawable(eu.mirivo.uikit.R.styleable.BoltBaseButton_button_leading_icon)
            maxLines = ta.getInt(eu.mirivo.uikit.R.styleable.BoltBaseButton_button_max_lines, DEF_MAX_LINES)
            isEnabled = ta.getBoolean(eu.mirivo.uikit.R.styleable.BoltBaseButton_button_is_enabled, true)
            setLoading(ta.getBoolean(eu.mirivo.uikit.R.styleable.BoltBaseButton_button_is_loading, false))
        }

        obtainAttrs(attrs, eu.mirivo.uikit.R.styleable.BoltIconButton) { ta ->
            actionTextColor =
                ta.getColor(eu.mirivo.uikit.R.styleable.BoltIconButton_icon_button_action_text_color, actionTextColor)
            badgeValue = ta.getInteger(eu.mirivo.uikit.R.styleable.BoltIconButton_icon_button_badge_value, 0)
            // The badge defaults to visible when the attribute is absent, which applies the badge
            // margins; the default badge value of zero leaves visibility to this line.
            isBadgeVisible = ta.getBoolean(eu.mirivo.uikit.R.styleable.BoltIconButton_icon_button_is_badge_visible, true)
        }
    }

    companion object {
        private const val DEF_MAX_LINES = 1
    }
}
