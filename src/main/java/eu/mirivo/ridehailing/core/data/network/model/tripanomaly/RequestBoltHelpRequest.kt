package eu.mirivo.ridehailing.core.data.network.model.tripanomaly

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

/**
 * Request help from bolt.
 */
data class RequestBoltHelpRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle,
)
