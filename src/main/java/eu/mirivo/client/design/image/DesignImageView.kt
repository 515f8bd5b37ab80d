/*
 * The design system's image view: shows an ImageUiModel (remote images through Glide, remote or
 * local Lottie animations, drawable resources with an optional tint, plain colours and bitmaps)
 * and tells an optional listener when the image is shown or failed to load. As a
 * LottieAnimationView it also plays the animations it holds;
 * animationUrl keeps the url of the last remote animation set.
 */
package eu.mirivo.client.design.image

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.mirivo.client.helper.image.ImageLoadingListener
import eu.mirivo.android.theme.util.requireColor

open class DesignImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * The url of the last remote animation set on this view, or null when none was.
     */
    var animationUrl: String? = null
        private set

    /**
     * Recording the url here rather than in setImage means animationUrl also follows direct calls
     * from outside this class. The value is stored before the superclass starts loading.
     */
    override fun setAnimationFromUrl(url: String?) {
        animationUrl = url
        super.setAnimationFromUrl(url)
    }

    /**
     * A null model clears the image. [listener] hears when a remote image or a Lottie composition
     * has loaded (or failed), and at once for local images.
     */
    fun setImage(imageUiModel: ImageUiModel?, listener: ImageLoadingListener? = null) {
        // These steps undo anything an earlier call may have left behind: a pending Glide request
        // that could still land on this view, a round clip, a tint, and Lottie listeners tied to
        // an older listener. Each branch below then applies only what its own model asks for.
        cancelWebImage()
        setRound(false)
        applyTint(null)
        removeAllLottieOnCompositionLoadedListener()
        setFailureListener(null)
        when (imageUiModel) {
            null -> setImageDrawable(null)
            is ImageUiModel.WebImage -> {
                // applySize does nothing when the model has no size or the view has no layout
                // params yet, so in either case the view keeps its current size.
                applySize(imageUiModel.size)
                setRound(imageUiModel.roundDrawable)
                imageUiModel.tintColor?.let { applyTint(ColorStateList.valueOf(it)) }
                // A null listener passes null to Glide, so no request listener is attached. When
                // errorImage is set, Glide shows that drawable if the load fails.
                val request = Glide.with(this).load(imageUiModel.url).listener(listener?.let(::GlideListener))
                (imageUiModel.errorImage?.let { request.error(it) } ?: request).into(this)
            }
            is ImageUiModel.Lottie -> {
                applySize(imageUiModel.size)
                repeatCount = imageUiModel.repeatCount
                // The failure and composition listeners are registered before the load starts, so
                // the result of this load reaches them.
                listener?.let(::listenToComposition)
                setAnimationFromUrl(imageUiModel.url)
                if (imageUiModel.playAnimation) playAnimation()
            }
            is ImageUiModel.LottieLocal -> {
                applySize(imageUiModel.size)
                // repeat maps either to looping forever or to playing once.
                repeatCount = if (imageUiModel.repeat) LottieDrawable.INFINITE else 0
                when (val resource = imageUiModel.resource) {
                    is ImageUiModel.LottieLocal.Resource.Raw -> setAnimation(resource.rawRes)
                    is ImageUiModel.LottieLocal.Resource.Asset -> setAnimation(resource.assetName)
                }
                if (imageUiModel.playAnimation) playAnimation()
            }
            is ImageUiModel.Drawable -> {
                // Neither this branch nor TintedDrawable uses a size. Here tintRes is read as a
                // colour state list resource, while TintedDrawable resolves a theme colour into a
                // one-colour list.
                setImageResource(imageUiModel.drawableResId)
                imageUiModel.tintRes?.let { applyTint(ContextCompat.getColorStateList(context, it)) }
            }
            is ImageUiModel.TintedDrawable -> {
                setImageResource(imageUiModel.drawableRes)
                applyTint(ColorStateList.valueOf(context.requireColor(imageUiModel.tint)))
            }
            is ImageUiModel.Resources -> {
                applySize(imageUiModel.size)
                setImageResource(imageUiModel.drawableRes)
            }
            is ImageUiModel.ColorDrawable -> setImageDrawable(ColorDrawable(imageUiModel.color))
            is ImageUiModel.BitmapDrawable -> setImageBitmap(imageUiModel.bitmap.bitmap)
        }
        // Local models are set synchronously, so the listener hears about them at once. The two
        // remote kinds report later through GlideListener or listenToComposition, and a null model
        // never reports. An empty ColorDrawable is passed when the view holds no drawable, so
        // onImageLoaded never receives null.
        if (imageUiModel != null && imageUiModel !is ImageUiModel.WebImage && imageUiModel !is ImageUiModel.Lottie) {
            listener?.onImageLoaded(drawable ?: ColorDrawable())
        }
    }

    private fun listenToComposition(listener: ImageLoadingListener) {
        setFailureListener { listener.onLoadFailed(it) }
        addLottieOnCompositionLoadedListener { listener.onImageLoaded(drawable ?: ColorDrawable()) }
    }

    /**
     * Both callbacks return false, so Glide still puts the loaded or error drawable into the view
     * after the listener has been told. A missing GlideException is replaced by an
     * IllegalStateException naming the model.
     */
    private class GlideListener(private val listener: ImageLoadingListener) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            listener.onLoadFailed(e ?: IllegalStateException("Image load failed: $model"))
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            listener.onImageLoaded(resource)
            return false
        }
    }

    fun setDrawable(drawable: Drawable?, isRound: Boolean = false) {
        cancelWebImage()
        setRound(isRound)
        applyTint(null)
        setImageDrawable(drawable)
    }

    private fun applyTint(tintList: ColorStateList?) {
        ImageViewCompat.setImageTintList(this, tintList)
    }

    /**
     * This is skipped in the layout editor preview, so Glide is not called there.
     */
    private fun cancelWebImage() {
        if (!isInEditMode) {
            Glide.with(this).clear(this)
        }
    }

    /**
     * Turning rounding off returns the view to the background-based outline with no clipping.
     */
    private fun setRound(isRound: Boolean) {
        clipToOutline = isRound
        outlineProvider = if (isRound) OvalOutlineProvider else ViewOutlineProvider.BACKGROUND
    }

    /**
     * Example: a 24 x 24 dp size at density 2.75 gives 66 x 66 px, while 10 dp at 2.75 gives 27.5,
     * truncated to 27. Reassigning layoutParams makes the view lay out again.
     */
    private fun applySize(size: ImageUiModel.Size?) {
        size ?: return
        val params = layoutParams ?: return
        val density = resources.displayMetrics.density
        params.width = (size.widthDp * density).toInt()
        params.height = (size.heightDp * density).toInt()
        layoutParams = params
    }

    /**
     * The oval spans the view's current bounds, so a non-square view is clipped to an ellipse.
     */
    private object OvalOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }
}
