/*
 * Loads remote images with Glide into image views, into custom view targets, for a suspending
 * caller, or into the cache ahead of use. Every entry point first checks that the context can
 * still serve Glide. The loaders then share one private builder that turns off disk caching and
 * applies the memory-cache choice, placeholder, error image, listener, size and optional circle
 * crop. The built request is then sent to its target. The suspend variant passes Glide's callbacks
 * to a coroutine through a target that resumes the continuation, and the ImageView variant uses
 * the view tag to skip repeated loads of the same image.
 */
package eu.mirivo.client.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import eu.mirivo.client.helper.image.ImageLoadingListener
import eu.mirivo.client.helper.image.glide.CoroutineDrawableTarget
import eu.mirivo.client.helper.image.glide.GlideTintTarget
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

/**
 * This method is only for cancelling the image loading of the given [ImageView]
 * Do not use to clear image itself. The recommended way to replace the image is by loading new image
 */
fun ImageView.cancelImageLoading() {
    // Edit mode is the layout preview, where no Glide request is made.
    if (isInEditMode) {
        return
    }

    // Glide can only be used with a context that is still valid
    if (context.isValidGlideContext()) {
        Glide.with(context).clear(this)
    }
}

/**
 * Use this method only for simple use cases e.g. in dialog or map marker image.
 * For all other use cases ImageView.loadDrawable() or CustomViewTarget.loadDrawable() is preferred as it has better lifecycle handling of the corresponding views
 */
suspend fun loadDrawable(
    context: Context,
    url: String?,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    @DimenRes dimenRes: Int? = null,
    targetWidth: Int? = null,
    targetHeight: Int? = null,
    listener: ImageLoadingListener? = null,
    roundDrawable: Boolean = false,
    useMemoryCache: Boolean = true
): Drawable = suspendCancellableCoroutine { continuation ->
    val loader = getGlideImageLoader(
        context = context,
        url = url,
        placeholderRes = placeholderRes,
        errorRes = errorRes,
        dimenRes = dimenRes,
        targetWidth = targetWidth,
        targetHeight = targetHeight,
        listener = listener,
        roundDrawable = roundDrawable,
        skipMemoryCache = !useMemoryCache
    )

    // A null loader means the context can't serve Glide, so the coroutine fails with
    // IllegalArgumentException rather than waiting forever without a resume.
    if (loader != null) {
        loader.into(CoroutineDrawableTarget(continuation))
    } else {
        continuation.resumeWithException(IllegalArgumentException("Couldn't retrieve loader for context $context"))
    }
}

fun ImageView.loadDrawable(
    url: String?,
    tag: String? = null,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    @DimenRes dimenRes: Int? = null,
    @ColorInt tintColor: Int? = null,
    @ColorInt placeholderTintColor: Int? = null,
    targetWidth: Int? = null,
    targetHeight: Int? = null,
    listener: ImageLoadingListener? = null,
    roundDrawable: Boolean = false,
    useMemoryCache: Boolean = true
) {
    // A non-null tag equal to the view's current tag means this image was already requested, so
    // nothing is reloaded. A null tag always loads and clears the stored tag. Example: two calls
    // with tag "a" load once, and a later call with "b" loads again.
    if (tag != null && this.tag == tag) {
        return
    }
    this.tag = tag

    val loader = getGlideImageLoader(
        context = context,
        url = url,
        placeholderRes = placeholderRes,
        errorRes = errorRes,
        dimenRes = dimenRes,
        targetWidth = targetWidth,
        targetHeight = targetHeight,
        listener = listener,
        roundDrawable = roundDrawable,
        skipMemoryCache = !useMemoryCache
    )

    // When the context is invalid nothing happens: the view keeps its old image, and the listener
    // is never called even though the tag was already updated.
    if (loader != null) {
        loader.into(
            GlideTintTarget(
                imageView = this,
                tintColor = tintColor,
                placeholderTintColor = placeholderTintColor
            )
        )
    }
}

/**
 * Use this method when loading into a [CustomViewTarget] such as [com.bumptech.glide.request.target.AppWidgetTarget] or [com.bumptech.glide.request.target.BitmapImageViewTarget]
 *
 * It handles the image request for the view lifecycle.
 */
fun CustomViewTarget<out View, Drawable>.loadDrawable(
    url: String?,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    @DimenRes dimenRes: Int? = null,
    targetWidth: Int? = null,
    targetHeight: Int? = null,
    useMemoryCache: Boolean = true
) {
    // The target's own view supplies the context; no listener or round option is passed here, so
    // the builder's defaults apply.
    val context = view.context

    getGlideImageLoader(
        context = context,
        url = url,
        placeholderRes = placeholderRes,
        errorRes = errorRes,
        dimenRes = dimenRes,
        targetWidth = targetWidth,
        targetHeight = targetHeight,
        skipMemoryCache = !useMemoryCache
    )?.into(this)
}

/**
 * Returns null when the context can't host Glide, and otherwise a configured request that the
 * caller still has to send to a target. Disk caching is always off, so any image not held in
 * memory is fetched again.
 */
private fun getGlideImageLoader(
    context: Context,
    url: String?,
    @DrawableRes placeholderRes: Int?,
    @DrawableRes errorRes: Int?,
    @DimenRes dimenRes: Int?,
    targetWidth: Int?,
    targetHeight: Int?,
    listener: ImageLoadingListener? = null,
    roundDrawable: Boolean = false,
    skipMemoryCache: Boolean = false
): RequestBuilder<Drawable>? {
    if (!context.isValidGlideContext()) {
        return null
    }
    return Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(skipMemoryCache)
        .run {
            // Each run block adds an option only when its argument is given, and otherwise passes
            // the builder through unchanged, which keeps the chain linear.
            if (placeholderRes != null) {
                placeholder(placeholderRes)
            } else {
                this
            }
        }
        .run {
            if (errorRes != null) {
                error(errorRes)
            } else {
                this
            }
        }
        .run {
            if (listener != null) {
                listener(InternalGlideRequestListener(listener))
            } else {
                this
            }
        }
        .run {
            // A dimension resource gives a square of that many pixels and wins over width and
            // height. Target sizes are used only when both are set. Otherwise the image keeps its
            // original size. Example: targetWidth 100 with no targetHeight loads at SIZE_ORIGINAL.
            if (dimenRes != null) {
                override(context.resources.getDimensionPixelSize(dimenRes))
            } else if (targetWidth != null && targetHeight != null) {
                override(targetWidth, targetHeight)
            } else {
                override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            }
        }.run {
            // Circle crop is applied after the size override, so it crops the resized image.
            if (roundDrawable) {
                circleCrop()
            } else {
                this
            }
        }
}

fun Context.preloadImage(url: String?, listener: ImageLoadingListener? = null) {
    // Preloading needs no target; unlike the shared builder it sets no disk-cache strategy or
    // size, and it wraps the listener only when one is given.
    if (this.isValidGlideContext()) {
        Glide.with(this)
            .load(url)
            .addListener(listener?.let(::InternalGlideRequestListener))
            .preload()
    }
}
