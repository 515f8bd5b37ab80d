/*
 * Models the outcome of checking one image: it passed, it failed for one typed reason, or it could
 * not be judged at all. Failure reasons carry measured values (eye ratios, angle, face count,
 * luminance, blur variance) and a flag saying whether the failure is below acceptance. isSevere
 * reads that flag, so only a Failure can ever be severe.
 */
package eu.mirivo.verification.core.domain.model

import eu.mirivo.verification.core.domain.model.imagequality.FaceCheckConfig
import java.io.Serializable

sealed class ImageEvaluationResult : Serializable {
    /**
     * Any Unevaluated result counts as not severe, so a check that could not run never makes a
     * result severe; only the Failure reason's flag decides.
     */
    val isSevere: Boolean
        get() = when (this) {
            is Failure -> reason.isBelowAcceptance
            Success, is Unevaluated -> false
        }

    data object Success : ImageEvaluationResult()

    data class Failure(val reason: Reason) : ImageEvaluationResult() {
        /**
         * Subclasses override the flag with their own constructor property. FaceCovered and Glare
         * always pass false, so they are never severe.
         */
        sealed class Reason(
            open val isBelowAcceptance: Boolean
        ) : Serializable {
            data class FaceCovered(val landmark: FaceCheckConfig.Coverage.Landmark) : Reason(false)

            data class EyesClosed(
                val eyes: List<Eye>,
                override val isBelowAcceptance: Boolean,
            ) : Reason(isBelowAcceptance) {
                /**
                 * Left and Right record which eye a ratio was measured on, since EyesClosed holds
                 * them in one list.
                 */
                sealed class Eye(open val ratio: Float) : Serializable {
                    data class Left(override val ratio: Float) : Eye(ratio)
                    data class Right(override val ratio: Float) : Eye(ratio)
                }
            }

            data class FaceAngled(
                val angle: Float,
                val axis: Axis,
                val type: Type,
                override val isBelowAcceptance: Boolean,
            ) : Reason(isBelowAcceptance) {
                enum class Axis { YAW, PITCH, ROLL }
                enum class Type { HIGH, WRONG }
            }

            data class MultipleFaces(
                val count: Int,
                override val isBelowAcceptance: Boolean,
            ) : Reason(isBelowAcceptance)

            data class Luminance(
                val luminance: Float,
                override val isBelowAcceptance: Boolean,
            ) : Reason(isBelowAcceptance)

            data class FaceNotDetected(override val isBelowAcceptance: Boolean) : Reason(isBelowAcceptance)

            data object Glare : Reason(isBelowAcceptance = false)

            data class Blur(
                val variance: Float,
                override val isBelowAcceptance: Boolean,
            ) : Reason(isBelowAcceptance)
        }
    }

    /**
     * No verdict was reached: no checks defined, no bitmap or an undecodable one, no face detector
     * module, or a Throwable raised inside the named check (ErrorInCheck).
     */
    sealed class Unevaluated : ImageEvaluationResult() {
        data object NoChecksDefined : Unevaluated()
        data object NoBitmapProvided : Unevaluated()
        data object BitmapDecodeError : Unevaluated()
        data object MissingFaceDetectorModule : Unevaluated()

        data class ErrorInCheck(val check: Check, val error: Throwable) : Unevaluated() {
            enum class Check {
                BLUR,
                LUMINANCE,
                GLARE,
                FACE_COLLECTOR,
                FACE_EVALUATOR,
                FACE_POSITION_EVALUATOR,
                FACE_COVERAGE_EVALUATOR,
                EYES_CLOSED_EVALUATOR,
            }
        }
    }
}
