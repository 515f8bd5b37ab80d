/*
 * The uikit image view: shows a BoltImageUiModel. Remote images load through Glide (tinted when
 * the model has a tint, reported to the listener), Lottie models play as animations, drawables
 * are set directly. A model's size, when given, becomes the view's layout size in dp.
 */
package eu.mirivo.uikit.components.image

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import eu.mirivo.uikit.util.dpToPx
import eu.mirivo.uikit.util.loadDrawable

open class BoltImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * A null model clears the image. The listener hears only about remote image loads.
     */
    fun setImage(
        image: BoltImageUiModel?,
        useMemoryCache: Boolean = true,
        listener: BoltImageLoadingListener? = null,
    ) {
        cancelAnimation()
        when (image) {
            null -> setImageDrawable(null)
            is BoltImageUiModel.WebImage -> {
                applySize(image.size)
                ImageViewCompat.setImageTintList(this, null)
                loadDrawable(
                    url = image.url,
                    errorRes = image.errorRes,
                    tintColor = image.tint,
                    listener = listener,
                    useMemoryCache = useMemoryCache,
                )
            }
            is BoltImageUiModel.Lottie -> {
                applySize(image.size)
                repeatCount = if (image.isLooped) LottieDrawable.INFINITE else 0
                setAnimationFromUrl(image.url)
                if (image.isAnimated) playAnimation()
            }
            is BoltImageUiModel.LottieLocal -> {
                applySize(image.size)
                repeatCount = if (image.isLooped) LottieDrawable.INFINITE else 0
                setAnimation(image.resId)
                if (image.isAnimated) playAnimation()
            }
            is BoltImageUiModel.Drawable -> {
                applySize(image.size)
                setImageDrawable(ContextCompat.getDrawable(context, image.drawableRes))
                ImageViewCompat.setImageTintList(this, image.tint?.let(ColorStateList::valueOf))
            }
        }
    }

    private fun applySize(size: BoltImageUiModel.Size?) {
        size ?: return
        val params = layoutParams ?: return
        params.width = context.dpToPx(size.widthDp)
        params.height = context.dpToPx(size.heightDp)
        layoutParams = params
    }
}
