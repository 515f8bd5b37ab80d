/*
 * Oval overlay shape: the cutoff is an ellipse that fills the computed rectangle, and an oval
 * frame drawable with those bounds is supplied only when withDrawable is true; otherwise no frame
 * is set.
 */
package eu.mirivo.verification.core.rib.camera.view

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

internal class OvalOverlayDelegate(
    val context: Context,
    val withDrawable: Boolean,
    view: OverlaySource,
    mode: OverlayMode,
) : OverlayDelegate(view, mode) {

    override fun getCutoffPath(cutoffRect: RectF): Path {
        val cutOutPath = Path()
        cutOutPath.addOval(cutoffRect, Path.Direction.CW)
        return cutOutPath
    }

    override fun getDrawable(rect: Rect): CameraOverlayDrawable? {
        return         if (withDrawable) CameraOvalDrawable(context).also { it.bounds =
            rect
        } else null
    }
}
