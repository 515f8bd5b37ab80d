/*
 * Gives the base overlay delegate a rounded-rectangle cutoff shape and, when asked, a matching
 * drawable.
 */
package eu.mirivo.verification.core.rib.camera.view

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import eu.mirivo.client.extensions.dimen
import eu.mirivo.verification.core.R

/**
 * A [OverlayDelegate] which cuts off a rectangle with rounded corners
 */
internal class RectOverlayDelegate(
    val context: Context,
    val withDrawable: Boolean,
    view: OverlaySource,
    mode: OverlayMode,
) : OverlayDelegate(view, mode) {

    override fun getCutoffPath(cutoffRect: RectF): Path {
        return Path().apply {
            // The radius comes from a resource and is used for both corner axes.
            val corneRadius = context.dimen(R.dimen.camera_overlay_rect_corner_radius)
            addRoundRect(cutoffRect, corneRadius, corneRadius, Path.Direction.CW)
        }
    }

    override fun getDrawable(rect: Rect): CameraOverlayDrawable? {
        // Returns null when withDrawable is false; otherwise returns a new CameraRectDrawable
        // whose bounds are the given rect.
        return if (withDrawable) {
            CameraRectDrawable(context).apply { bounds = rect }
        } else {
            null
        }
    }
}
