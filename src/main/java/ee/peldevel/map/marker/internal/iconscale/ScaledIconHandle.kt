/*
 * Defines an icon handle that exposes its on-screen size, and a Factory that wraps a bitmap into
 * such a handle for ScaledIconTarget.setIcon.
 */
package ee.peldevel.map.marker.internal.iconscale

import android.graphics.Bitmap
import android.util.Size

/**
 * A handle of a scaled icon, to be used when setting a new icon for the marker.
 */
interface ScaledIconHandle {

    /**
     * The icon size on screen.
     */
    fun getIconScreenSize(): Size

    interface Factory {
        fun fromBitmap(bitmap: Bitmap): ScaledIconHandle
    }
}
