/*
 * Checks that every facial landmark the config requires is visible and reports the first one that
 * isn't as a covered-face failure. evaluate converts the config's landmarks into the face-feature
 * landmark type and removes those found in the detected coverage. Whatever remains is missing. The
 * first remaining landmark is converted back to the config type for the failure reason. An empty
 * config list always passes. evaluate never returns Error.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import eu.mirivo.verification.core.domain.model.ImageEvaluationResult.Failure
import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import eu.mirivo.verification.face.domain.model.FaceFeaturesResult.Success.FaceFeatures.Coverage
import javax.inject.Inject

class FaceCoverageEvaluator @Inject constructor(

) {

    fun evaluate(args: Args): Result {
        // List minus set keeps config order and any duplicates, e.g. config [EYES, LIPS] with
        // detected [EYES] leaves [LIPS].
        val coveredLandmarks = args.config.landmarks
            .map { mapFaceFeaturesCoverageLandmark(it) } - args.faceFeatures.landmarks.toSet()

        return if (coveredLandmarks.isEmpty()) {
            Result.Success
        } else {
            // Only the first missing landmark, in config order, is reported.
            val coveredLandmark = mapFaceCoverageLandmark(coveredLandmarks.first())
            val failureReason = Failure.Reason.FaceCovered(landmark = coveredLandmark)
            val failure = Failure(reason = failureReason)

            Result.Failed(failure)
        }
    }

    data class Args(
        val faceFeatures: Coverage,
        val config: FaceCheckConfig.Coverage,
    )

    /**
     * Both mappers are exhaustive whens, so a new enum value on either side must be added to both.
     */
    private fun mapFaceFeaturesCoverageLandmark(landmark: FaceCheckConfig.Coverage.Landmark) =
        when (landmark) {
            FaceCheckConfig.Coverage.Landmark.LIPS -> Coverage.Landmark.LIPS
            FaceCheckConfig.Coverage.Landmark.EYES -> Coverage.Landmark.EYES
            FaceCheckConfig.Coverage.Landmark.CONTOUR -> Coverage.Landmark.CONTOUR
            FaceCheckConfig.Coverage.Landmark.NOSE -> Coverage.Landmark.NOSE
        }

    private fun mapFaceCoverageLandmark(landmark: Coverage.Landmark) =
        when (landmark) {
            Coverage.Landmark.EYES -> FaceCheckConfig.Coverage.Landmark.EYES
            Coverage.Landmark.NOSE -> FaceCheckConfig.Coverage.Landmark.NOSE
            Coverage.Landmark.LIPS -> FaceCheckConfig.Coverage.Landmark.LIPS
            Coverage.Landmark.CONTOUR -> FaceCheckConfig.Coverage.Landmark.CONTOUR
        }

    sealed class Result {
        data object Success : Result()
        data class Failed(val failure: Failure) : Result()
        data class Error(val exception: Exception) : Result()
    }
}
