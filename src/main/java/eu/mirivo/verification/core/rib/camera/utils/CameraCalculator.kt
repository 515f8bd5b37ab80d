/*
 * Picks a camera output resolution for the front or back lens and turns it into a preview aspect
 * ratio. getBestResolution reads requestedResolution to choose a target width and height.
 * calculateCameraClosestResolution then looks up the first camera facing that way through
 * CameraManager and takes its JPEG output sizes. It keeps the sizes whose ratio matches the target
 * in either orientation and picks the one closest in pixel count. The result always has its
 * smaller side as width, and 3000x4000 is used whenever no camera, map or matching size is found.
 */
package eu.mirivo.verification.core.rib.camera.utils

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import androidx.core.content.ContextCompat
import eu.mirivo.verification.core.domain.model.CameraType
import eu.mirivo.verification.core.domain.model.PreviewConfig
import eu.mirivo.verification.core.domain.model.StepLayout
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class CameraCalculator @Inject constructor(
    private val context: Context,
) {
    /**
     * Read on every call of getBestResolution and calculateCameraPreviewLayoutConfig, so it must
     * be set before them; nothing here resets it to Default.
     */
    internal var requestedResolution: StepLayout.Resolution = StepLayout.Resolution.Default

    fun getBestResolution(cameraType: CameraType): Size {
        return when (val resolution = requestedResolution) {
            is StepLayout.Resolution.Default -> calculateCameraClosestResolution(
                cameraType = cameraType,
                width = DEFAULT_CAMERA_WIDTH,
                height = DEFAULT_CAMERA_HEIGHT
            )
            is StepLayout.Resolution.Manual -> {
                calculateCameraClosestResolution(
                    cameraType = cameraType,
                    width = resolution.width,
                    height = resolution.height
                )
            }
        }
    }

    /**
     * Both a found size and the fallback have width no larger than height, so the ratio is at most
     * 1; for example, 3000x4000 gives 0.75.
     */
    fun calculateCameraPreviewLayoutConfig(
        cameraType: CameraType
    ): PreviewConfig {
        val cameraSize = getBestResolution(cameraType)
        return PreviewConfig(
            aspectRatio = cameraSize.width.toFloat() / cameraSize.height.toFloat()
        )
    }

    private fun areRatiosTheSame(size: Size, width: Int, height: Int): Boolean {
        val ratio = size.width.toFloat() / size.height.toFloat()
        // The float ratios are compared exactly, in both orientations: 4000x3000 against a
        // 3000x4000 target fails the first test (0.75 vs 1.333) and passes the second.
        return width.toFloat() / height.toFloat() == ratio || height.toFloat() / width.toFloat() == ratio
    }

    private fun calculateCameraClosestResolution(
        cameraType: CameraType,
        width: Int,
        height: Int,
    ): Size {
        val streamConfigurationMap =
            getStreamConfigurationMapForCameraType(cameraType)

        // The default size is the fallback even when a Manual resolution was requested.
        return getClosestSize(streamConfigurationMap, width, height) ?: Size(
            DEFAULT_CAMERA_WIDTH,
            DEFAULT_CAMERA_HEIGHT
        )
    }

    private fun getClosestSize(
        streamConfigurationMap: StreamConfigurationMap?,
        width: Int,
        height: Int,
    ): Size? {
        // Distance is the difference in areas; for a 12,000,000-pixel target, 4032x3024
        // (12,192,768) beats 3264x2448 (7,990,272), and ties keep the earlier size in the list.
        return streamConfigurationMap?.getOutputSizes(ImageFormat.JPEG)
            ?.toList()
            ?.filter { size -> areRatiosTheSame(size, width, height) }
            ?.minByOrNull { abs(it.height * it.width - width * height) }
            ?.let { targetSize ->
                Size(
                    min(targetSize.width, targetSize.height),
                    max(targetSize.width, targetSize.height)
                )
            }
    }

    /**
     * Cameras without a LENS_FACING value are dropped; null comes back when there is no
     * CameraManager or no camera faces the requested side.
     */
    private fun getStreamConfigurationMapForCameraType(cameraType: CameraType): StreamConfigurationMap? {
        val cameraManager =
            ContextCompat.getSystemService(context, CameraManager::class.java)
        return cameraManager
            ?.cameraIdList
            ?.mapNotNull { cameraId -> cameraManager.getCameraCharacteristics(cameraId) }
            ?.filter { cameraCharacteristics ->
                cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
                    ?.let { lensFacing ->
                        lensFacing == when (cameraType) {
                            CameraType.BACK -> CameraCharacteristics.LENS_FACING_BACK
                            CameraType.FRONT -> CameraCharacteristics.LENS_FACING_FRONT
                        }
                    }
                    ?: false
            }
            ?.firstOrNull()
            ?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
    }

    companion object {
        const val DEFAULT_CAMERA_WIDTH = 3000
        const val DEFAULT_CAMERA_HEIGHT = 4000
        const val TOOLBAR_HEIGHT_DP = 56f
    }
}
