/*
 * Plays the map pin as a Lottie animation, and setPin loads the raw animation for the chosen Pin.
 * Each time the view attaches to a window it replaces its layout params with fixed-size
 * CoordinatorLayout params. These centre the pin horizontally and pull it upward with a negative
 * top margin.
 */
package eu.mirivo.client.design.mapmarker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.annotation.RawRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.airbnb.lottie.LottieAnimationView

import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.resources.R

class DesignPickupPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    @Suppress("MagicNumber")
    enum class Pin(@RawRes val animationRes: Int) {
        PICKUP(R.raw.confirm_pickup_pin_lottie),
        DESTINATION(R.raw.destination_pin_lottie)
    }

    /**
     * This runs on every attach, so params a parent set before attaching are overwritten.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val pinWidth = context.dpToPx(PIN_WIDTH_DP)
        val pinHeight = context.dpToPx(PIN_HEIGHT_DP)
        with(CoordinatorLayout.LayoutParams(pinWidth, pinHeight)) {
            // The margin is minus the pixel height divided by 1.15, truncated toward zero; for
            // example, a 142px height gives -123.
            topMargin = (-pinHeight / DEFAULT_CENTER_MODIFIER).toInt()
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = this
        }
    }

    fun setPin(pin: Pin) {
        setAnimation(pin.animationRes)
    }

    companion object {
        private const val PIN_WIDTH_DP = 42f
        private const val PIN_HEIGHT_DP = 71f
        private const val DEFAULT_CENTER_MODIFIER = 1.15f
    }
}
