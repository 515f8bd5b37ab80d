/*
 * Loads a URL into an ImageView with Glide through two entry points that differ only in tinting.
 * One takes a color int and uses GlideTintTarget, and the other takes a ColorStateList and uses
 * GlideColorStateTarget. Both skip the load when a non-null tag equals the view's current tag,
 * then store the new tag. They build the request in one private builder, which returns null for a
 * finishing or destroyed Activity so that into() is never reached.
 */
package eu.mirivo.uikit.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import eu.mirivo.uikit.components.image.BoltImageLoadingListener
import eu.mirivo.uikit.util.model.GlideColorStateTarget
import eu.mirivo.uikit.util.model.GlideTintTarget

@Suppress("LongParameterList")
internal fun ImageView.loadDrawable(
    url: String?,
    tag: String? = null,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    @DimenRes dimenRes: Int? = null,
    @ColorInt tintColor: Int? = null,
    @ColorInt placeholderTintColor: Int? = null,
    targetWidth: Int? = null,
    targetHeight: Int? = null,
    listener: BoltImageLoadingListener? = null,
    roundDrawable: Boolean = false,
    useMemoryCache: Boolean = true,
) {
    // A null tag always reloads. Binding the same non-null tag twice, for example "a" then "a",
    // loads only once.
    if (tag == null || tag != this.tag) {
        this.tag = tag
        // useMemoryCache is inverted here because the builder takes a skip flag.
        getGlideImageLoader(
            context,
            url,
            placeholderRes,
            errorRes,
            dimenRes,
            targetWidth,
            targetHeight,
            listener,
            roundDrawable,
            !useMemoryCache
        )?.into(
            GlideTintTarget(this, tintColor, placeholderTintColor)
        )
    }
}

/**
 * The ColorStateList variant takes its list as the last parameter, so callers must pass it by name
 * or by position.
 */
@Suppress("LongParameterList")
internal fun ImageView.loadDrawable(
    url: String?,
    tag: String? = null,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    @DimenRes dimenRes: Int? = null,
    @ColorInt placeholderTintColor: Int? = null,
    targetWidth: Int? = null,
    targetHeight: Int? = null,
    listener: BoltImageLoadingListener? = null,
    roundDrawable: Boolean = false,
    useMemoryCache: Boolean = true,
    tintColorStateList: ColorStateList? = null
) {
    if (tag == null || tag != this.tag) {
        this.tag = tag
        getGlideImageLoader(
            context,
            url,
            placeholderRes,
            errorRes,
            dimenRes,
            targetWidth,
            targetHeight,
            listener,
            roundDrawable,
            !useMemoryCache
        )?.into(
            GlideColorStateTarget(
                this,
                tintColorStateList,
                placeholderTintColor
            )
        )
    }
}

@Suppress("LongParameterList")
private fun getGlideImageLoader(
    context: Context,
    url: String?,
    @DrawableRes placeholderRes: Int?,
    @DrawableRes errorRes: Int?,
    @DimenRes dimenRes: Int?,
    targetWidth: Int?,
    targetHeight: Int?,
    listener: BoltImageLoadingListener? = null,
    roundDrawable: Boolean = false,
    skipMemoryCache: Boolean = false
): RequestBuilder<Drawable>? {
    if (!context.isValidGlideContext()) {
        return null
    }

    // Disk caching is off for every request, and only the memory cache is controlled by the flag.
    val request = Glide.with(context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(skipMemoryCache)

    placeholderRes?.let {
        request.placeholder(it)
    }
    errorRes?.let {
        request.error(it)
    }
    listener?.let {
        request.listener(InternalGlideRequestListener(it))
    }

    when {
        // A dimension resource gives a square override of that pixel size. A custom size needs
        // both width and height. With width 100 and a null height, the original size is used.
        dimenRes != null -> request.override(context.resources.getDimensionPixelSize(dimenRes))
        targetWidth != null && targetHeight != null -> request.override(targetWidth, targetHeight)
        else -> request.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }
    // Circle crop is applied on top of whatever size override was chosen.
    if (roundDrawable) {
        request.circleCrop()
    }

    // The returned builder has not started a load. The caller's into() call starts it.
    return request
}
