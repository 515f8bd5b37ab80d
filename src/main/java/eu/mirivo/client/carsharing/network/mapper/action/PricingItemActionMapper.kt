/*
 * Maps a generic backend action through BackendActionMapper and narrows it to the pricing item
 * action type.
 */
package eu.mirivo.client.carsharing.network.mapper.action

import eu.mirivo.client.carsharing.domain.model.action.backend.PricingItemAction
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import javax.inject.Inject

class PricingItemActionMapper @Inject constructor(
    private val backendActionMapper: BackendActionMapper,
) {

    fun map(
        from: BackendActionNetworkModel
    ): PricingItemAction {

        // Throws ClassCastException when the mapped action is not a PricingItemAction.
        return backendActionMapper.map(from) as PricingItemAction
    }
}
