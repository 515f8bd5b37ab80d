/*
 * Adapts Glide's drawable RequestListener to BoltImageLoadingListener, turning every finished load
 * into one call: either onImageLoaded with the drawable, or onLoadFailed with a non-null
 * Throwable.
 */
package eu.mirivo.uikit.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import eu.mirivo.uikit.components.image.BoltImageLoadingListener

internal class InternalGlideRequestListener(
    private val listener: BoltImageLoadingListener,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Glide may pass a null exception, so a generic RuntimeException is passed instead and the
        // listener always receives an error object.
        listener.onLoadFailed(exception ?: RuntimeException("Unknown error while loading image"))
        // Returning false lets Glide continue its normal failure handling on the target, such as
        // showing an error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        if (resource != null) {
            listener.onImageLoaded(resource)
        } else {
            // A finished load with no drawable is reported as a failure, so callers never receive
            // a null image.
            listener.onLoadFailed(IllegalStateException("Image loading has finished but image is null"))
        }
        // Returning false leaves it to Glide to deliver the resource to the target as usual.
        return false
    }
}
