/*
 * Measures a remote image by having Glide decode it as a bitmap into a throwaway target, then
 * reports the bitmap's width and height through a callback.
 */
package eu.mirivo.uikit.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImageMeasurementUtil {

    /**
     * Preloads the image at the given URL using [Glide] to determine its size and notifies
     * the caller upon completion via the [onSizeReady] callback.
     *
     * @param context App context.
     * @param url The URL of the image to preload.
     * @param onSizeReady A callback function that receives the [Size] (width and height) of the preloaded image.
     */
    fun preloadImageSize(
        context: Context,
        url: String,
        onSizeReady: (Size) -> Unit,
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .onlyRetrieveFromCache(false)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    onSizeReady(Size(resource.width, resource.height))
                }

                // Nothing here keeps the bitmap, so there is nothing to release when Glide clears
                // the load.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }
}
