/*
 * Implements a slide-to-confirm control: the user drags a thumb across the track, and releasing it
 * far enough to the right switches the control to ACTIVATED. Touches go to
 * SliderButtonThumbGesturesHelper, which reports clicks and horizontal drag deltas back through
 * ThumbGesturesHelperCallback. Drag deltas become thumb offsets in setThumbOffset, which clamps
 * them, drives the drag animation fraction and tracks whether the thumb is inside the activation
 * zone. Every state or style change runs applyStyle, which recolours the views and asks
 * SliderButtonAnimationHelper to move the thumb, the background and the text. Offsets are measured
 * in pixels and need ThumbOffsetsInfo, which onLayout rebuilds whenever the width changes, so the
 * thumb cannot move until the first layout.
 */
package eu.mirivo.client.design.button

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.colorStateList
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.button.slider.SliderButtonAnimationHelper
import eu.mirivo.client.design.button.slider.SliderButtonThumbGesturesHelper
import eu.mirivo.client.design.button.slider.SliderButtonUiModel
import eu.mirivo.client.design.databinding.DesignSliderButtonViewBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.HapticFeedbackConstants
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.haptic
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.resources.R as ResourcesR

/**
 * A custom UI component providing a sliding button utility. The thumb of the button can be swiped into the activation area in order to trigger [State.ACTIVATED].
 *
 * The thumb of the button can also be in a [State.LOADING] state, which will show a progress indicator.
 */
class DesignSliderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only INITIAL accepts touches (see handleInputEnabledForState); ACTIVATED and LOADING park
     * the thumb at the centre, and INITIAL and DISABLED keep it at the start.
     */
    enum class State {
        INITIAL, ACTIVATED, LOADING, DISABLED
    }

    /**
     * Declared before the helpers because the animation helper receives this binding during
     * property initialisation.
     */
    private val binding = DesignSliderButtonViewBinding.inflate(inflater(), this)

    /**
     * Both helpers call back into this view through inner-class callbacks, so the view owns all
     * the shared thumb state.
     */
    private val thumbGesturesHelper = SliderButtonThumbGesturesHelper(ThumbGesturesHelperCallback())
    private val animationHelper = SliderButtonAnimationHelper(context, binding, AnimationsHelperCallback())

    /**
     * Holds the last applied model, so setButtonModel can skip rebinding when an equal model
     * arrives.
     */
    private var uiModel: SliderButtonUiModel? = null
    private var style = ButtonStyle.Primary

    private var currentState = State.INITIAL
    /**
     * Touches are handled only when both flags are true; this one is set by callers and the
     * internal one by the current state.
     */
    private var areTouchEventsEnabled = true
    private var areTouchEventsEnabledInternal = true

    /**
     * Stays null until the first layout; until then setThumbOffset does nothing and state changes
     * skip the thumb offset animation.
     */
    private var thumbOffsetsInfo: ThumbOffsetsInfo? = null
    /**
     * Starts at 0, so the first layout with a non-zero width computes the offsets.
     */
    private var lastViewWidth: Int = 0
    /**
     * Remembered so that haptic feedback fires only when the thumb enters the zone, not on every
     * frame spent inside it.
     */
    private var isThumbInActivatedArea = false
    /**
     * Cached so the animation helper gets a new drag fraction only when the clamped value actually
     * changes.
     */
    private var thumbUiTransitionPercent = 0f

    /**
     * Called only on a real state change, including the ACTIVATED change caused by a drag; it runs
     * before the visuals are restyled.
     */
    var stateChangeListener: ((newState: State) -> Unit)? = null

    /**
     * The default style is applied first so every view has colours; XML attributes may then
     * replace the model and style. The thumb offset step is skipped here because no layout has
     * happened yet.
     */
    init {
        isClickable = true
        isFocusable = true
        clipToPadding = false
        clipChildren = false
        setBackgroundResource(ResourcesR.drawable.background_slider_button)
        applyStyle(style)
        applyAttributes(attrs)
        applyMinHeight()
    }

    /**
     * Offsets depend only on the width, so they are recomputed only when the width changes, not on
     * every layout pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (width != lastViewWidth) {
            lastViewWidth = width
            updateThumbOffsetsInfo(width)
            val offsetsInfo = thumbOffsetsInfo
            if (offsetsInfo != null && (currentState == State.ACTIVATED || currentState == State.LOADING)) {
                setThumbOffset(offsetsInfo.centerOffset, false)
            }
        }
    }

    /**
     * When either flag is off it returns false and leaves the event unconsumed. Otherwise the
     * gestures helper sees the event before the ConstraintLayout handling that runs in super.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (areTouchEventsEnabled && areTouchEventsEnabledInternal) {
            thumbGesturesHelper.onTouch(event)
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    fun setButtonModel(buttonUiModel: SliderButtonUiModel) {
        if (uiModel != buttonUiModel) {
            uiModel = buttonUiModel
            binding.title.text = buttonUiModel.title
            binding.subtitle.text = buttonUiModel.subtitle
            // The subtitle is hidden only when it is null; an empty string keeps it visible.
            binding.subtitle.isVisible = buttonUiModel.subtitle != null
            binding.thumb.setImage(
                initialImage = buttonUiModel.initialThumbIcon,
                activatedImage = buttonUiModel.activatedThumbIcon,
            )
            // A style change recolours the views and replays the current state's visuals.
            applyStyleIfNeeded(buttonUiModel.style)
        }
    }

    /**
     * Setting the current state again is a no-op and does not notify the listener.
     */
    fun setState(state: State) {
        moveToStateIfNeeded(state)
    }

    fun setTouchEventsEnabled(enabled: Boolean) {
        areTouchEventsEnabled = enabled
    }

    /**
     * The dp value is converted to pixels, e.g. 56dp at density 2 gives a minimum height of 112px.
     */
    private fun applyMinHeight(heightDp: Float = MIN_HEIGHT_DP) {
        minHeight = context.dpToPx(heightDp)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Missing attributes fall back to an empty title, no subtitle, the arrow and check icons,
        // and the current style. The style integer is used as an index into ButtonStyle.values():
        // 0 Primary, 1 Secondary, 2 Danger.
        obtainAttrs(attrs, R.styleable.DesignSliderButton) {
            setButtonModel(
                SliderButtonUiModel(
                    title = it.getTranslatedString(R.styleable.DesignSliderButton_design_title, context) ?: "",
                    subtitle = it.getTranslatedString(R.styleable.DesignSliderButton_design_subtitle, context),
                    initialThumbIcon = ImageUiModel.Drawable(
                        it.getResourceId(R.styleable.DesignSliderButton_design_initial_thumb_icon, ResourcesR.drawable.ic_arrow_right)
                    ),
                    activatedThumbIcon = ImageUiModel.Drawable(
                        it.getResourceId(R.styleable.DesignSliderButton_design_activated_thumb_icon, ResourcesR.drawable.ic_check)
                    ),
                    style = ButtonStyle.values()[it.getInteger(
                        R.styleable.DesignSliderButton_design_slider_button_style,
                        style.ordinal
                    )],
                )
            )
        }
    }

    private fun applyStyleIfNeeded(newStyle: ButtonStyle) {
        if (style != newStyle) {
            style = newStyle
            applyStyle(newStyle)
        }
    }

    /**
     * Text and thumb colours switch to the disabled palette only in DISABLED, while the spinner
     * colour never depends on state. The three state handlers run last, so both style and state
     * changes refresh input, thumb, background and text together.
     */
    private fun applyStyle(style: ButtonStyle) {
        val colorForTextAndSubtitle = when (currentState) {
            State.DISABLED -> style.disabledContentColor
            else -> style.textColor
        }
        val colorForThumbBackground = when (currentState) {
            State.DISABLED -> style.disabledBackgroundColor
            else -> style.thumbColor
        }
        val colorForThumbIcon = when (currentState) {
            State.DISABLED -> style.disabledContentColor
            else -> style.thumbIconColor
        }
        binding.title.setTextColor(context.colorStateList(colorForTextAndSubtitle))
        binding.subtitle.setTextColor(context.colorStateList(colorForTextAndSubtitle))
        binding.thumb.setBackgroundColor(context.requireColor(colorForThumbBackground))
        binding.thumb.setProgressTint(context.requireColor(style.spinnerColor))
        binding.thumb.setTint(context.requireColor(colorForThumbIcon))
        handleInputEnabledForState(currentState)
        handleThumbForState(currentState)
        handleBackgroundAndTextForState(currentState)
    }

    /**
     * currentState is updated before the listener runs, so the listener sees the new state before
     * the visuals change.
     */
    private fun moveToStateIfNeeded(newState: State) {
        if (newState != currentState) {
            currentState = newState
            stateChangeListener?.invoke(newState)
            applyStyle(style)
        }
    }

    private fun handleInputEnabledForState(state: State) {
        areTouchEventsEnabledInternal = state === State.INITIAL
    }

    /**
     * The offset animation is passed false, so thumb moves driven by state changes never update
     * the drag fraction or trigger haptics.
     */
    private fun handleThumbForState(state: State) {
        val thumbOffsetsInfo = thumbOffsetsInfo
        if (thumbOffsetsInfo != null) {
            val thumbOffset = when (state) {
                State.INITIAL, State.DISABLED -> 0f
                State.ACTIVATED, State.LOADING -> thumbOffsetsInfo.centerOffset
            }
            animationHelper.animateThumbOffset(thumbOffset, false)
        }
        animationHelper.animateThumbIconChange(
            primaryToSecondary = when (state) {
                State.INITIAL, State.DISABLED -> false
                State.ACTIVATED, State.LOADING -> true
            }
        )
        binding.thumb.isInProgress = state === State.LOADING
        binding.thumb.isShadowEnabled = state !== State.DISABLED
    }

    /**
     * The animation helper calls defaultFromColorProvider only for its first animation, when no
     * colour has been shown yet.
     */
    private fun handleBackgroundAndTextForState(state: State) {
        val colorNameForBackground: UiKitColorName = when (state) {
            State.INITIAL -> style.initialBackgroundColor
            State.DISABLED -> style.disabledBackgroundColor
            State.ACTIVATED -> style.activatedBackgroundColor
            State.LOADING -> style.loadingBackgroundColor
        }
        animationHelper.animateBackgroundColor(
            toColor = context.requireColor(colorNameForBackground),
            defaultFromColorProvider = { context.requireColor(colorNameForBackground) }
        )
        animationHelper.animateTextVisibility(
            isVisible = when (state) {
                State.INITIAL, State.DISABLED -> true
                State.ACTIVATED, State.LOADING -> false
            }
        )
    }

    /**
     * Each offset is a translationX for a thumb that rests thumbMargin from the left, chosen so
     * its centre lands at a given fraction of the width. For example, width 400, thumb 48 and
     * margin 4 give a centre offset of 28, an offsetRange of 0..344, a transition range of
     * 172..212, an activation range of 212..344 and a centre of 172.
     */
    private fun updateThumbOffsetsInfo(viewWidth: Int) {
        val thumbSize = context.dimenPx(ResourcesR.dimen.design_slider_button_thumb_size).toFloat()
        val thumbMargin = context.dimenPx(ResourcesR.dimen.design_slider_button_thumb_margin)
        val thumbCenterOffset = thumbMargin + thumbSize / 2f
        thumbOffsetsInfo = ThumbOffsetsInfo(
            offsetRange = 0f..(viewWidth - thumbSize - 2 * thumbMargin),
            uiTransitionOffsetRange = THUMB_UI_TRANSITION_OFFSET_RANGE_PERCENT.run {
                start * viewWidth - thumbCenterOffset..endInclusive * viewWidth - thumbCenterOffset
            },
            activationOffsetRange = THUMB_ACTIVATION_OFFSET_PERCENT * viewWidth - thumbCenterOffset..(viewWidth - thumbSize - 2 * thumbMargin),
            centerOffset = viewWidth / 2f - thumbCenterOffset,
        )
    }

    /**
     * Applies the clamped offset, maps it to a 0..1 fraction and updates the activation flag. With
     * the transition range 172..212, a translation of 192 gives 0.5. Any translation at or below
     * 172 gives 0, and any at or above 212 gives 1.
     */
    private fun setThumbOffset(thumbOffset: Float, causedByDragGesture: Boolean) {
        val offsetRange = thumbOffsetsInfo?.offsetRange
        val uiOffsetRange = thumbOffsetsInfo?.uiTransitionOffsetRange
        val activationOffsetRange = thumbOffsetsInfo?.activationOffsetRange
        if (offsetRange != null && uiOffsetRange != null && activationOffsetRange != null) {
            binding.thumb.translationX = thumbOffset.coerceIn(offsetRange)
            val newUiTransitionPercent =
                ((binding.thumb.translationX - uiOffsetRange.start) / (uiOffsetRange.endInclusive - uiOffsetRange.start))
                    .coerceIn(0f, 1f)
            if (newUiTransitionPercent != thumbUiTransitionPercent) {
                thumbUiTransitionPercent = newUiTransitionPercent
                if (causedByDragGesture) {
                    animationHelper.setDragAnimationsFraction(newUiTransitionPercent)
                }
            }
            // The check uses the clamped translation, so a drag past the end still counts as
            // inside the activation range.
            val isInActivatedArea = activationOffsetRange.contains(binding.thumb.translationX)
            if (isInActivatedArea != isThumbInActivatedArea) {
                isThumbInActivatedArea = isInActivatedArea
                if (isInActivatedArea && causedByDragGesture) {
                    haptic(HapticFeedbackConstants.CONFIRM)
                }
            }
        }
    }

    /**
     * Each entry gives the colour names used per state; disabledContentColor defaults to
     * CONTENT_TERTIARY for every style.
     */
    @Suppress("unused")
    enum class ButtonStyle(
        internal val initialBackgroundColor: UiKitColorName,
        internal val activatedBackgroundColor: UiKitColorName,
        internal val disabledBackgroundColor: UiKitColorName,
        internal val loadingBackgroundColor: UiKitColorName,
        internal val textColor: UiKitColorName,
        internal val thumbColor: UiKitColorName,
        internal val thumbIconColor: UiKitColorName,
        internal val spinnerColor: UiKitColorName,
        internal val disabledContentColor: UiKitColorName = UiKitColorName.CONTENT_TERTIARY
    ) {
        Primary(
            initialBackgroundColor = UiKitColorName.BG_ACTION_PRIMARY,
            activatedBackgroundColor = UiKitColorName.BG_ACTIVE_ACTION_PRIMARY,
            disabledBackgroundColor = UiKitColorName.BG_NEUTRAL_SECONDARY,
            loadingBackgroundColor = UiKitColorName.BG_ACTIVE_ACTION_SECONDARY,
            textColor = UiKitColorName.STATIC_CONTENT_KEY_LIGHT,
            thumbColor = UiKitColorName.STATIC_CONTENT_KEY_LIGHT,
            thumbIconColor = UiKitColorName.BG_ACTION_PRIMARY,
            spinnerColor = UiKitColorName.CONTENT_ACTION_SECONDARY
        ),
        Secondary(
            initialBackgroundColor = UiKitColorName.BG_NEUTRAL_SECONDARY,
            activatedBackgroundColor = UiKitColorName.BG_ACTIVE_NEUTRAL_PRIMARY,
            disabledBackgroundColor = UiKitColorName.BG_NEUTRAL_SECONDARY,
            loadingBackgroundColor = UiKitColorName.BG_ACTIVE_NEUTRAL_SECONDARY,
            textColor = UiKitColorName.CONTENT_PRIMARY,
            thumbColor = UiKitColorName.CONTENT_PRIMARY_INVERTED,
            thumbIconColor = UiKitColorName.CONTENT_PRIMARY,
            spinnerColor = UiKitColorName.CONTENT_ACTION_SECONDARY
        ),
        Danger(
            initialBackgroundColor = UiKitColorName.BG_DANGER_PRIMARY,
            activatedBackgroundColor = UiKitColorName.BG_ACTIVE_DANGER_PRIMARY,
            disabledBackgroundColor = UiKitColorName.BG_NEUTRAL_SECONDARY,
            loadingBackgroundColor = UiKitColorName.BG_ACTIVE_DANGER_SECONDARY,
            textColor = UiKitColorName.STATIC_CONTENT_KEY_LIGHT,
            thumbColor = UiKitColorName.STATIC_CONTENT_KEY_LIGHT,
            thumbIconColor = UiKitColorName.CONTENT_DANGER_SECONDARY,
            spinnerColor = UiKitColorName.CONTENT_DANGER_SECONDARY
        )
    }

    private inner class ThumbGesturesHelperCallback : SliderButtonThumbGesturesHelper.Callback {
        override fun handleClickGesture() {
            // A tap animates a jump of the thumb but never changes the state.
            animationHelper.animateThumbJump()
        }

        override fun handleDragGesture(dragDeltaX: Float) {
            // The delta is added to the current translation; setThumbOffset clamps the result to
            // offsetRange.
            setThumbOffset(binding.thumb.translationX + dragDeltaX, true)
        }

        /**
         * A release inside the activation zone activates the control, which moves the thumb to the
         * centre. Otherwise the thumb animates back to 0 as a drag-caused move, so the drag
         * fraction and visuals follow it back.
         */
        override fun handleDragGestureEnd() {
            if (isThumbInActivatedArea) {
                moveToStateIfNeeded(State.ACTIVATED)
            } else {
                animationHelper.animateThumbOffset(0f, true)
            }
        }

        /**
         * A cancelled gesture always returns the thumb to the start, even inside the activation
         * zone.
         */
        override fun handleDragGestureCancel() {
            animationHelper.animateThumbOffset(0f, true)
        }
    }

    private inner class AnimationsHelperCallback : SliderButtonAnimationHelper.Callback {
        /**
         * Animation frames go through the same clamping and threshold logic as direct drags.
         */
        override fun setThumbOffset(thumbOffset: Float, causedByDragGesture: Boolean) {
            this@DesignSliderButton.setThumbOffset(thumbOffset, causedByDragGesture)
        }
    }

    /**
     * All values are pixel translationX positions of the thumb, computed from the current view
     * width.
     */
    private data class ThumbOffsetsInfo(
        val offsetRange: ClosedFloatingPointRange<Float>,
        val uiTransitionOffsetRange: ClosedFloatingPointRange<Float>,
        val activationOffsetRange: ClosedFloatingPointRange<Float>,
        val centerOffset: Float
    )

    companion object {
        /**
         * These fractions of the view width bound where the thumb centre drives the drag animation
         * from 0 to 1.
         */
        private val THUMB_UI_TRANSITION_OFFSET_RANGE_PERCENT = 0.5f..0.6f
        /**
         * The activation zone starts where the transition range ends, so it is entered only once
         * the fraction reaches 1.
         */
        private const val THUMB_ACTIVATION_OFFSET_PERCENT = 0.6f
        private const val MIN_HEIGHT_DP = 56f
    }
}
