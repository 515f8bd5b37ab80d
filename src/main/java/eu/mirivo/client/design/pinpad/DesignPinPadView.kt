/*
 * Draws a square 48dp pin marker from four stacked circular layers: shadow, pad, coloured ring and
 * centre circle. A Mode gives each layer's diameter in dp. Assigning mode resizes all four layers
 * through setModeInternal, which can animate the bounds change and fire a haptic pattern. setColor
 * and setType both replace the coloured ring's background, so the later call decides its look.
 */
package eu.mirivo.client.design.pinpad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.design.databinding.DesignPinPadBinding
import eu.mirivo.client.extensions.HapticFeedbackConstants
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.haptic
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.resources.R

class DesignPinPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as parent attaches the layout's layers directly to this frame.
     */
    val binding = DesignPinPadBinding.inflate(inflater(), this)

    var mode: Mode = Mode.RouteSpot()
        set(value) {
            // Data-class modes compare by their flags, so RouteSpot() and RouteSpot(animated =
            // true) count as different and are reapplied. B2BArea compares by identity, so
            // assigning it again does nothing.
            if (value != field) {
                field = value
                setModeInternal(value)
            }
        }

    /**
     * The field's initial value bypasses the setter, so the RouteSpot sizes are applied here.
     * RouteSpot is not animated, so nothing animates on creation.
     */
    init {
        setModeInternal(Mode.RouteSpot())
    }

    /**
     * Both parent specs are ignored, so the view is always exactly 48dp square. Mode sizes only
     * change the layers inside it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = context.dpToPx(VIEW_SIZE_DP)
        val spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(spec, spec)
    }

    fun setColor(@ColorInt color: Int) {
        binding.coloredRing.background = context.drawable(R.drawable.bg_pin_pad_green).tint(color)
    }

    /**
     * Each dp size is converted to pixels for the current density. For example,
     * SmartSpotTriggered's 20dp ring is 40px at density 2.
     */
    private fun setModeInternal(newMode: Mode) {
        val pad = context.dpToPx(newMode.padSize)
        val ring = context.dpToPx(newMode.ringSize)
        val circle = context.dpToPx(newMode.circleSize)
        val shadow = context.dpToPx(newMode.shadowSize)

        if (newMode.animated) {
            val transition = ChangeBounds().apply {
                duration = ANIMATION_DURATION_MS
                interpolator = AnimationUtils.easeInOutInterpolator
            }
            // The transition must begin before the layout params change. It captures the current
            // bounds and animates each layer to its new size over 100ms.
            TransitionManager.beginDelayedTransition(this, transition)
        }

        binding.coloredRing.setViewSize(ring)
        binding.centreCircle.setViewSize(circle)
        binding.shadow.setViewSize(shadow)
        binding.pad.setViewSize(pad)

        // A haptic plays only when withHaptic is true and the mode has a pattern. Only
        // SmartSpotTriggered sets a pattern, so withHaptic has no effect in the other modes.
        if (newMode.withHaptic) {
            newMode.hapticPattern?.let { haptic(it) }
        }
    }

    fun setType(type: DesignPinPadType) {
        type.ringDrawable?.let { binding.coloredRing.setBackgroundResource(it) }
        type.circleDrawable?.let { binding.centreCircle.setBackgroundResource(it) }
    }

    fun showShadow(show: Boolean) {
        binding.shadow.isVisible = show
    }

    /**
     * Reassigning layoutParams requests a new layout; changing its width and height alone would
     * not.
     */
    private fun View.setViewSize(size: Int) {
        layoutParams.height = size
        layoutParams.width = size
        layoutParams = layoutParams
    }

    private companion object {
        const val B2B_CIRCLE_SIZE_DP = 40f

        const val VIEW_SIZE_DP = 48f

        const val INITIAL_SHADOW_SIZE_DP = 28f

        const val INITIAL_PAD_SIZE_DP = 18f

        const val INITIAL_RING_SIZE_DP = 12f

        /**
         * A 0dp centre circle hides that layer in the initial state.
         */
        const val INITIAL_CIRCLE_SIZE_DP = 0f

        const val TRIGGERED_SHADOW_SIZE_DP = 48f

        const val TRIGGERED_PAD_SIZE_DP = 26f

        const val TRIGGERED_RING_SIZE_DP = 20f

        const val TRIGGERED_CIRCLE_SIZE_DP = 10f

        /**
         * Focused reuses the triggered shadow, pad and ring sizes and differs only by a 12dp
         * centre circle instead of 10dp.
         */
        const val FOCUSED_SHADOW_SIZE_DP = TRIGGERED_SHADOW_SIZE_DP

        const val FOCUSED_PAD_SIZE_DP = TRIGGERED_PAD_SIZE_DP

        const val FOCUSED_RING_SIZE_DP = TRIGGERED_RING_SIZE_DP

        const val FOCUSED_CIRCLE_SIZE_DP = 12f

        const val ROUTE_SHADOW_SIZE_DP = 46f

        const val ROUTE_PAD_SIZE_DP = 24f

        const val ROUTE_RING_SIZE_DP = 18f

        const val ROUTE_CIRCLE_SIZE_DP = 6f

        const val ANIMATION_DURATION_MS = 100L
    }

    /**
     * All sizes are in dp. animated and withHaptic are open so the data subclasses can redeclare
     * them as constructor properties, which makes them part of equality.
     */
    sealed class Mode(
        val shadowSize: Float,
        val circleSize: Float,
        val ringSize: Float,
        val padSize: Float,
        open val animated: Boolean,
        open val withHaptic: Boolean,
        val hapticPattern: HapticFeedbackConstants? = null,
    ) {
        data class SmartSpotInitial(
            override val animated: Boolean = true,
            override val withHaptic: Boolean = false,
        ) : Mode(
            shadowSize = INITIAL_SHADOW_SIZE_DP,
            circleSize = INITIAL_CIRCLE_SIZE_DP,
            ringSize = INITIAL_RING_SIZE_DP,
            padSize = INITIAL_PAD_SIZE_DP,
            animated = animated,
            withHaptic = withHaptic,
        )

        data class SmartSpotFocused(
            override val animated: Boolean = true,
            override val withHaptic: Boolean = false,
        ) : Mode(
            shadowSize = FOCUSED_SHADOW_SIZE_DP,
            circleSize = FOCUSED_CIRCLE_SIZE_DP,
            ringSize = FOCUSED_RING_SIZE_DP,
            padSize = FOCUSED_PAD_SIZE_DP,
            animated = animated,
            withHaptic = withHaptic
        )

        data class SmartSpotTriggered(
            override val animated: Boolean = true,
            override val withHaptic: Boolean = true,
        ) : Mode(
            shadowSize = TRIGGERED_SHADOW_SIZE_DP,
            circleSize = TRIGGERED_CIRCLE_SIZE_DP,
            ringSize = TRIGGERED_RING_SIZE_DP,
            padSize = TRIGGERED_PAD_SIZE_DP,
            animated = animated,
            withHaptic = withHaptic,
            hapticPattern = HapticFeedbackConstants.DRAG_CROSSING
        )

        data class RouteSpot(
            override val animated: Boolean = false,
            override val withHaptic: Boolean = false,
        ) : Mode(
            shadowSize = ROUTE_SHADOW_SIZE_DP,
            circleSize = ROUTE_CIRCLE_SIZE_DP,
            ringSize = ROUTE_RING_SIZE_DP,
            padSize = ROUTE_PAD_SIZE_DP,
            animated = animated,
            withHaptic = withHaptic
        )

        /**
         * Shadow, ring and pad are set to 0dp here, leaving only a 40dp centre circle. This mode
         * never animates or plays a haptic.
         */
        object B2BArea : Mode(
            shadowSize = 0f,
            circleSize = B2B_CIRCLE_SIZE_DP,
            ringSize = 0f,
            padSize = 0f,
            animated = false,
            withHaptic = false,
        )
    }
}
