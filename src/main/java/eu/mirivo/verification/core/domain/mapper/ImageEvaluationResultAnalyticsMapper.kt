/*
 * Flattens an image-quality evaluation into a string map of analytics properties. `map` calls
 * overloaded `getAnalyticsName` and `getAnalyticsValue`, which descend from the result to its
 * failure reason and, for face angles, to the axis. The name and value keys are left out when
 * their helper returns null. The severity key is always written.
 */
package eu.mirivo.verification.core.domain.mapper

import eu.mirivo.verification.core.domain.model.ImageEvaluationResult
import javax.inject.Inject

internal class ImageEvaluationResultAnalyticsMapper @Inject constructor() {

    fun map(result: ImageEvaluationResult): Map<String, String> {
        // `LinkedHashMap` keeps the keys in insertion order (name, value, severity), and `toMap`
        // hands back a read-only copy rather than the mutable map.
        val map: MutableMap<String, String> = LinkedHashMap()
        // A Success result has no name, so this key is absent. Every Unevaluated case shares the
        // name "unevaluated", and the specific cause goes into the value instead.
        getAnalyticsName(result)?.let { map["image_quality_check_failed"] = it }
        // The value is `Any?` and is turned into text with `toString`; for example, a Blur
        // variance becomes its decimal string.
        getAnalyticsValue(result)?.let { map["image_quality_check_associated_value"] = it.toString() }
        // This key is written for every result, Success included.
        map["image_quality_check_is_severe"] = result.isSevere.toString()
        return map.toMap()
    }

    private fun getAnalyticsName(result: ImageEvaluationResult): String? = when (result) {
        is ImageEvaluationResult.Unevaluated -> "unevaluated"
        is ImageEvaluationResult.Success -> null
        is ImageEvaluationResult.Failure -> getAnalyticsName(result.reason)
    }

    /**
     * FaceNotDetected and MultipleFaces share the name "faces count" and are told apart only by
     * the value: absent for the first, the face count for the second. FaceAngled appends its axis,
     * giving for example "face angle yaw".
     */
    private fun getAnalyticsName(reason: ImageEvaluationResult.Failure.Reason): String = when (reason) {
        is ImageEvaluationResult.Failure.Reason.Blur -> "image blur laplacian"
        is ImageEvaluationResult.Failure.Reason.Glare -> "image brightness glare"
        is ImageEvaluationResult.Failure.Reason.Luminance -> "image brightness luminance"
        is ImageEvaluationResult.Failure.Reason.FaceCovered -> "face cover"
        is ImageEvaluationResult.Failure.Reason.FaceNotDetected -> "faces count"
        is ImageEvaluationResult.Failure.Reason.MultipleFaces -> "faces count"
        is ImageEvaluationResult.Failure.Reason.EyesClosed -> "eyes closed"
        is ImageEvaluationResult.Failure.Reason.FaceAngled -> "face angle ${getAnalyticsName(reason.axis)}"
    }

    private fun getAnalyticsName(axis: ImageEvaluationResult.Failure.Reason.FaceAngled.Axis): String = when (axis) {
        ImageEvaluationResult.Failure.Reason.FaceAngled.Axis.YAW -> "yaw"
        ImageEvaluationResult.Failure.Reason.FaceAngled.Axis.PITCH -> "pitch"
        ImageEvaluationResult.Failure.Reason.FaceAngled.Axis.ROLL -> "roll"
    }

    /**
     * For Unevaluated, the value is a readable cause. ErrorInCheck puts its check into the text
     * through a string template.
     */
    private fun getAnalyticsValue(result: ImageEvaluationResult): Any? = when (result) {
        is ImageEvaluationResult.Unevaluated -> when (result) {
            ImageEvaluationResult.Unevaluated.NoBitmapProvided -> "no bitmap provided"
            ImageEvaluationResult.Unevaluated.NoChecksDefined -> "no checks defined"
            ImageEvaluationResult.Unevaluated.MissingFaceDetectorModule -> "missing face detector module"
            ImageEvaluationResult.Unevaluated.BitmapDecodeError -> "bitmap decode error"
            is ImageEvaluationResult.Unevaluated.ErrorInCheck -> "error in check ${result.check}"
        }
        is ImageEvaluationResult.Success -> null
        is ImageEvaluationResult.Failure -> getAnalyticsValue(result.reason)
    }

    /**
     * Glare, FaceCovered and FaceNotDetected return null, so their value key is omitted.
     * EyesClosed reports the largest ratio among its eyes, and an empty eyes list yields null.
     */
    private fun getAnalyticsValue(reason: ImageEvaluationResult.Failure.Reason): Any? = when (reason) {
        is ImageEvaluationResult.Failure.Reason.Glare -> null
        is ImageEvaluationResult.Failure.Reason.Blur -> reason.variance
        is ImageEvaluationResult.Failure.Reason.Luminance -> reason.luminance
        is ImageEvaluationResult.Failure.Reason.FaceCovered -> null
        is ImageEvaluationResult.Failure.Reason.FaceNotDetected -> null
        is ImageEvaluationResult.Failure.Reason.MultipleFaces -> reason.count
        is ImageEvaluationResult.Failure.Reason.EyesClosed -> reason.eyes.maxByOrNull { it.ratio }?.ratio
        is ImageEvaluationResult.Failure.Reason.FaceAngled -> reason.angle
    }

}
