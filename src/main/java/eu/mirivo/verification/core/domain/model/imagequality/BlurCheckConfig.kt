/*
 * Serializable pair of float thresholds that configures an image blur check.
 */
package eu.mirivo.verification.core.domain.model.imagequality

import java.io.Serializable

data class BlurCheckConfig(
    val threshold: Float,
    val acceptanceThreshold: Float
) : Serializable
