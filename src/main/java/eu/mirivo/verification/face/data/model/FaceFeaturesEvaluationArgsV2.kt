/*
 * Holds the same evaluation flags as the first arguments model, plus a performance mode.
 */
package eu.mirivo.verification.face.data.model

data class FaceFeaturesEvaluationArgsV2(
    val landmarks: Boolean,
    val classifications: Boolean,
    val performanceMode: PerformanceMode,
)
