/*
 * Serializable brightness-check settings: a glare threshold plus luminance ranges, one of them for
 * acceptance.
 */
package eu.mirivo.verification.core.domain.model.imagequality

import java.io.Serializable

data class BrightnessCheckConfig(
    val luminanceThreshold: LuminanceThreshold,
    val glareThreshold: Float
) : Serializable {

    data class LuminanceThreshold(
        val range: Range,
        val acceptanceRange: Range
    ) : Serializable
}
