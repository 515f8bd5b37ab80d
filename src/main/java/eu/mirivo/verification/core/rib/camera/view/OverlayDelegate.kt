/*
 * Computes where the camera overlay's cutout goes and pushes it to the overlay view. draw centers
 * a rectangle with the shape's aspect ratio inside the view's measured size, and shrinks it by the
 * fill percentage only in CAMERA mode. It then hands the subclass's cutoff path, the optional
 * frame drawable and the overlay color to the view, and moves the optional overlay image onto the
 * same rectangle. All sizes come from measuredWidth and measuredHeight, so the view must be
 * measured before draw is called. The rounded rectangle is returned.
 */
package eu.mirivo.verification.core.rib.camera.view

import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import androidx.constraintlayout.widget.ConstraintLayout
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.verification.core.domain.model.ShapeConfig

/**
 * Abstract class that contains base functionality for drawing shapes of the camera overlay.
 *
 * Concrete implementations implement the shape drawing.
 */
internal abstract class OverlayDelegate(
    source: OverlaySource,
    private val mode: OverlayMode
) {

    companion object {
        private const val DEFAULT_CENTER_FACTOR = 0.5f
    }

    private val overlayView = source.overlayView


    private val overlayImage: DesignImageView? = source.overlayImage

    fun draw(
        shapedForm: ShapeConfig.Form.Shaped,
        fill: ShapeConfig.FillType,
        overlayColor: Int? = null,
    ): Rect {

        val cutoffRect = createCutoffRect(
            overlayView.measuredWidth, overlayView.measuredHeight,
            shapedForm, fill
        )

        // The float rectangle shapes the path, while a copy rounded to whole pixels serves as the
        // drawable bounds and the return value.
        val roundedCutoffRect = Rect()
        cutoffRect.round(roundedCutoffRect)
        overlayView.setCutoffPath(getCutoffPath(cutoffRect))
        // When the subclass returns null, setFrameDrawable is not called at all.
        getDrawable(roundedCutoffRect)?.let(overlayView::setFrameDrawable)
        overlayView.setOverlayColor(overlayColor)
        adjustOverlayImageMargins(shapedForm, fill)

        return roundedCutoffRect
    }

    private fun adjustOverlayImageMargins(shapedForm: ShapeConfig.Form.Shaped, fill: ShapeConfig.FillType) {
        if (overlayImage == null) return

        // The same inputs give the same rectangle as in draw, so the image margins line up with
        // the cutout.
        val center = createCutoffRect(
            overlayView.measuredWidth, overlayView.measuredHeight,
            shapedForm, fill
        )

        val params = overlayImage.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = center.top.toInt()
        params.bottomMargin = overlayView.measuredHeight - center.bottom.toInt()
        params.leftMargin = center.left.toInt()
        // The rectangle is centered horizontally, so its left gap equals the right gap (width
        // minus right), which is why left is reused.
        params.rightMargin = center.left.toInt()
        overlayImage.layoutParams = params
    }

    private fun createCutoffRect(
        width: Int,
        height: Int,
        shapedForm: ShapeConfig.Form.Shaped,
        fill: ShapeConfig.FillType
    ): RectF {
        val pivotPoint = calculateCenterPoint(width, height)
        var contentWidth = width.toFloat()
        var contentHeight = height.toFloat()

        val shapeRatio = shapedForm.width / shapedForm.height
        val screenRatio = contentWidth / contentHeight

        // Example: a 1080x1920 view (0.5625) with a square shape is relatively taller, so the
        // height is limited to 1080 and the rectangle becomes (0, 420, 1080, 1500).
        if (screenRatio > shapeRatio) {
            //screen is relatively wider, so limit width
            contentWidth = contentHeight * shapeRatio
        } else {
            //screen is relatively taller (or they are equal) so limit height
            contentHeight = contentWidth / shapeRatio
        }
        // place scanned window inside the screen view
        val halfContentWidth = contentWidth / 2f
        val halfContentHeight = contentHeight / 2f

        return RectF(
            pivotPoint.x - halfContentWidth,
            pivotPoint.y - halfContentHeight,
            pivotPoint.x + halfContentWidth,
            pivotPoint.y + halfContentHeight
        ).apply {
            // In PREVIEW mode the fill is ignored and the rectangle keeps its largest fitting
            // size.
            if (mode == OverlayMode.CAMERA) {
                applyFillToCutoffRect(fill = fill, rect = this)
            }
        }
    }

    // Calculate pivot point. Default - center
    private fun calculateCenterPoint(width: Int, height: Int): PointF {
        val horizontalPivot = width * DEFAULT_CENTER_FACTOR
        val verticalPivot = height * DEFAULT_CENTER_FACTOR
        return PointF(horizontalPivot, verticalPivot)
    }

    private fun applyFillToCutoffRect(fill: ShapeConfig.FillType, rect: RectF) {
        if (fill is ShapeConfig.FillType.ByWidth) {
            // A percentage of 0.8 insets each side by 10% of the size; a 1080-wide rectangle loses
            // 108 px on the left and right, keeping its center and aspect ratio.
            val nowPercentage = 1 - fill.percentage
            val sizeHOfCutOff = rect.width() * nowPercentage / 2
            val sizeVOfCutOff = rect.height() * nowPercentage / 2
            rect.inset(sizeHOfCutOff, sizeVOfCutOff)
        }
    }

    abstract fun getCutoffPath(cutoffRect: RectF): Path

    abstract fun getDrawable(rect: Rect): CameraOverlayDrawable?
}
