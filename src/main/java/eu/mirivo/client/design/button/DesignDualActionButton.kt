/*
 * A compound button with a main text area and an optional trailing action icon, split by a
 * divider, plus a spinner that can replace the content while loading. XML attributes are read once
 * in init and turned into a DualActionButtonUiModel, which goes through the same setButtonModel
 * path callers use. setButtonModel binds the text and icons and then calls applyStyle, which
 * stores the current style. setLoading and setLoadingInternal later read that style and
 * buttonModel to swap backgrounds and restore icon visibility. While isInLoadingState is true,
 * onTouchEvent stops consuming touches on this view.
 */
package eu.mirivo.client.design.button

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnimatorRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import eu.mirivo.client.design.databinding.DesignDualActionButtonViewBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.colorStateList
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.resources.R
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltImageAsset
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.view.clicks

class DesignDualActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so every child view exists before init runs
     * applyAttributes and setButtonModel.
     */
    private val binding = DesignDualActionButtonViewBinding.inflate(inflater(), this)

    /**
     * Runs the coroutine that delays showing the loading UI in setLoading.
     */
    private val viewScope = BaseScope("DesignDualActionButton")

    /**
     * The style last applied by applyStyle; setLoadingInternal reads it to pick the normal or
     * progress background.
     */
    private var style = ButtonStyle.Primary

    /**
     * Starts null, so the first setButtonModel call, including the one from XML attributes, always
     * binds.
     */
    private var buttonModel: DualActionButtonUiModel? = null
    private var showLoadingStateJob: Job? = null
    /**
     * The requested loading state, set at once even when the spinner is delayed, so touches are
     * blocked during the delay too.
     */
    private var isInLoadingState = false
    private var areTouchEventsEnabled = true

    init {
        isClickable = true
        isFocusable = true
        applyAttributes(attrs)
        applyMinHeight(MIN_HEIGHT_DP)
        binding.divider.setBackgroundColor(
            context.color(R.color.design_dual_action_button_divider_color)
        )
    }

    private fun applyMinHeight(minHeightDp: Float) {
        minHeight = context.dpToPx(minHeightDp)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (isInEditMode) return

        // Runs only outside the layout editor; with no attributes set, the title falls back to an
        // empty string and both icons to null.
        obtainAttrs(attrs, eu.mirivo.client.design.R.styleable.DesignDualActionButton) {
            val title = it.getTranslatedString(
                eu.mirivo.client.design.R.styleable.DesignDualActionButton_design_title,
                context
            ) ?: ""
            var actionIcon: ImageUiModel? = null
            val subtitle =
                it.getTranslatedString(eu.mirivo.client.design.R.styleable.DesignDualActionButton_design_subtitle, context)
            var textStartIcon: BoltGraphicsAsset? = null
            var textStartIconResId = it.getResourceId(
                eu.mirivo.client.design.R.styleable.DesignDualActionButton_design_text_start_icon,
                NO_RESOURCE
            )
            if (textStartIconResId != NO_RESOURCE) {
                textStartIcon = BoltImageAsset.Resource(textStartIconResId)
            }
            val actionIconResId = it.getResourceId(
                eu.mirivo.client.design.R.styleable.DesignDualActionButton_design_action_icon,
                NO_RESOURCE
            )
            if (actionIconResId != NO_RESOURCE) {
                actionIcon = ImageUiModel.Drawable(actionIconResId)
            }
            // The attribute is read as an enum ordinal and defaults to the current style, Primary
            // at this point, so it must stay within ButtonStyle's entry count.
            val buttonStyle = it.getInteger(
                eu.mirivo.client.design.R.styleable.DesignDualActionButton_design_button_style,
                style.ordinal
            )

            setButtonModel(
                DualActionButtonUiModel(
                    title = title,
                    subtitle = subtitle,
                    textStartIcon = textStartIcon,
                    actionIcon = actionIcon,
                    style = ButtonStyle.values()[buttonStyle]
                )
            )
        }
    }

    /**
     * The root is merged in because setActionIconVisible hides the text area when there is no
     * action icon, leaving only root clicks.
     */
    fun observePrimaryActionClicks(): Flow<Unit> = merge(
        binding.textArea.clicks(),
        binding.root.clicks()
    )

    fun observeSecondaryActionClicks(): Flow<Unit> = binding.actionIconHolder.clicks()

    /**
     * Example: setLoading(true, false) launches a job that shows the spinner after 1000 ms.
     * Calling setLoading(false) within that second cancels the job and restores the content, so
     * the spinner never flashes. Calling setLoading(true, true) in the same window lands in the
     * else branch and shows it at once.
     */
    fun setLoading(isLoading: Boolean, showImmediately: Boolean = true) {
        val oldValue = isInLoadingState
        isInLoadingState = isLoading
        if (oldValue != isLoading) {
            showLoadingStateJob?.cancel()
            if (isLoading && !showImmediately) {
                // Loading UI is only shown if loading still lasts after the delay
                showLoadingStateJob = viewScope.launch {
                    delay(LOADING_STATE_DELAY_MILLS)
                    // If the view is detached when the delay ends, the UI is left as is, although
                    // isInLoadingState stays true.
                    if (isAttachedToWindow) {
                        setLoadingInternal(isLoading)
                    }
                }
            } else {
                setLoadingInternal(isLoading)
            }
        } else {
            if (isLoading && showImmediately && showLoadingStateJob?.isActive == true) {
                showLoadingStateJob?.cancel()
                setLoadingInternal(true)
            }
        }
    }

    /**
     * Icon visibility is rebuilt from buttonModel rather than from the views' current state, so
     * leaving loading brings back only the icons the model has.
     */
    private fun setLoadingInternal(isLoading: Boolean) {
        binding.progress.isVisible = isLoading
        binding.textContainer.isVisible = !isLoading
        val hasActionIcon = buttonModel?.actionIcon != null
        setActionIconVisible(!isLoading && hasActionIcon)
        val hasTextStartIcon = buttonModel?.textStartIcon != null
        setTextStartIconVisible(!isLoading && hasTextStartIcon)
        binding.root.setBackgroundResource(
            if (isLoading) style.progressBackgroundRes else style.backgroundRes
        )
    }

    fun setTouchEventsEnabled(enabled: Boolean) {
        areTouchEventsEnabled = enabled
    }

    /**
     * Passes the state down to every descendant as well as this view.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        setEnabledInternal(binding.root as ViewGroup, isEnabled)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false leaves the event unconsumed, so this view does not treat it as a click.
        return if (isInLoadingState || !areTouchEventsEnabled) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While loading or with touch events disabled, touches are kept from the child views as
        // well.
        return isInLoadingState || !areTouchEventsEnabled || super.onInterceptTouchEvent(ev)
    }

    /**
     * Depth-first: nested groups that have children recurse first, then each child, including leaf
     * views and empty groups, gets its own enabled state.
     */
    private fun setEnabledInternal(viewGroup: ViewGroup, isEnabled: Boolean) {
        viewGroup.children.forEach {
            if (it is ViewGroup && it.childCount > 0) {
                setEnabledInternal(it, isEnabled)
            }

            it.isEnabled = isEnabled
        }
    }

    fun setButtonModel(dualActionButtonUiModel: DualActionButtonUiModel) {
        // Data class equality means an identical model is ignored, and any loading state is kept
        // in that case.
        if (buttonModel != dualActionButtonUiModel) {
            // Any loading state, shown or pending, is cleared before rebinding. The false second
            // argument has no effect, since isLoading is false.
            setLoading(false, false)
            buttonModel = dualActionButtonUiModel
            binding.title.text = dualActionButtonUiModel.title
            binding.subtitle.text = dualActionButtonUiModel.subtitle
            binding.subtitle.isVisible = dualActionButtonUiModel.subtitle != null
            val hasTextStartIcon = dualActionButtonUiModel.textStartIcon != null
            // The start icon view is only updated when an asset is given; otherwise it keeps its
            // old state but is hidden below.
            dualActionButtonUiModel.textStartIcon?.let {
                binding.textStartIcon.setViewState(it)
            }
            setTextStartIconVisible(hasTextStartIcon)
            binding.iconActionButton.setImage(dualActionButtonUiModel.actionIcon)
            val hasActionIcon = dualActionButtonUiModel.actionIcon != null
            setActionIconVisible(hasActionIcon)
            // This spacer is shown only when there is an action icon and no text start icon.
            binding.actionIconBalanceSpace.isGone = !hasActionIcon || hasTextStartIcon
            applyStyle(dualActionButtonUiModel.style)
        }
    }

    /**
     * Without an action icon, the text area and divider are hidden together with the icon holder,
     * so the whole button acts as one primary target.
     */
    private fun setActionIconVisible(isVisible: Boolean) {
        binding.textArea.isVisible = isVisible
        binding.divider.isVisible = isVisible
        binding.actionIconHolder.isVisible = isVisible
    }

    private fun setTextStartIconVisible(isVisible: Boolean) {
        binding.textStartIcon.isVisible = isVisible
        // The start icon's balance spacer always follows the icon's own visibility.
        binding.textStartIconBalanceSpace.isGone = !isVisible
    }

    /**
     * Text, icon tint and the spinner all take their colours from the style's textColor and
     * spinnerColor, so one style change recolours every part.
     */
    private fun applyStyle(style: ButtonStyle) {
        this.style = style
        binding.apply {
            root.setBackgroundResource(style.backgroundRes)
            root.setStateListAnimator(style.stateListAnimatorRes)
            textArea.setStateListAnimator(style.stateListAnimatorRes)
            textArea.setBackgroundResource(style.backgroundTextSegment)
            actionIconHolder.setBackgroundResource(style.backgroundIconSegment)
            actionIconHolder.setStateListAnimator(style.stateListAnimatorRes)
            textStartIcon.setStateListAnimator(style.stateListAnimatorRes)
            textContainer.setStateListAnimator(style.stateListAnimatorRes)
            divider.setStateListAnimator(style.stateListAnimatorRes)
            textStartIcon.tint(context.colorStateList(style.textColor))
            title.setTextColor(context.colorStateList(style.textColor))
            subtitle.setTextColor(context.colorStateList(style.textColor))
            iconActionButton.imageTintList = context.colorStateList(style.textColor)
            progress.setProgressDrawableColorRes(style.spinnerColor)
        }
    }

    /**
     * For styles with no animator, elevation and translationZ are zeroed so a lift from an earlier
     * animator does not remain. The animator is then cleared.
     */
    private fun View.setStateListAnimator(stateListAnimatorRes: Int?) {
        if (stateListAnimatorRes == null) {
            translationZ = 0f
            elevation = 0f
        }

        stateListAnimator =
            stateListAnimatorRes?.let { AnimatorInflater.loadStateListAnimator(context, it) }
    }

    data class DualActionButtonUiModel(
        val title: String,
        val subtitle: String? = null,
        val textStartIcon: BoltGraphicsAsset? = null,
        val actionIcon: ImageUiModel? = null,
        val style: ButtonStyle = ButtonStyle.Primary
    )

    /**
     * Entry order matters because the XML attribute picks a style by ordinal; reordering entries
     * changes what existing layouts resolve to.
     */
    enum class ButtonStyle(
        @DrawableRes internal val backgroundRes: Int,
        @DrawableRes internal val progressBackgroundRes: Int,
        @ColorRes internal val textColor: Int,
        @DrawableRes internal val backgroundTextSegment: Int,
        @DrawableRes internal val backgroundIconSegment: Int,
        @ColorRes internal val spinnerColor: Int,
        @AnimatorRes internal val stateListAnimatorRes: Int? = null
    ) {
        Primary(
            R.drawable.background_primary_button,
            R.drawable.background_mega_button_primary_light,
            R.color.primary_button_text_color,
            R.drawable.background_mega_button_primary_text_area,
            R.drawable.background_mega_button_primary_icon_area,
            R.color.green_500,
            eu.mirivo.client.resources.R.animator.button_base_state_list
        ),
        PrimaryChecked(
            R.drawable.background_secondary_button,
            R.drawable.background_mega_button_primary_checked_light,
            R.color.primary_button_text_color,
            R.drawable.background_mega_button_primary_checked_text_area,
            R.drawable.background_mega_button_primary_checked_icon_area,
            R.color.purple_500,
            eu.mirivo.client.resources.R.animator.button_base_state_list
        ),
        Secondary(
            R.drawable.background_secondary_button,
            R.drawable.background_mega_button_secondary_light,
            R.color.secondary_button_text_color,
            R.drawable.background_mega_button_secondary_text_area,
            R.drawable.background_mega_button_secondary_icon_area,
            R.color.green_500
        ),
        Danger(
            R.drawable.background_danger_button,
            R.drawable.background_mega_button_danger_light,
            R.color.primary_button_text_color,
            R.drawable.background_mega_button_danger_text_area,
            R.drawable.background_mega_button_danger_icon_area,
            R.color.red_700,
            eu.mirivo.client.resources.R.animator.button_base_state_list
        ),
        Text(
            R.drawable.background_text_button,
            R.drawable.background_mega_button_text_light,
            R.color.text_button_text_color,
            R.drawable.background_mega_button_text_text_area,
            R.drawable.background_mega_button_text_icon_area,
            R.color.green_500
        ),
        Premium(
            R.drawable.background_premium_button,
            R.drawable.progress_premium_button,
            R.color.primary_button_text_color,
            R.drawable.background_mega_button_premium_text_area,
            R.drawable.background_mega_button_premium_icon_area,
            R.color.purple_500
        )
    }

    private companion object {
        /**
         * Converted with dpToPx in init; for example, at a density of 2 this gives a 112 px
         * minimum height.
         */
        const val MIN_HEIGHT_DP = 56f
        /**
         * Default passed to getResourceId, so an unset icon attribute yields no icon model.
         */
        const val NO_RESOURCE = -1
        /**
         * How long setLoading waits before showing the spinner when showImmediately is false.
         */
        const val LOADING_STATE_DELAY_MILLS = 1_000L
    }
}
