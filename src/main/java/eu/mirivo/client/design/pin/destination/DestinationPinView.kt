/*
 * A destination pin drawn as a label above a stick. It grows and fades in when shown and shrinks
 * and fades out when hidden. At most one animator runs at a time: show and hide each cancel the
 * current one first. Measurement sets the height from the two children and puts the pivot at the
 * bottom centre, so the scale animations grow from and shrink toward the stick's tip.
 */
package eu.mirivo.client.design.pin.destination

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import eu.mirivo.client.design.databinding.DesignPinDestinationBinding
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.tint

class DestinationPinView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bottomShift = context.dpToPx(BOTTOM_SHIFT_DP)
    private var animator: Animator? = null
    /**
     * Inflating with this view as the parent adds the label and stick as children.
     */
    private val binding = DesignPinDestinationBinding.inflate(inflater(), this)

    init {
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Returns the top-left position of the whole view in its parent, not a point measured on the
     * stick itself.
     */
    fun getStickPosition(): PointF = PointF(
        x,
        y,
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The stick overlaps the label by bottomShift, so that part is not counted twice.
        val height = binding.label.measuredHeight +
                binding.stick.measuredHeight -
                bottomShift

        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
        // A pivot at the bottom centre keeps the stick tip fixed while scaleX and scaleY change.
        pivotX = (measuredWidth.toFloat()) / 2
        pivotY = measuredHeight.toFloat()
    }

    fun setLabel(labelText: String, animated: Boolean = true, onShowing: (() -> Unit)? = null) {
        binding.label.setLabel(labelText, animated, onShowing)
    }

    /**
     * Tints the stick and colors the label background, instead of painting this view's own
     * background.
     */
    override fun setBackgroundColor(color: Int) {
        binding.stick.tint(color)
        binding.label.setBackgroundColor(color)
    }

    fun setEndIcon(icon: Drawable) {
        binding.label.setEndIcon(icon)
    }

    /**
     * Cancelling a running hide fires its end listener, which sets GONE and resets scale and
     * alpha. The view then takes the appearing path rather than the visible one.
     */
    fun show(label: String, onShowing: (() -> Unit)? = null) {
        animator?.cancel()
        animator = null
        // If the view is already shown, only the label text changes, with its own animation, and
        // there is no scale-in.
        if (visibility == VISIBLE) {
            setLabel(label, animated = true, onShowing = onShowing)
            return
        }
        animator = appearingAnimation(label, onShowing)
        animator?.start()
    }

    /**
     * Scales from 0 to 1 and fades from 0.3 to 1 over 150 ms. The label text is set only when this
     * ends, so it appears after the pin has grown. The end listener also runs on cancel, so the
     * label is set even when the animation is interrupted.
     */
    private fun appearingAnimation(label: String, onShowing: (() -> Unit)?): Animator {
        return AnimatorSet().apply {
            duration = SCALE_DURATION_MS
            playTogether(
                ObjectAnimator.ofFloat(
                    this@DestinationPinView,
                    SCALE_X,
                    0f,
                    1f,
                ),
                ObjectAnimator.ofFloat(
                    this@DestinationPinView,
                    SCALE_Y,
                    0f,
                    1f,
                ),
                ObjectAnimator.ofFloat(
                    this@DestinationPinView,
                    ALPHA,
                    0.3f,
                    1f,
                ),
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The view is made visible only when the animation starts, so it is not drawn
                    // at full size before scaling begins.
                    visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f
                    setLabel(label, animated = true, onShowing = onShowing)
                }
            })
        }
    }

    /**
     * Clears the label at once without animation, then shrinks and fades the pin over 350 ms.
     * There is no visibility check, so calling this on a hidden view still runs the animation.
     */
    fun hide() {
        animator?.cancel()
        animator = null
        binding.label.setLabel("", false)
        animator = disappearingAnimation()
        animator?.start()
    }

    private fun disappearingAnimation(): AnimatorSet =
        AnimatorSet().apply {
            duration = HIDING_DURATION_MS
            playTogether(
                ObjectAnimator.ofFloat(
                    this@DestinationPinView,
                    SCALE_X,
                    1f,
                    0f,
                ),
                ObjectAnimator.ofFloat(
                    this@DestinationPinView,
                    SCALE_Y,
                    1f,
                    0f,
                ),
                ObjectAnimator.ofFloat(
                    this@DestinationPinView,
                    ALPHA,
                    1f,
                    0f,
                ),
            )
            addListener(object : AnimatorListenerAdapter() {
                // Restoring scale and alpha after hiding leaves the view ready for the next
                // appearing animation, which sets its own start values.
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                    alpha = 1f
                    scaleX = 1f
                    scaleY = 1f
                }
            })
        }

    /**
     * Returns the label's text width plus this view's left and right padding, which gives the
     * width needed to fit the given text.
     */
    fun measureText(label: String): Float {
        return binding.label.measureText(label) + paddingLeft + paddingRight
    }

    companion object {
        private const val BOTTOM_SHIFT_DP = 3f
        private const val HIDING_DURATION_MS = 350L
        private const val SCALE_DURATION_MS = 150L
    }
}
