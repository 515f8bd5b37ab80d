/*
 * Validates the faces found in a photo and picks one. Zero faces fails. More than one fails unless
 * allowMultipleFaces is set. Otherwise the face with the largest bounding-box area is returned.
 */
package eu.mirivo.verification.core.domain.utils.photoquality

import eu.mirivo.verification.core.domain.model.ImageEvaluationResult.Failure
import eu.mirivo.verification.face.domain.model.FaceFeaturesResult.Success.FaceFeatures
import javax.inject.Inject

class FaceEvaluator @Inject constructor(

) {
    fun evaluate(args: Args): Result {
        // The empty check runs first, so selectBiggestFace never receives an empty list, on which
        // maxBy would throw. Three faces with multiples disallowed gives MultipleFaces(3, false).
        val failureReason = when {
            args.faces.isEmpty() -> Failure.Reason.FaceNotDetected(true)
            !args.allowMultipleFaces && args.faces.size > 1 ->
                Failure.Reason.MultipleFaces(args.faces.size, false)
            else -> null
        }

        return if (failureReason != null) {
            val failure = Failure(reason = failureReason)
            Result.Failed(failure)
        } else {
            val biggestBoundingBoxFace = selectBiggestFace(args.faces)
            Result.Success(biggestBoundingBoxFace)
        }
    }

    data class Args(
        val faces: List<FaceFeatures>,
        val allowMultipleFaces: Boolean
    )

    private fun selectBiggestFace(faces: List<FaceFeatures>): FaceFeatures {
        /**
         * Area is width times height, e.g. 100×50 = 5000 loses to 80×80 = 6400. On a tie, maxBy
         * keeps the earlier face.
         */
        return faces.maxBy { face ->
            val boundingBoxSurfaceArea = face.boundingBox.width() *
                face.boundingBox.height()
            boundingBoxSurfaceArea
        }
    }

    sealed class Result {
        /**
         * evaluate never returns Error.
         */
        data class Error(val exception: Exception) : Result()
        data class Failed(val failure: Failure) : Result()
        data class Success(val face: FaceFeatures) : Result()
    }
}
