/*
 * Gson response that wraps a single pickup-time tooltip read from the "item" field.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class GetScheduledRideEtaResponse(
    @SerializedName("item") val item: PickupTimeScreenItemResponse.PickupTimeScreenItemToolTip,
)
