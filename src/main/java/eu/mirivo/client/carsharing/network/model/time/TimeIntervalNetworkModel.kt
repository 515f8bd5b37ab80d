/*
 * Gson-mapped time span whose start and finish timestamps come from JSON numbers read into Long
 * fields.
 */
package eu.mirivo.client.carsharing.network.model.time

import com.google.gson.annotations.SerializedName

data class TimeIntervalNetworkModel(
    @SerializedName("start_timestamp")
    val startTimestamp: Long,
    @SerializedName("finish_timestamp")
    val finishTimestamp: Long,
)
