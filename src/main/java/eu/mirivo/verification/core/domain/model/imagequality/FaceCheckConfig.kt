/*
 * Immutable, Serializable settings for face checks on an image. They hold optional per-axis angle
 * thresholds, the landmarks that must be covered, closed-eye limits, and whether more than one
 * face is allowed. A null section means no settings were given for it.
 */
package eu.mirivo.verification.core.domain.model.imagequality

import java.io.Serializable

data class FaceCheckConfig(
    val position: Position?,
    val coverage: Coverage?,
    val eyesClosed: EyesClosed?,
    val allowMultipleFaces: Boolean,
) : Serializable {
    data class Position(
        val yaw: Threshold?,
        val pitch: Threshold?,
        val roll: Threshold?,
    ) : Serializable {

        /**
         * Pairs a required range with an optional acceptance range for one axis; a null Threshold
         * leaves that axis without settings.
         */
        data class Threshold(
            val range: Range,
            val acceptanceRange: Range?,
        ) : Serializable
    }

    data class Coverage(
        val landmarks: List<Landmark>,
    ) : Serializable {
        enum class Landmark {
            LIPS,
            EYES,
            CONTOUR,
            NOSE,
        }
    }

    /**
     * No relation between threshold and acceptanceThreshold, and no bounds on them, is enforced
     * here.
     */
    data class EyesClosed(
        val minNumberOfEyesToDetect: Int,
        val threshold: Float,
        val acceptanceThreshold: Float,
    ) : Serializable
}
