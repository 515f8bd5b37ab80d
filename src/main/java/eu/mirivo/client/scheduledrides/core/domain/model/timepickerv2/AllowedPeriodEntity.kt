/*
 * Holds minimum and maximum minute offsets as one Java-serializable value.
 */
package eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2

import java.io.Serializable

data class AllowedPeriodEntity(
    val minOffsetMin: Long,
    val maxOffsetMin: Long,
) : Serializable
