/*
 * Converts an image evaluation into the Quality block sent with `PhotoCaptureConfig`. Only a
 * Failure produces a block, and that block always holds exactly one metric built by
 * `mapFailureReason`. Metric names are snake_case and do not all match the analytics names:
 * FaceNotDetected becomes "face_not_found" here but "faces count" in analytics.
 */
package eu.mirivo.verification.core.domain.mapper

import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import eu.mirivo.verification.core.network.request.PhotoCaptureConfig
import javax.inject.Inject

internal class PhotoCaptureConfigQualityMapper @Inject constructor() {

    /**
     * Success and Unevaluated both map to null, so no quality block is sent when the check passed
     * or could not run.
     */
    fun map(imageEvaluationResult: ImageEvaluationResult): PhotoCaptureConfig.Quality? = when (imageEvaluationResult) {
        is ImageEvaluationResult.Success -> null
        is ImageEvaluationResult.Unevaluated -> null
        is ImageEvaluationResult.Failure -> PhotoCaptureConfig.Quality(
            listOf(mapFailureReason(imageEvaluationResult.reason))
        )
    }

    private fun mapFailureReason(reason: ImageEvaluationResult.Failure.Reason): PhotoCaptureConfig.Quality.Metric {
        // FaceAngled builds its name from the axis, so YAW gives "face_angle_yaw".
        val name = when (reason) {
            is ImageEvaluationResult.Failure.Reason.Blur -> "image_blur_laplacian"
            is ImageEvaluationResult.Failure.Reason.Glare -> "image_brightness_glare"
            is ImageEvaluationResult.Failure.Reason.Luminance -> "image_brightness_luminance"
            is ImageEvaluationResult.Failure.Reason.FaceCovered -> "face_cover"
            is ImageEvaluationResult.Failure.Reason.FaceNotDetected -> "face_not_found"
            is ImageEvaluationResult.Failure.Reason.MultipleFaces -> "multiple_faces"
            is ImageEvaluationResult.Failure.Reason.EyesClosed -> "eyes_closed"
            is ImageEvaluationResult.Failure.Reason.FaceAngled -> "face_angle_${getBeName(reason.axis)}"
        }
        // Glare, FaceCovered and FaceNotDetected carry no value. MultipleFaces converts its count
        // with `toFloat`, whereas the analytics mapper passes the count unchanged. EyesClosed
        // takes the largest eye ratio, or null when the eyes list is empty.
        val value = when (reason) {
            is ImageEvaluationResult.Failure.Reason.Glare -> null
            is ImageEvaluationResult.Failure.Reason.Blur -> reason.variance
            is ImageEvaluationResult.Failure.Reason.Luminance -> reason.luminance
            is ImageEvaluationResult.Failure.Reason.FaceCovered -> null
            is ImageEvaluationResult.Failure.Reason.FaceNotDetected -> null
            is ImageEvaluationResult.Failure.Reason.MultipleFaces -> reason.count.toFloat()
            is ImageEvaluationResult.Failure.Reason.EyesClosed -> reason.eyes.maxByOrNull { it.ratio }?.ratio
            is ImageEvaluationResult.Failure.Reason.FaceAngled -> reason.angle
        }
        // The metric's severity is the reason's own `isBelowAcceptance` rather than worked out in
        // this mapper.
        return PhotoCaptureConfig.Quality.Metric(
            name = name,
            value = value,
            isSevere = reason.isBelowAcceptance
        )
    }

    /**
     * These lowercase axis names become the suffix of the "face_angle_" metric name.
     */
    private fun getBeName(axis: ImageEvaluationResult.Failure.Reason.FaceAngled.Axis): String = when (axis) {
        ImageEvaluationResult.Failure.Reason.FaceAngled.Axis.YAW -> "yaw"
        ImageEvaluationResult.Failure.Reason.FaceAngled.Axis.PITCH -> "pitch"
        ImageEvaluationResult.Failure.Reason.FaceAngled.Axis.ROLL -> "roll"
    }

}
