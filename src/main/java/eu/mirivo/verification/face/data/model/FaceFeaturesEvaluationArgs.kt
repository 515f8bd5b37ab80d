/*
 * Holds flags choosing whether evaluation computes landmarks and classifications.
 */
package eu.mirivo.verification.face.data.model

data class FaceFeaturesEvaluationArgs(
    val landmarks: Boolean,
    val classifications: Boolean,
)
