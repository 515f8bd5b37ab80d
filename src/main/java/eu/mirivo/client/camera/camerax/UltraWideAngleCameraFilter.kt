/*
 * Narrows the CameraX candidates to at most one ultra-wide camera, using effectiveFocalLength to
 * keep the lowest value at or below the 24 mm threshold. When no camera qualifies, the configured
 * strategy decides whether the result stays empty or comes from a fallback filter that runs on the
 * full input list.
 */
package eu.mirivo.client.camera.camerax

import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraInfo
import eu.mirivo.client.utils.logger.Loggers

/**
 * The implementation relies on the camera's effective focal length (EFL) to identify ultra-wide-angle cameras.
 * The camera with the lowest EFL at or below a predefined threshold (24mm in 35mm equivalent) is selected as the ultra-wide-angle camera.
 *
 * If no ultra-wide-angle camera is detected, the filter allows a strategy for specifying an alternative camera to use.
 */
class UltraWideAngleCameraFilter(
    private val noUltraWideAngleCameraStrategy: NoUltraWideAngleCameraStrategy = NoUltraWideAngleCameraStrategy.DoNothing
) : CameraFilter {
    override fun filter(cameraInfos: List<CameraInfo>): List<CameraInfo> {
        return buildList {
            Loggers.Core.logger.i("Available cameras EFLs: ${cameraInfos.map { it.effectiveFocalLength() }}")

            // Cameras whose focal length is null are dropped here. Example: EFLs of 13, 24 and 26
            // keep 13 and 24, and minByOrNull picks 13. The focal length is recomputed for each
            // log entry, check and comparison.
            val ultraWideAngleCameraAdded = cameraInfos
                .filter { it.effectiveFocalLength()?.let { focalLength -> focalLength <= ULTRA_WIDE_ANGLE_FOCAL_LENGTH_THRESHOLD_MM } ?: false }
                .minByOrNull { it.effectiveFocalLength() ?: Float.MAX_VALUE }
                ?.let {
                    // This holds the Boolean returned by add, not the camera, so it is null only
                    // when no candidate was found.
                    add(it)
                }

            if (ultraWideAngleCameraAdded == null) {
                Loggers.Core.logger.w("No ultra wide angle camera found")

                // Fallback results are appended unchanged, so the fallback filter sees every input
                // camera and may return several.
                when (val strategy = noUltraWideAngleCameraStrategy) {
                    is NoUltraWideAngleCameraStrategy.DoNothing -> Unit
                    is NoUltraWideAngleCameraStrategy.Fallback -> addAll(strategy.fallbackFilter(cameraInfos))
                }
            }
        }
    }

    sealed class NoUltraWideAngleCameraStrategy {

        /**
         * Skip selecting a camera. An empty list is returned
         */
        object DoNothing : NoUltraWideAngleCameraStrategy()

        /**
         *
         * @property fallbackFilter Alternative camera filter to use
         */
        class Fallback(val fallbackFilter: (cameraInfos: List<CameraInfo>) -> List<CameraInfo>) : NoUltraWideAngleCameraStrategy()
    }
}
