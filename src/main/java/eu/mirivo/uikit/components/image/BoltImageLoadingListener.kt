package eu.mirivo.uikit.components.image

import android.graphics.drawable.Drawable

/**
 * Callback object for image loading outcome
 */
interface BoltImageLoadingListener {

    /**
     * Callback method indicating the image has been loaded successfully.
     */
    fun onImageLoaded(image: Drawable)

    /**
     * Callback method indicating the image has failed to load.
     */
    fun onLoadFailed(error: Throwable)
}
