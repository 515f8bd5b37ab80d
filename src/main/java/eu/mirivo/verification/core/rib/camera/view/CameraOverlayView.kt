package eu.mirivo.verification.core.rib.camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Dims the camera preview everywhere but the cut-out where the document or face goes, and draws
 * the cut-out's frame; the frame's colour tells how the live quality checks see the preview.
 */
class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var cutoffPath: Path? = null
    private var frameDrawable: CameraOverlayDrawable? = null
    private var overlayColor: Int = DEFAULT_OVERLAY_COLOR

    fun setCutoffPath(path: Path) {
        cutoffPath = path
        invalidate()
    }

    fun setFrameDrawable(drawable: CameraOverlayDrawable) {
        frameDrawable = drawable
        invalidate()
    }

    /** With no colour the default dimming is used. */
    fun setOverlayColor(color: Int?) {
        overlayColor = color ?: DEFAULT_OVERLAY_COLOR
        invalidate()
    }

    fun updateFrameColor(@ColorRes colorRes: Int) {
        frameDrawable?.setBorderColor(ContextCompat.getColor(context, colorRes))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        cutoffPath?.let { path ->
            val outside = Path(path).apply { fillType = Path.FillType.INVERSE_WINDING }
            canvas.clipPath(outside)
        }
        canvas.drawColor(overlayColor)
        canvas.restore()
        frameDrawable?.draw(canvas)
    }

    private companion object {
        val DEFAULT_OVERLAY_COLOR = Color.argb(0x99, 0, 0, 0)
    }
}
