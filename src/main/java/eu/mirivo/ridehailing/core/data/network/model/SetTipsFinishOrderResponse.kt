/*
 * Response to setting tips when an order finishes, wrapping the ride summary.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class SetTipsFinishOrderResponse(
    @SerializedName("ride_summary")
    val finishedRideResponse: FinishedRideResponse
)
