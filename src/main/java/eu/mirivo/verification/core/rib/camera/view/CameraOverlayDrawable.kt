/*
 * Base type for camera overlay frames, adding a border color setter to Drawable.
 */
package eu.mirivo.verification.core.rib.camera.view

import android.graphics.drawable.Drawable

abstract class CameraOverlayDrawable : Drawable() {
    abstract fun setBorderColor(color: Int)
}
