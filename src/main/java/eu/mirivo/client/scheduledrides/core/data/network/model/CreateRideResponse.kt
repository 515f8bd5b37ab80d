/*
 * Describes the server's reply to creating a ride: an order handle, plus an optional modal,
 * pre-authorisation demand and route-sharing link. The modal is polymorphic, and its JSON "type"
 * field chooses which subtype is built.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.core.data.network.model.order.PreAuthNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

data class CreateRideResponse(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("modal_ex")
    val extendedModal: NetworkCreationRideModal?,
    @SerializedName("preauthorisation_required")
    val preAuthNetworkModel: PreAuthNetworkModel?,
    @SerializedName("route_sharing_link")
    val routeSharingLink: String?,
) {
    /**
     * The discriminator value must match one of the Subtype annotations below. Both subtypes hold
     * the same parameter type and differ only in the JSON key they read it from.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface NetworkCreationRideModal {
        @HierarchySerialization.Subtype(typeDiscriminator = "modal")
        data class Modal(
            @SerializedName("modal")
            val modalParamsResponse: DynamicModalParamsResponse
        ) : NetworkCreationRideModal

        @HierarchySerialization.Subtype(typeDiscriminator = "modal_with_list")
        data class ModalWithList(
            @SerializedName("modal_with_list")
            val modalParamsResponse: DynamicModalParamsResponse
        ) : NetworkCreationRideModal
    }
}
