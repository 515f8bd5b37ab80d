/*
 * Wraps the modal from a confirm-finished-ride response into the domain entity, using the page
 * dynamic modal mapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.ConfirmFinishedRideResponse
import eu.mirivo.ridehailing.core.domain.model.ConfirmFinishedRideEntity
import javax.inject.Inject

class ConfirmFinishedRideMapper @Inject constructor(
    private val dynamicModalParamsNetworkMapper: DynamicModalParamsPageNetworkMapper,
) {
    fun map(from: ConfirmFinishedRideResponse): ConfirmFinishedRideEntity {
        // This calls map rather than mapNotNull, so the entity holds whatever that mapper returns
        // for the modal.
        return ConfirmFinishedRideEntity(dynamicModalParamsNetworkMapper.map(from.modal))
    }
}
