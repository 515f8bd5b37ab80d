package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.ShapeConfig
import javax.inject.Inject

/**
 * The backend gives an overlay's size as a share of the screen's width and its shape as a
 * width-to-height ratio; a missing ratio leaves the shape free.
 */
class VerificationLayoutShapeFillTypeMapper @Inject constructor() {

    fun mapForm(ratioWidth: Int?, ratioHeight: Int?): ShapeConfig.Form =
        if (ratioWidth != null && ratioHeight != null) {
            ShapeConfig.Form.Shaped(ratioWidth.toFloat(), ratioHeight.toFloat())
        } else {
            ShapeConfig.Form.Freeform
        }

    fun mapFill(fillWidthPercentage: Float): ShapeConfig.FillType = ShapeConfig.FillType.ByWidth(fillWidthPercentage)
}
