/*
 * Gson response model for a scheduling window given as minimum and maximum offsets, in minutes
 * according to their JSON names.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class AllowedPeriodNetworkModel(
    @SerializedName("min_offset_min") val minOffsetMin: Long,
    @SerializedName("max_offset_min") val maxOffsetMin: Long
)
