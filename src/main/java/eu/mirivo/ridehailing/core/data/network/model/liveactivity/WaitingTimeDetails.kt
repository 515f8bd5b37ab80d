/*
 * Gson model for a titled waiting period, bounded by start_date and end_date held as Long values.
 */
package eu.mirivo.ridehailing.core.data.network.model.liveactivity

import com.google.gson.annotations.SerializedName

data class WaitingTimeDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("start_date")
    val startDate: Long,
    @SerializedName("end_date")
    val endDate: Long
)
