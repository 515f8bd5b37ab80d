/*
 * Holds the body for flight suggestions at a pickup stop and time, with an optional search string
 * that defaults to null.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.request

import com.google.gson.annotations.SerializedName

data class GetFlightSuggestionRequest(
    @SerializedName("pickup_timestamp")
    val pickupTimestamp: String,

    @SerializedName("pickup_stop")
    val pickupStop: ScheduledRideStop,

    @SerializedName("search_string")
    val searchString: String? = null
)
