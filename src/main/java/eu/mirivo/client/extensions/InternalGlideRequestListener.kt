/*
 * Adapts Glide's drawable RequestListener to ImageLoadingListener: a finished load becomes either
 * onImageLoaded with the drawable or onLoadFailed with a non-null Throwable. It returns false
 * both ways, so Glide still delivers the result or error drawable to the target.
 */
package eu.mirivo.client.extensions

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.mirivo.client.helper.image.ImageLoadingListener

internal class InternalGlideRequestListener(
    private val listener: ImageLoadingListener,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        listener.onLoadFailed(exception ?: RuntimeException("Unknown error while loading image"))
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        listener.onImageLoaded(resource)
        return false
    }
}
