/*
 * Builds the network `PhotoCaptureConfig` for one shot from the camera arguments, the user's
 * flashlight toggle, the requested and actual resolution, the active camera and a quality block.
 * Each field is converted by a private extension helper. The result always has `isFallback` set to
 * false.
 */
package eu.mirivo.verification.core.domain.mapper

import android.util.Size
import eu.mirivo.verification.core.domain.model.CameraType
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.network.request.PhotoCaptureConfig
import eu.mirivo.verification.core.rib.camera.VerificationCameraRibArgs
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

internal class PhotoCaptureConfigMapper @Inject constructor() {

    /**
     * `configuredDelayMs` keeps the shot's own delay, while `delayMs` is the accumulated delay
     * passed in, defaulting to 0 when that is null.
     */
    fun map(
        shot: VerificationCameraRibArgs.PhotoCaptureConfig,
        flashlightEnabled: Boolean,
        requestedResolution: StepLayout.Resolution,
        currentResolution: Size?,
        currentCameraType: CameraType,
        cumulatedDelayForShot: Long?,
        quality: PhotoCaptureConfig.Quality?,
    ): PhotoCaptureConfig = PhotoCaptureConfig(
        configuredDelayMs = shot.delayMs,
        delayMs = cumulatedDelayForShot ?: 0L,
        exposure = shot.exposure,
        main = shot.main,
        flashlight = shot.flashlight.mapFlashlight(flashlightEnabled),
        configuredResolution = requestedResolution.mapConfiguredResolution(),
        actualResolution = currentResolution.mapActualResolution(),
        cameraType = currentCameraType.mapCameraType(),
        isFallback = false,
        quality = shot.mapQuality(quality)
    )

    /**
     * User mode follows the toggle passed in, while Force mode ignores it and uses its own `on`
     * value.
     */
    private fun StepLayout.CameraFlashlightMode.mapFlashlight(userSetFlashlightEnabled: Boolean): Boolean =
        when (this) {
            is StepLayout.CameraFlashlightMode.User -> userSetFlashlightEnabled
            is StepLayout.CameraFlashlightMode.Force -> on
        }

    /**
     * Only Manual resolution carries explicit dimensions; every other mode maps to null.
     */
    private fun StepLayout.Resolution.mapConfiguredResolution(): PhotoCaptureConfig.Resolution? = when (this) {
        is StepLayout.Resolution.Manual -> PhotoCaptureConfig.Resolution(width, height)
        else -> null
    }

    // Shorter side is reported as width, longer side as height, regardless of orientation
    private fun Size?.mapActualResolution(): PhotoCaptureConfig.Resolution? =
        this?.let { PhotoCaptureConfig.Resolution(min(width, height), max(width, height)) }

    /**
     * Because this `when` is an exhaustive expression over the enum, adding a `CameraType`
     * constant will not compile until a branch is added here.
     */
    private fun CameraType.mapCameraType(): PhotoCaptureConfig.CameraType = when (this) {
        CameraType.FRONT -> PhotoCaptureConfig.CameraType.FRONT
        CameraType.BACK -> PhotoCaptureConfig.CameraType.BACK
    }

    /**
     * Quality is attached only to the main shot; for any other shot it is dropped to null even
     * when a value was passed.
     */
    private fun VerificationCameraRibArgs.PhotoCaptureConfig.mapQuality(
        quality: PhotoCaptureConfig.Quality?,
    ): PhotoCaptureConfig.Quality? = when {
        !main -> null
        else -> quality
    }

}
