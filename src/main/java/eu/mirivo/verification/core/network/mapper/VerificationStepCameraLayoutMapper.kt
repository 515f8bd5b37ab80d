/*
 * Builds a camera step's layout from its network content. The camera and the overlay shape are
 * chosen from fixed strings. The overlay's proportions and width come from the shape mapper, and
 * the quality, live feedback and auto shutter settings come from the image quality mapper.
 * Resolution and flashlight mode always get the same fixed values, whatever the backend sends.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.CameraOverlay
import eu.mirivo.verification.core.domain.model.CameraType
import eu.mirivo.verification.core.domain.model.ShapeConfig
import eu.mirivo.verification.core.domain.model.ShapeType
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.network.model.VerificationStepNetworkModel
import javax.inject.Inject

class VerificationStepCameraLayoutMapper @Inject constructor(
    private val analyticsMapper: VerificationActionAnalyticsMapper,
    private val shapeFillTypeMapper: VerificationLayoutShapeFillTypeMapper,
    private val imageQualityMapper: ImageQualityMapper,
) {

    fun map(from: VerificationStepNetworkModel.Camera): StepLayout.CameraLayout {
        val content = from.mainContent
        // The three quality settings nest. Without an image quality config all three are null.
        // With one but no live feedback config, only the check config is set. Auto shutter needs
        // both levels present.
        val qualityConfig = content.imageQualityConfig
        // Only "front" selects the front camera and only "oval" the oval overlay; any other
        // string, a misspelling included, gives the back camera and a rectangle.
        return StepLayout.CameraLayout(
            description = content.description,
            cameraType = if (content.cameraType == "front") CameraType.FRONT else CameraType.BACK,
            overlay = CameraOverlay(
                alpha = content.overlay.alpha,
                shapeType = if (content.overlay.shapeType == "oval") ShapeType.OVAL else ShapeType.RECTANGLE,
                shapeConfig = ShapeConfig(
                    form = shapeFillTypeMapper.mapForm(content.overlay.ratioWidth, content.overlay.ratioHeight),
                    fill = shapeFillTypeMapper.mapFill(content.overlay.fillWidthPercentage),
                ),
            ),
            resolution = StepLayout.Resolution.Default,
            flashlight = StepLayout.CameraFlashlightMode.User,
            imageQualityCheckConfig = qualityConfig?.let { imageQualityMapper.mapImageQualityChecksConfig(it, analyticsMapper) },
            liveImageQualityCheckConfig = qualityConfig?.liveFeedbackConfig?.let { imageQualityMapper.mapLiveImageQualityChecksConfig(qualityConfig) },
            autoshutterConfig = qualityConfig?.liveFeedbackConfig?.autoShutterConfig?.let(imageQualityMapper::mapAutoshutterConfig),
        )
    }
}
