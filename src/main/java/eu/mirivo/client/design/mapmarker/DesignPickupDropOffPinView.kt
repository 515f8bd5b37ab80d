/*
 * Draws a map pin bubble that shows a title, or a title plus an ETA subtitle, with a pointer on
 * its top, start or end side. setType colours the bubble and all pointers, and setMode updates the
 * text. When the mode changes class, setMode animates the container's width and height and fades
 * the ETA label in or out. The measure helpers give each mode's size; calculateAnchorDirection
 * uses these sizes to pick an Anchor, and setAnchorDirection then shows the matching pointer. The
 * animator field is shared state: the running AnimatorSet is cancelled before a new one starts and
 * is ended, jumping to its final state, when the view detaches.
 */
package eu.mirivo.client.design.mapmarker

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.databinding.DesignPickupDropOffPinViewBinding
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.screenWidth
import eu.mirivo.client.extensions.singleLineHeightPx
import eu.mirivo.uikit.components.text.BoltTextView
import kotlin.math.max

class DesignPickupDropOffPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Holds the running show/hide set so that the next transition can cancel it or a detach can end
     * it; this keeps two sets from resizing the container at once.
     */
    private var animator: AnimatorSet? = null
    /**
     * Holds the last mode passed to setMode and is null until the first call. setMode compares the
     * new mode's class against it to decide whether to animate.
     */
    private var mode: Mode? = null
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: DesignPickupDropOffPinViewBinding =
        DesignPickupDropOffPinViewBinding.inflate(
            inflater(),
            this,
            true,
        )

    data class PinData(
        @Px val topEdge: Int,
        val type: Type,
        val mode: Mode,
        val contentDescription: String?,
    )

    enum class Type {
        PICK_UP,
        DROP_OFF,
    }

    sealed interface Mode {
        val title: String

        data class Default(
            override val title: String,
        ) : Mode

        data class Estimated(
            override val title: String,
            val subtitle: String,
        ) : Mode
    }

    init {
        // Defaults to wrap-content in both directions; a parent that assigns its own params
        // replaces this.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Gives the bubble background and all three pointers the same colour, so whichever pointer is
     * visible matches the bubble.
     */
    fun setType(type: Type) {
        val colorName = when (type) {
            Type.PICK_UP -> UiKitColorName.BG_ACTIVE_ACTION_PRIMARY
            Type.DROP_OFF -> UiKitColorName.SPECIAL_BRAND_ALT
        }
        val color = context.requireColor(colorName)
        ViewCompat.setBackgroundTintList(
            binding.infoLayoutContainer,
            ColorStateList.valueOf(color),
        )
        binding.anchorOnTop.setColor(color)
        binding.startAnchor.setColor(color)
        binding.endAnchor.setColor(color)
    }

    fun setMode(mode: Mode) {
        when (mode) {
            is Mode.Default -> {
                binding.pinTitle.text = mode.title
                // Animates only when the previous mode was Estimated. On the very first call
                // this.mode is null, so isSameMode is false but let skips, and only the text is
                // set.
                if (!this.mode.isSameMode(mode)) {
                    this.mode?.let { animateHideEta(it, mode) }
                }
            }

            is Mode.Estimated -> {
                binding.pinTitle.text = mode.title
                binding.etaLabel.text = mode.subtitle
                // Animates when the previous mode was Default or null, so even the first Estimated
                // call grows the bubble from its default size. Estimated-to-Estimated updates only
                // replace the text.
                if (!this.mode.isSameMode(mode)) {
                    animateShowEta(mode.title, mode.subtitle)
                }
            }
        }

        // Stored after the branch so that the checks above compare against the previous mode.
        this.mode = mode
    }

    private fun animateShowEta(title: String, subtitle: String) {
        animator?.cancel()
        animator = null

        // Runs from the default bubble height to the estimated height, both without pointer
        // spacing, so the growth equals the ETA label's single-line height.
        val heightAnimator = ValueAnimator.ofInt(
            measureDefaultModeHeight(false).toInt(),
            measureEstimatedModeHeight(false).toInt(),
        )
        heightAnimator.duration = TRANSITION_DURATION_MS
        heightAnimator.addUpdateListener { animator ->
            binding.infoLayoutContainer.layoutParams.also {
                // The params object is written back and requestLayout is called, because mutating
                // the params alone does not trigger a new layout pass.
                it.height = animator.animatedValue as Int
                binding.infoLayoutContainer.layoutParams = it
                binding.infoLayoutContainer.requestLayout()
            }
        }
        // Update listeners are dropped once the animator ends or is cancelled, so the lambdas stop
        // resizing the container.
        heightAnimator.doOnEnd {
            heightAnimator.removeAllUpdateListeners()
        }
        heightAnimator.doOnCancel {
            heightAnimator.removeAllUpdateListeners()
        }

        val paddingWidth = (binding.infoLayoutContainer.paddingLeft + binding.infoLayoutContainer.paddingRight).toFloat()
        // The start width is the title measured with pinTitle's current font, plus the left and
        // right padding.
        val titleWidth = binding.pinTitle.measureText(title) + paddingWidth

        // The end width is the wider of the title in the regular font and the subtitle, plus
        // padding. For example, a 80px title, a 120px subtitle and 24px of padding give 144px.
        val widthAnimator = ValueAnimator.ofInt(
            titleWidth.toInt(),
            max(
                measureTextWithFont(
                    fontToken = UiKitTypographyName.BODY_XS_COMPACT_REGULAR,
                    text = title,
                ) + paddingWidth,
                binding.etaLabel.measureText(subtitle) + paddingWidth,
            ).toInt(),
        )
        widthAnimator.duration = TRANSITION_DURATION_MS
        widthAnimator.addUpdateListener { animator ->
            binding.infoLayoutContainer.layoutParams.also {
                it.width = animator.animatedValue as Int
                binding.infoLayoutContainer.layoutParams = it
                binding.infoLayoutContainer.requestLayout()
            }
        }
        // The title switches to the regular font when the width step actually begins, which is
        // after the set's start delay.
        widthAnimator.doOnStart {
            binding.pinTitle.setFontToken(UiKitTypographyName.BODY_XS_COMPACT_REGULAR)
        }
        widthAnimator.doOnEnd {
            widthAnimator.removeAllUpdateListeners()
        }
        widthAnimator.doOnCancel {
            widthAnimator.removeAllUpdateListeners()
        }

        // Fades the ETA label from alpha 0 to 1. The label is made visible only when this last
        // step starts, after the bubble has reached its full size.
        val fadeInAnimator = ObjectAnimator.ofFloat(binding.etaLabel, View.ALPHA, NO_ALPHA, FULL_ALPHA)
        fadeInAnimator.duration = FADE_DURATION_MS
        fadeInAnimator.doOnStart {
            binding.etaLabel.visibility = View.VISIBLE
        }
        fadeInAnimator.doOnEnd {
            fadeInAnimator.removeAllListeners()
        }
        fadeInAnimator.doOnCancel {
            fadeInAnimator.removeAllListeners()
        }

        // Runs the steps one after another after a 250 ms delay: width (200), then height (200),
        // then fade (100), for about 750 ms in total.
        animator = AnimatorSet().apply {
            startDelay = ANIMATION_DELAY_MS
            playSequentially(
                widthAnimator,
                heightAnimator,
                fadeInAnimator,
            )
            start()
        }
    }

    /**
     * Reverses the show sequence: fade the label out, shrink the height, then narrow the width
     * from currentMode's measured width to newMode's.
     */
    private fun animateHideEta(currentMode: Mode, newMode: Mode) {
        animator?.cancel()
        animator = null

        val fadeOutAnimator = ObjectAnimator.ofFloat(binding.etaLabel, View.ALPHA, FULL_ALPHA, NO_ALPHA)
        fadeOutAnimator.duration = FADE_DURATION_MS
        fadeOutAnimator.doOnEnd {
            // GONE is set after the fade so that the label stops taking part in layout once it is
            // invisible.
            binding.etaLabel.visibility = View.GONE
            fadeOutAnimator.removeAllListeners()
        }
        fadeOutAnimator.doOnCancel {
            fadeOutAnimator.removeAllListeners()
        }

        val heightAnimator = ValueAnimator.ofInt(
            measureEstimatedModeHeight(false).toInt(),
            measureDefaultModeHeight(false).toInt(),
        )
        heightAnimator.duration = TRANSITION_DURATION_MS
        heightAnimator.addUpdateListener { animator ->
            binding.infoLayoutContainer.layoutParams.also {
                it.height = animator.animatedValue as Int
                binding.infoLayoutContainer.layoutParams = it
                binding.infoLayoutContainer.requestLayout()
            }
        }
        heightAnimator.doOnEnd {
            heightAnimator.removeAllUpdateListeners()
        }
        heightAnimator.doOnCancel {
            heightAnimator.removeAllUpdateListeners()
        }

        // measureViewWidth(newMode) for Default measures the title in the accent font, so the
        // bubble settles at the width the title will need.
        val widthAnimator = ValueAnimator.ofInt(
            measureViewWidth(currentMode).toInt(),
            measureViewWidth(newMode).toInt(),
        )
        widthAnimator.duration = TRANSITION_DURATION_MS
        widthAnimator.addUpdateListener { animator ->
            binding.infoLayoutContainer.layoutParams.also {
                it.width = animator.animatedValue as Int
                binding.infoLayoutContainer.layoutParams = it
                binding.infoLayoutContainer.requestLayout()
            }
        }
        widthAnimator.doOnEnd {
            // The accent font is restored only once the bubble has reached its final width.
            binding.pinTitle.setFontToken(UiKitTypographyName.BODY_XS_COMPACT_ACCENT)
            widthAnimator.removeAllUpdateListeners()
        }
        widthAnimator.doOnCancel {
            widthAnimator.removeAllUpdateListeners()
        }

        animator = AnimatorSet().apply {
            startDelay = ANIMATION_DELAY_MS
            playSequentially(
                fadeOutAnimator,
                heightAnimator,
                widthAnimator,
            )
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Ending here applies the final size, font and label state for the stored mode, so update
        // listeners stop changing the layout params of a view that is no longer attached.
        animator?.end()
        animator = null
        super.onDetachedFromWindow()
    }

    /**
     * LEFT is chosen when there is room left of the marker. In LTR it shows the end-side pointer
     * and RIGHT shows the start-side pointer; isRtl swaps the two.
     */
    fun setAnchorDirection(anchor: Anchor, isRtl: Boolean) {
        when (anchor) {
            Anchor.TOP -> setUpAnchorToTheTopOfPin()
            Anchor.LEFT -> setUpAnchorToTheLeftOfPin(isRtl)
            Anchor.RIGHT -> setUpAnchorToTheRightOfPin(isRtl)
        }
    }

    /**
     * Exactly one of the three pointers is visible after any anchor setup.
     */
    private fun setUpAnchorToTheTopOfPin() {
        binding.anchorOnTop.isVisible = true
        binding.startAnchor.isVisible = false
        binding.endAnchor.isVisible = false
    }

    private fun setUpAnchorToTheLeftOfPin(isRtl: Boolean) {
        if (isRtl) {
            displayStartAnchor()
        } else {
            displayEndAnchor()
        }
    }

    private fun setUpAnchorToTheRightOfPin(isRtl: Boolean) {
        if (isRtl) {
            displayEndAnchor()
        } else {
            displayStartAnchor()
        }
    }

    private fun displayStartAnchor() {
        binding.anchorOnTop.isVisible = false
        binding.startAnchor.isVisible = true
        binding.endAnchor.isVisible = false
    }

    private fun displayEndAnchor() {
        binding.anchorOnTop.isVisible = false
        binding.startAnchor.isVisible = false
        binding.endAnchor.isVisible = true
    }

    // Prefers the top anchor when the pin fits above the marker and horizontally on screen,
    // otherwise picks the side with enough room.
    fun calculateAnchorDirection(markerScreenLocation: Point, @Px topEdge: Int, mode: Mode): Anchor {
        // Uses the target mode's size, including pointer spacing in the height, not the view's
        // current animated size.
        val measuredWidth = measureViewWidth(mode)
        val measuredHeight = measureViewHeight(mode)
        val x = markerScreenLocation.x
        val y = markerScreenLocation.y
        val width = context.screenWidth()
        val descriptionViewHalfWidth = measuredWidth / 2f
        // Falls back to a side anchor if the pin would not fit between topEdge and the marker, or
        // if the pin centred on the marker would cross either screen edge. For example, with a
        // 1080 px screen, a 300 px pin and x = 100, 100 < 150 triggers the fallback.
        return if (y - topEdge < measuredHeight || x < descriptionViewHalfWidth || x > width - descriptionViewHalfWidth) {
            // Holds the distance from the marker to the right screen edge.
            val halfWidth = width - x
            val halfScreenWidth = width / 2f
            // Prefers the side of the screen the marker is on when the pin fits there, then any
            // side that fits, and otherwise the wider side. With x = 100, width 300 and a 1080 px
            // screen, the first three checks fail and 980 ≥ 300 gives RIGHT.
            when {
                x <= halfScreenWidth && x >= measuredWidth -> Anchor.LEFT
                x > halfScreenWidth && halfWidth >= measuredWidth -> Anchor.RIGHT
                x >= measuredWidth -> Anchor.LEFT
                halfWidth >= measuredWidth -> Anchor.RIGHT
                x > halfWidth -> Anchor.LEFT
                else -> Anchor.RIGHT
            }
        } else {
            Anchor.TOP
        }
    }

    /**
     * Adds the container's horizontal padding to the widest text line for the mode.
     */
    fun measureViewWidth(mode: Mode): Float {
        val paddingWidth = (binding.infoLayoutContainer.paddingLeft + binding.infoLayoutContainer.paddingRight)
        val viewWidth = when (mode) {
            is Mode.Default -> measureTextWithFont(
                fontToken = UiKitTypographyName.BODY_XS_COMPACT_ACCENT,
                text = mode.title,
            )
            is Mode.Estimated -> max(
                binding.pinTitle.measureText(mode.title),
                binding.etaLabel.measureText(mode.subtitle),
            )
        } + paddingWidth
        return viewWidth
    }

    private fun measureTextWithFont(text: String, fontToken: UiKitTypographyName): Float {
        // A new BoltTextView is created on every call so that a font can be measured without
        // touching pinTitle's font.
        val textView = BoltTextView(context).apply {
            setFontToken(fontToken)
        }
        return textView.measureText(text)
    }

    /**
     * Includes pointer spacing, because the default argument of both helpers is true.
     */
    private fun measureViewHeight(mode: Mode): Float {
        val viewHeight = when (mode) {
            is Mode.Default -> measureDefaultModeHeight()
            is Mode.Estimated -> measureEstimatedModeHeight()
        }
        return viewHeight
    }

    private fun measureDefaultModeHeight(shouldAddPointerHeight: Boolean = true): Float {
        val padding = (binding.infoLayoutContainer.paddingTop + binding.infoLayoutContainer.paddingBottom).toFloat()
        // Pointer height plus margin is 20 dp; at a density of 2 this adds 40 px.
        val pointerHeight = context.dpToPx(POINTER_HEIGHT_DP + POINTER_MARGIN_DP)
        val height = if (shouldAddPointerHeight) {
            padding + binding.pinTitle.singleLineHeightPx() + pointerHeight
        } else {
            padding + binding.pinTitle.singleLineHeightPx()
        }
        return height
    }

    private fun measureEstimatedModeHeight(shouldAddPointerHeight: Boolean = true): Float {
        // The estimated height is two single lines plus the vertical padding, and pointer spacing
        // when requested.
        val titleHeight = binding.pinTitle.singleLineHeightPx()
        val etaHeight = binding.etaLabel.singleLineHeightPx()
        val padding = (binding.infoLayoutContainer.paddingTop + binding.infoLayoutContainer.paddingBottom).toFloat()
        val pointerSpacing = context.dpToPx(POINTER_HEIGHT_DP + POINTER_MARGIN_DP)
        val height = if (shouldAddPointerHeight) {
            etaHeight + titleHeight + padding + pointerSpacing
        } else {
            etaHeight + titleHeight + padding
        }
        return height
    }

    fun getStickPosition(): PointF {
        // Returns this view's x and y, the top-left position including translation.
        return PointF(x, y)
    }

    /**
     * Compares only runtime classes, so Default("A") and Default("B") count as the same mode. A
     * null receiver always gives false.
     */
    private fun Mode?.isSameMode(mode: Mode) = this?.javaClass == mode.javaClass

    enum class Anchor {
        TOP,
        LEFT,
        RIGHT,
    }

    private companion object {
        const val POINTER_HEIGHT_DP = 8f
        const val POINTER_MARGIN_DP = 12f
        const val TRANSITION_DURATION_MS = 200L
        const val FADE_DURATION_MS = 100L
        const val ANIMATION_DELAY_MS = 250L
        const val NO_ALPHA = 0f
        const val FULL_ALPHA = 1f
    }
}
