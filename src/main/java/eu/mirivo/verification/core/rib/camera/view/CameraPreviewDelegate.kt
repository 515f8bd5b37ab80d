/*
 * Contract through which the camera overlay reaches the preview: haptic feedback, a snapshot of
 * the current frame, the preview width and the cutoff rectangle.
 */
package eu.mirivo.verification.core.rib.camera.view

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Delegate used for configuring overlay and performing operations with camera preview.
 */
internal interface CameraPreviewDelegate {

    /**
     * Performs haptics feedback on the preview.
     */
    fun performHapticFeedback()

    /**
     * Gets a bitmap snapshot of the current frame of preview.
     */
    fun getCameraSnapshot(): Bitmap?

    fun getPreviewWidth(): Int

    fun getPreviewCutoffRect(): Rect
}
