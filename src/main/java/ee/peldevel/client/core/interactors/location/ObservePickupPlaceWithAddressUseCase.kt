/*
 * Observes the pre-order pickup as a location, only once it is set and its address is known, so
 * a route drawn from it always starts at an addressed point.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.hasAddress
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ObservePickupPlaceWithAddressUseCase @Inject constructor(
    private val repository: PreOrderRepository,
) : FlowUseCase<LatLngModel> {

    override fun execute(): Flow<LatLngModel> =
        repository.observeNonEmptyPickup()
            .filter { it.hasAddress() }
            .map { it.latLngModel }
            .distinctUntilChanged()
}
