/*
 * Builds the network `PhotoCaptureConfig` for the camera step's shot from its camera layout, the
 * user's flashlight toggle, the actual resolution, the active camera and a quality block. Each
 * field is converted by a private extension helper. The step takes one shot, its main photo.
 */
package eu.mirivo.verification.core.domain.mapper

import android.util.Size
import eu.mirivo.verification.core.domain.model.CameraType
import eu.mirivo.verification.core.domain.model.StepLayout
import eu.mirivo.verification.core.network.request.PhotoCaptureConfig
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

internal class PhotoCaptureConfigMapper @Inject constructor() {

    /**
     * `cumulatedDelayMs` is the delay passed in (the autoshutter's), defaulting to 0 when that is
     * null; the layout configures no delay or exposure of its own.
     */
    fun map(
        shot: StepLayout.CameraLayout,
        flashlightEnabled: Boolean,
        currentResolution: Size?,
        currentCameraType: CameraType,
        cumulatedDelayForShot: Long?,
        quality: PhotoCaptureConfig.Quality?,
    ): PhotoCaptureConfig = PhotoCaptureConfig(
        configuredDelayMs = null,
        cumulatedDelayMs = cumulatedDelayForShot ?: 0L,
        exposure = null,
        main = true,
        flashlight = shot.flashlight.mapFlashlight(flashlightEnabled),
        configuredResolution = shot.resolution.mapConfiguredResolution(),
        actualResolution = currentResolution.mapActualResolution(),
        cameraType = currentCameraType.mapCameraType(),
        crop = null,
        quality = quality,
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

}
