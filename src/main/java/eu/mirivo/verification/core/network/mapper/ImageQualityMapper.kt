/*
 * Converts the server's image-quality settings into the domain configs used for still-photo
 * quality checks and for live camera feedback. Each sub-check (blur, brightness, face, and the
 * face's position, coverage and eyes-closed parts) is mapped only when it is present and flagged
 * enabled; otherwise the domain field is null, so an absent check and a disabled one look the same
 * downstream. Acceptance limits are not copied but derived from the main thresholds, with fixed
 * luminance and angle bounds filling in missing values. The class keeps no state, and the
 * analytics mapper is passed in on each call.
 */
package eu.mirivo.verification.core.network.mapper

import eu.mirivo.verification.core.domain.model.AutoshutterConfig
import eu.mirivo.verification.core.domain.model.imagequality.BlurCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.BrightnessCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.ImageQualityCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.LiveImageQualityCheckConfig
import eu.mirivo.verification.core.domain.model.imagequality.Range
import eu.mirivo.verification.core.network.model.VerificationCameraContentNetworkModel.ImageQualityConfig
import javax.inject.Inject

class ImageQualityMapper @Inject constructor() {

    /**
     * Builds the still-photo config; the two analytics events are mapped only when sent, and a
     * missing severityTryCount becomes 0.
     */
    fun mapImageQualityChecksConfig(
        imageQualityConfig: ImageQualityConfig,
        analyticsMapper: VerificationActionAnalyticsMapper,
    ): ImageQualityCheckConfig =
        ImageQualityCheckConfig(
            userForceUploadEvent = imageQualityConfig.userForceUploadEvent?.let(analyticsMapper::map),
            qualityEvaluationEvent = imageQualityConfig.qualityEvaluationEvent?.let(analyticsMapper::map),
            shouldDoAnyChecks = imageQualityConfig.isEnabled,
            blurCheckConfig = imageQualityConfig.blurConfig
                ?.takeIf { it.isEnabled }
                ?.let(::mapBlurImageQualityConfig),
            brightnessCheckConfig = imageQualityConfig.brightnessConfig
                ?.takeIf { it.isEnabled }
                ?.let(::mapBrightnessImageQualityConfig),
            faceCheckConfig = imageQualityConfig.faceConfig
                ?.takeIf { it.isEnabled }
                ?.let(::mapFaceImageQualityConfig),
            severityTryCount = imageQualityConfig.severityTryCount ?: 0,
        )

    /**
     * Same check mapping as the still-photo variant but without analytics or severity tries; the
     * delay comes from liveFeedbackConfig and is 0 when either that config or its delay is
     * missing.
     */
    fun mapLiveImageQualityChecksConfig(
        imageQualityConfig: ImageQualityConfig,
    ): LiveImageQualityCheckConfig =
        LiveImageQualityCheckConfig(
            shouldDoAnyChecks = imageQualityConfig.isEnabled,
            blurCheckConfig = imageQualityConfig.blurConfig
                ?.takeIf { it.isEnabled }
                ?.let(::mapBlurImageQualityConfig),
            brightnessCheckConfig = imageQualityConfig.brightnessConfig
                ?.takeIf { it.isEnabled }
                ?.let(::mapBrightnessImageQualityConfig),
            faceCheckConfig = imageQualityConfig.faceConfig
                ?.takeIf { it.isEnabled }
                ?.let(::mapFaceImageQualityConfig),
            delayBetweenAssessesMs = imageQualityConfig.liveFeedbackConfig?.delayBetweenAssessesMs?.toLong() ?: 0
        )

    /**
     * The caller must pass the nested autoshutter config itself, since this method does not look
     * it up from ImageQualityConfig; both delays are only widened with toLong.
     */
    fun mapAutoshutterConfig(
        config: ImageQualityConfig.LiveFeedbackConfig.AutoShutterConfig
    ): AutoshutterConfig =
        AutoshutterConfig(
            startDelayMs = config.startDelayMs.toLong(),
            delayMs = config.delayMs.toLong(),
        )

    /**
     * The acceptance threshold is a fraction of the main threshold: threshold 0.4 with factor 0.5
     * gives 0.2, and a missing factor gives 0.
     */
    private fun mapBlurImageQualityConfig(
        blurConfig: ImageQualityConfig.BlurConfig,
    ): BlurCheckConfig =
        BlurCheckConfig(
            threshold = blurConfig.threshold,
            acceptanceThreshold = blurConfig.threshold * (blurConfig.acceptanceThreshold ?: 0f),
        )

    private fun mapBrightnessImageQualityConfig(
        brightnessConfig: ImageQualityConfig.BrightnessConfig,
    ): BrightnessCheckConfig =
        BrightnessCheckConfig(
            luminanceThreshold = BrightnessCheckConfig.LuminanceThreshold(
                range = brightnessConfig.mapLuminanceRange(),
                acceptanceRange = brightnessConfig.mapLuminanceAcceptanceRange(),
            ),
            glareThreshold = brightnessConfig.thresholdGlare,
        )

    /**
     * The strict range is taken exactly as configured, with no bounds applied.
     */
    private fun ImageQualityConfig.BrightnessConfig.mapLuminanceRange() = Range(
        min = thresholdLumMin,
        max = thresholdLumMax,
    )

    // Acceptance bounds are scaled from the configured range towards the possible luminance limits
    private fun ImageQualityConfig.BrightnessConfig.mapLuminanceAcceptanceRange() = Range(
        min = acceptanceThresholdLumMin?.let { it * thresholdLumMin } ?: MIN_POSSIBLE_LUMINANCE,
        max = acceptanceThresholdLumMax?.let {
           // Worked example: lumMin 20 with factor 0.8 gives 16, and lumMax 80 with factor 0.5
           // gives 80 + (100 - 80) * 0.5 = 90; a missing factor opens that side fully to 0 or 100.
           thresholdLumMax + (MAX_POSSIBLE_LUMINANCE - thresholdLumMax) * it
        } ?: MAX_POSSIBLE_LUMINANCE,
    )

    /**
     * Face sub-checks follow the same present-and-enabled rule as the top-level checks, and
     * forbidMultipleFaces defaults to false when absent.
     */
    private fun mapFaceImageQualityConfig(
        faceConfig: ImageQualityConfig.FaceConfig,
    ): FaceCheckConfig =
        FaceCheckConfig(
            position = faceConfig.position
                ?.takeIf { it.isEnabled }
                ?.let(::mapFacePositionImageQualityConfig),
            coverage = faceConfig.coverage
                ?.takeIf { it.isEnabled }
                ?.let(::mapFaceCoverageImageQualityConfig),
            eyesClosed = faceConfig.eyesClosed
                ?.takeIf { it.isEnabled }
                ?.let(::mapFaceEyesClosedImageQualityConfig),
            allowMultipleFaces = faceConfig.forbidMultipleFaces != true,
        )

    /**
     * Each axis is optional on its own, so a config may limit only yaw, for example, leaving pitch
     * and roll null.
     */
    private fun mapFacePositionImageQualityConfig(
        config: ImageQualityConfig.FaceConfig.Position
    ): FaceCheckConfig.Position =
        FaceCheckConfig.Position(
            yaw = config.yawThreshold?.let(::mapFacePositionThreshold),
            pitch = config.pitchThreshold?.let(::mapFacePositionThreshold),
            roll = config.rollThreshold?.let(::mapFacePositionThreshold)
        )

    /**
     * The strict range is always mapped, while the acceptance range stays null unless the server
     * sends it.
     */
    private fun mapFacePositionThreshold(
        threshold: ImageQualityConfig.FaceConfig.Position.Threshold
    ): FaceCheckConfig.Position.Threshold =
        FaceCheckConfig.Position.Threshold(
            range = mapFacePositionThresholdRange(threshold.range),
            acceptanceRange = threshold.acceptanceRange?.let(::mapFacePositionThresholdRange)
        )

    /**
     * An open side falls back to the 0 or 90 degree bound: min absent and max 20 gives 0..20.
     */
    private fun mapFacePositionThresholdRange(
        range: ImageQualityConfig.FaceConfig.Position.Threshold.Range
    ): Range =
        Range(
            min = range.min ?: MIN_POSSIBLE_ANGLE_DEG,
            max = range.max ?: MAX_POSSIBLE_ANGLE_DEG,
        )

    private fun mapFaceCoverageImageQualityConfig(
        config: ImageQualityConfig.FaceConfig.Coverage
    ): FaceCheckConfig.Coverage {
        // Landmarks are added in a fixed order (eyes, lips, nose, contour); with every flag false
        // the list is empty.
        val requiredLandmarks = buildList {
            if (config.eyes) add(FaceCheckConfig.Coverage.Landmark.EYES)
            if (config.lips) add(FaceCheckConfig.Coverage.Landmark.LIPS)
            if (config.nose) add(FaceCheckConfig.Coverage.Landmark.NOSE)
            if (config.contour) add(FaceCheckConfig.Coverage.Landmark.CONTOUR)
        }.toList()
        return FaceCheckConfig.Coverage(
            landmarks = requiredLandmarks,
        )
    }

    /**
     * A missing acceptance threshold becomes 0, and the other two values are copied unchanged.
     */
    private fun mapFaceEyesClosedImageQualityConfig(
        config: ImageQualityConfig.FaceConfig.EyesClosed
    ): FaceCheckConfig.EyesClosed =
        FaceCheckConfig.EyesClosed(
            minNumberOfEyesToDetect = config.minNumberOfEyesToDetect,
            threshold = config.threshold,
            acceptanceThreshold = config.acceptanceThreshold ?: 0f,
        )

    /**
     * Bounds used as fallbacks when acceptance factors or angle limits are missing.
     */
    companion object {
        private const val MIN_POSSIBLE_LUMINANCE = 0f

        private const val MAX_POSSIBLE_LUMINANCE = 100f

        private const val MIN_POSSIBLE_ANGLE_DEG = 0f

        private const val MAX_POSSIBLE_ANGLE_DEG = 90f
    }
}
