/*
 * Drives every animated change of the slider button: thumb slide and jump, text fade, thumb icon
 * cross-fade and background tint. Each one-shot animation cancels its own previous animator and
 * starts from the value currently shown, so a rapid second call picks up where the first stopped
 * rather than jumping. Thumb movement is never applied here directly; each frame goes through
 * Callback.setThumbOffset. Two drag animators are built once and never started;
 * setDragAnimationsFraction seeks them so text and icon follow the finger.
 */
package eu.mirivo.client.design.button.slider

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.design.animation.interpolator.BounceBackInterpolator
import eu.mirivo.client.design.databinding.DesignSliderButtonViewBinding
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.setCurrentFractionCompat

internal class SliderButtonAnimationHelper(
    private val context: Context,
    private val binding: DesignSliderButtonViewBinding,
    private val callback: Callback,
) {
    /**
     * Receives each animated thumb offset along with whether the motion came from a drag gesture.
     */
    interface Callback {
        fun setThumbOffset(thumbOffset: Float, causedByDragGesture: Boolean)
    }

    private var backgroundColorAnimator: Animator? = null
    private var textVisibilityAnimator: Animator? = null
    private var thumbOffsetAnimator: Animator? = null
    private var thumbJumpAnimator: Animator? = null
    private var thumbIconChangeAnimator: Animator? = null
    /**
     * Last color drawn on the root tint, or null before the first background animation; new
     * animations start from it.
     */
    private var currentBackgroundColor: Int? = null
    /**
     * Seeked by drag fraction, never started: fraction 0 leaves the text at alpha 1, fraction 1
     * fades it to 0.
     */
    private val textFadeOutDragAnimator = buildTextFadeAnimator(1f, 0f)
    private val thumbIconCrossFadeDragAnimator = buildThumbIconCrossFadeAnimator(0f, 1f)

    /**
     * Drives both drag animators to the same position, so the text fade and icon cross-fade stay
     * in step with the drag.
     */
    fun setDragAnimationsFraction(fraction: Float) {
        textFadeOutDragAnimator.setCurrentFractionCompat(fraction)
        thumbIconCrossFadeDragAnimator.setCurrentFractionCompat(fraction)
    }

    fun animateThumbOffset(targetOffset: Float, causedByDragGesture: Boolean) {
        thumbOffsetAnimator?.cancel()
        // Starts from the thumb's current translationX, so a slide that is cancelled part way
        // continues smoothly toward the new target.
        thumbOffsetAnimator = ValueAnimator.ofFloat(
            binding.thumb.translationX,
            targetOffset
        ).apply {
            interpolator = AnimationUtils.decelerateInterpolator
            duration = THUMB_OFFSET_ANIMATION_DURATION_MS
            addUpdateListener { animation ->
                val animatedValue = requireNotNull(animation.animatedValue as? Float)
                callback.setThumbOffset(animatedValue, causedByDragGesture)
            }
            start()
        }
    }

    fun animateThumbJump() {
        thumbJumpAnimator?.cancel()
        // Converts 24 dp to pixels for the current display density.
        val jumpOffset = context.dpToPx(THUMB_JUMP_DELTA_X_DP).toFloat()
        // Always starts at offset 0 whatever the thumb's current position, and reports
        // causedByDragGesture as false.
        thumbJumpAnimator = ValueAnimator.ofFloat(0f, jumpOffset).apply {
            interpolator = BounceBackInterpolator(AnimationUtils.easeInOutInterpolator)
            duration = THUMB_JUMP_ANIMATION_DURATION_MS
            addUpdateListener { animation ->
                val animatedValue = requireNotNull(animation.animatedValue as? Float)
                callback.setThumbOffset(animatedValue, false)
            }
            start()
        }
    }

    fun animateTextVisibility(isVisible: Boolean) {
        textVisibilityAnimator?.cancel()
        val targetAlpha = if (isVisible) 1f else 0f
        // Starts from the container's current alpha, so reversing a fade half way through only
        // animates the remaining distance.
        textVisibilityAnimator = buildTextFadeAnimator(
            binding.textContainer.alpha,
            targetAlpha
        ).apply {
            start()
        }
    }

    fun animateThumbIconChange(primaryToSecondary: Boolean) {
        thumbIconChangeAnimator?.cancel()
        val targetPercent = if (primaryToSecondary) 1f else 0f
        // Starts from the thumb's current transition percent, where 0 shows the primary icon and 1
        // the secondary.
        thumbIconChangeAnimator = buildThumbIconCrossFadeAnimator(
            binding.thumb.getImageTransitionPercent(),
            targetPercent
        ).apply {
            start()
        }
    }

    fun animateBackgroundColor(
        toColor: Int,
        defaultFromColorProvider: () -> Int,
    ) {
        backgroundColorAnimator?.cancel()

        // The provider is called only when no color has been recorded yet; its value is stored so
        // later calls skip it.
        val fromColor = currentBackgroundColor ?: defaultFromColorProvider()
            .also { currentBackgroundColor = it }

        backgroundColorAnimator = ValueAnimator.ofArgb(fromColor, toColor).apply {
            interpolator = AnimationUtils.decelerateInterpolator
            duration = UI_ELEMENTS_ANIMATION_DURATION_MS
            addUpdateListener { animation ->
                val animatedColor = requireNotNull(animation.animatedValue as? Int)
                // Recording every frame means that if this animation is cancelled, the next one
                // starts from the color last shown on screen.
                currentBackgroundColor = animatedColor
                binding.root.backgroundTintList = ColorStateList.valueOf(animatedColor)
            }
            start()
        }
    }

    /**
     * Changes the text container's alpha property through ObjectAnimator; callers choose whether
     * to start it or seek it.
     */
    private fun buildTextFadeAnimator(fromAlpha: Float, toAlpha: Float): ValueAnimator {
        return ObjectAnimator.ofFloat(binding.textContainer, "alpha", fromAlpha, toAlpha).apply {
            interpolator = AnimationUtils.decelerateInterpolator
            duration = UI_ELEMENTS_ANIMATION_DURATION_MS
        }
    }

    private fun buildThumbIconCrossFadeAnimator(fromPercent: Float, toPercent: Float): ValueAnimator {
        return ValueAnimator.ofFloat(fromPercent, toPercent).apply {
            interpolator = AnimationUtils.decelerateInterpolator
            duration = UI_ELEMENTS_ANIMATION_DURATION_MS
            addUpdateListener { animation ->
                val animatedValue = requireNotNull(animation.animatedValue as? Float)
                binding.thumb.setImageTransitionPercent(animatedValue)
            }
        }
    }

    companion object {
        private const val UI_ELEMENTS_ANIMATION_DURATION_MS = 200L
        private const val THUMB_OFFSET_ANIMATION_DURATION_MS = 200L
        private const val THUMB_JUMP_ANIMATION_DURATION_MS = 200L
        private const val THUMB_JUMP_DELTA_X_DP = 24f
    }
}
