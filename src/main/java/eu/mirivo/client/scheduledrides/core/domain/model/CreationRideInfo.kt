/*
 * Bundles the result of creating an order: its handle, an optional modal to show, pre-auth data,
 * whether the ride was scheduled and an optional route-sharing link.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.data.network.model.order.PreAuthNetworkModel
import eu.mirivo.client.core.domain.model.DynamicModalParams

data class CreationRideInfo(
    val orderHandle: OrderHandle,
    val modal: CreationRideModal?,
    val preAuthNetworkModel: PreAuthNetworkModel?,
    val isScheduledRide: Boolean,
    val routeSharingLink: String?,
) {

    /**
     * Closed set of modal shapes, so a `when` over it covers both the page and list variants.
     */
    sealed interface CreationRideModal {

        data class BasicModal(val modalParams: DynamicModalParams.ModalPage) : CreationRideModal

        data class ModalWithList(val modalParams: DynamicModalParams.ModalList) : CreationRideModal
    }
}
