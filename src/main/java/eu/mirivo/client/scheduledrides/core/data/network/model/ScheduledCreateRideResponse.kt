/*
 * Holds the reply to creating a scheduled ride: an order handle, plus an optional modal,
 * pre-authorisation demand and route-sharing link. Unlike CreateRideResponse, the modal here is a
 * single parameter object read from the "modal" key, with no type discriminator.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.core.data.network.model.order.PreAuthNetworkModel

data class ScheduledCreateRideResponse(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("modal")
    val modal: DynamicModalParamsResponse?,
    @SerializedName("preauthorisation_required")
    val preAuthNetworkModel: PreAuthNetworkModel?,
    @SerializedName("route_sharing_link")
    val routeSharingLink: String?,
)
