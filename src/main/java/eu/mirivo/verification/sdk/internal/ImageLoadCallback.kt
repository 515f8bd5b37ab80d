/*
 * Receives the result of an image load: the drawable on success, the throwable on failure.
 */
package eu.mirivo.verification.sdk.internal

import android.graphics.drawable.Drawable

internal interface ImageLoadCallback {

    fun onImageLoaded(image: Drawable)

    fun onImageError(error: Throwable)

    /**
     * This base class does nothing, so a subclass overrides only the outcome it needs.
     */
    abstract class ImageCallbackAdapter : ImageLoadCallback {

        override fun onImageLoaded(image: Drawable) = Unit

        override fun onImageError(error: Throwable) = Unit
    }
}
