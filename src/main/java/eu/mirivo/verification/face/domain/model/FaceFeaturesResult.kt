/*
 * Models the outcome of a face-features evaluation as either a list of detected faces or a wrapped
 * throwable. Each face carries its bounding rectangle, per-eye openness probabilities, three head
 * rotation angles and the landmark groups it covers.
 */
package eu.mirivo.verification.face.domain.model

import android.graphics.Rect

sealed class FaceFeaturesResult {
    data class Success(
        val faces: List<FaceFeatures>,
    ) : FaceFeaturesResult() {

        data class FaceFeatures(
            val boundingBox: Rect,
            val eyesOpenness: EyesOpenness,
            val position: Position,
            val coverage: Coverage,
        ) {
            /**
             * Either probability may be null, so callers must treat a missing value differently
             * from zero.
             */
            data class EyesOpenness(
                val leftProbability: Float?,
                val rightProbability: Float?,
            )

            data class Position(
                val yawAngle: Float,
                val pitchAngle: Float,
                val rollAngle: Float,
            )

            data class Coverage(
                val landmarks: List<Landmark>,
            ) {
                enum class Landmark {
                    EYES,
                    NOSE,
                    LIPS,
                    CONTOUR,
                }
            }
        }
    }

    data class Error(
        val throwable: Throwable,
    ) : FaceFeaturesResult()
}
