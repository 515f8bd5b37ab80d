package eu.mirivo.verification.core.domain.model.imagequality

import java.io.Serializable

/**
 * Inclusive bounds of an accepted value.
 */
data class Range(
    val min: Float,
    val max: Float,
) : Serializable {

    fun toClosedRange(): ClosedFloatingPointRange<Float> = min..max
}
