/*
 * An image view for the pin pad that sizes itself from the image model it is given and keeps its
 * animation looping. Each call to setImageModel replaces the layout params with a box taken from
 * the model's size, or 48 by 48 dp by default. It then sets the image and starts playback.
 */
package eu.mirivo.client.design.pinpad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.dpToPx

class DesignCustomPinPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DesignImageView(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * FIT_XY stretches the content to fill the computed box exactly, and LottieDrawable.INFINITE
     * makes any animation repeat without end.
     */
    init {
        scaleType = ImageView.ScaleType.FIT_XY
        repeatCount = LottieDrawable.INFINITE
    }

    /**
     * The size is applied before the image is set. Playback restarts on every call, even when the
     * model has no animation.
     */
    fun setImageModel(imageUiModel: ImageUiModel) {
        updateLayout(imageUiModel)
        setImage(imageUiModel)
        playAnimation()
    }

    private fun updateLayout(imageUiModel: ImageUiModel) {
        // Only WebImage and Lottie carry a size here; every other variant gets the default box.
        when (imageUiModel) {
            is ImageUiModel.WebImage -> updateLayout(imageUiModel.size)
            is ImageUiModel.Lottie -> updateLayout(imageUiModel.size)
            else -> updateLayout(size = null)
        }
    }

    private fun updateLayout(size: ImageUiModel.Size?) {
        // With no size given, both sides fall back to 48 dp and are converted to pixels with
        // dpToPx.
        val sizeWidthDp = size?.widthDp ?: DEFAULT_WIDTH_DP
        val sizeHeightDp = size?.heightDp ?: DEFAULT_HEIGHT_DP
        val sizeWidthPx = context.dpToPx(sizeWidthDp)
        val sizeHeightPx = context.dpToPx(sizeHeightDp)
        // New params are created on every call, so any margins or gravity set earlier on the
        // view's params are dropped.
        layoutParams = FrameLayout.LayoutParams(sizeWidthPx, sizeHeightPx)
    }

    private companion object {
        const val DEFAULT_WIDTH_DP = 48f

        const val DEFAULT_HEIGHT_DP = 48f
    }
}
