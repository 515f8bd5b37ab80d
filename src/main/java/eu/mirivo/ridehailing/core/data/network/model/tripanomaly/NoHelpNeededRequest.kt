package eu.mirivo.ridehailing.core.data.network.model.tripanomaly

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

/**
 * Request to no longer request help.
 */
data class NoHelpNeededRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle
)
