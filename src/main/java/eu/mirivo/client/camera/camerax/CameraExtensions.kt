/*
 * Estimates a camera's 35mm-equivalent focal length by scaling the first listed physical focal
 * length by a crop factor, which is the full-frame diagonal divided by this sensor's diagonal, and
 * returns null if either characteristic is missing.
 */
package eu.mirivo.client.camera.camerax

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraInfo
import kotlin.math.hypot

private const val FULL_FRAME_SENSOR_DIAGONAL = 43.27f
const val ULTRA_WIDE_ANGLE_FOCAL_LENGTH_THRESHOLD_MM = 24f

fun CameraInfo.effectiveFocalLength(): Float? {
    val focalLength = Camera2CameraInfo.from(this).getCameraCharacteristic(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.getOrNull(0) ?: return null

    val physicalSize = Camera2CameraInfo.from(this).getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: return null

    val diagonal = hypot(physicalSize.width.toDouble(), physicalSize.height.toDouble()).toFloat()
    // Example: a 6.4×4.8 mm sensor has a diagonal of 8.0, so the crop factor is about 5.41 and a
    // 4.0 mm lens gives about 21.6 mm.
    val cropFactor = FULL_FRAME_SENSOR_DIAGONAL / diagonal

    return focalLength * cropFactor
}
