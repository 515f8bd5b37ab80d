/*
 * Converts ride-creation responses for both immediate and scheduled orders into the domain
 * CreationRideInfo. Both paths copy the order handle, pre-auth info and route sharing link
 * unchanged, and differ only in the isScheduled flag and in how the modal is built. For a regular
 * ride, the network subtype decides between a simple page modal and a list modal. A scheduled ride
 * can only carry the list form. The two injected modal mappers do the actual parameter conversion,
 * so a change to modal content belongs there, not here.
 */
package ee.peldevel.client.core.mapper

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsListNetworkMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideResponse.NetworkCreationRideModal
import eu.mirivo.client.scheduledrides.core.data.network.model.ScheduledCreateRideResponse
import eu.mirivo.client.scheduledrides.core.domain.model.CreationRideInfo
import eu.mirivo.client.scheduledrides.core.domain.model.CreationRideInfo.CreationRideModal

import javax.inject.Inject

class CreationRideInfoMapper @Inject constructor(
    private val modalPageMapper: DynamicModalParamsPageNetworkMapper,
    private val modalListMapper: DynamicModalParamsListNetworkMapper,
) {
    fun mapRegularRide(response: CreateRideResponse) =
        CreationRideInfo(
            orderHandle = response.orderHandle,
            modal = response.extendedModal.toModal(),
            preAuthNetworkModel = response.preAuthNetworkModel,
            isScheduledRide = false,
            routeSharingLink = response.routeSharingLink
        )

    /**
     * The receiver is nullable, so the else branch yields no modal both for a null extendedModal
     * and for any subtype other than Modal or ModalWithList.
     */
    private fun NetworkCreationRideModal?.toModal(): CreationRideModal? =
        when (this) {
            is NetworkCreationRideModal.Modal -> CreationRideModal.BasicModal(modalPageMapper.mapNotNull(modalParamsResponse))
            is NetworkCreationRideModal.ModalWithList -> CreationRideModal.ModalWithList(modalListMapper.mapNotNull(modalParamsResponse))
            else -> null
        }

    fun mapScheduledRide(response: ScheduledCreateRideResponse) =
        CreationRideInfo(
            orderHandle = response.orderHandle,
            modal = response.modal?.let { CreationRideModal.ModalWithList(modalListMapper.mapNotNull(it)) },
            preAuthNetworkModel = response.preAuthNetworkModel,
            isScheduledRide = true,
            routeSharingLink = response.routeSharingLink
        )
}
