/*
 * Converts the network result of completing a failed challenge into its domain model and hands
 * modal parameters to the page-style dynamic modal mapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.CompleteFailedChallengeNetworkModel
import eu.mirivo.ridehailing.core.domain.model.order.CompleteFailedChallengeModel
import javax.inject.Inject

class CompleteFailedChallengeModelMapper @Inject constructor(
    private val dynamicModalParamsPageNetworkMapper: DynamicModalParamsPageNetworkMapper,
) {
    /**
     * The when has no else branch, so it must cover every network subtype. Modal keeps its mapped
     * params, and Cancelled maps to the data-less Cancelled object.
     */
    fun map(
        from: CompleteFailedChallengeNetworkModel
    ): CompleteFailedChallengeModel = when (from) {
        is CompleteFailedChallengeNetworkModel.Modal -> CompleteFailedChallengeModel.Modal(
            modal = dynamicModalParamsPageNetworkMapper.mapNotNull(from.modal)
        )

        is CompleteFailedChallengeNetworkModel.Cancelled -> CompleteFailedChallengeModel.Cancelled
    }
}
