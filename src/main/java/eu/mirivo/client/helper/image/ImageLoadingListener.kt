/*
 * Callback pair for drawable loads; Default implements both as no-ops, so subclasses override only
 * the event they care about.
 */
package eu.mirivo.client.helper.image

import android.graphics.drawable.Drawable

interface ImageLoadingListener {

    fun onImageLoaded(image: Drawable)

    fun onLoadFailed(error: Throwable)

    abstract class Default : ImageLoadingListener {

        override fun onImageLoaded(image: Drawable) {
            // No op by default
        }

        override fun onLoadFailed(error: Throwable) {
            // No op by default
        }
    }
}
