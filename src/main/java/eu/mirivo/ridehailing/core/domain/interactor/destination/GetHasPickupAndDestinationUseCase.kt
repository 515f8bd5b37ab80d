/*
 * Maps each route from GetPreorderRouteUseCase to a flag. When that use case replaces the pickup
 * with EmptyPickupLocation, the flag depends on whether that value counts as precise.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination

import eu.mirivo.client.core.base.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Emits whether the preorder route has a precise pickup and at least one destination.
 */
class GetHasPickupAndDestinationUseCase @Inject constructor(
    private val getPreorderRouteUseCase: GetPreorderRouteUseCase,
) : FlowUseCase<Boolean> {

    override fun execute(): Flow<Boolean> {
        // A null pickup or an empty destination list gives false.
        return getPreorderRouteUseCase.execute().map { it.pickupInfo?.isPrecise == true && it.destinations.items.isNotEmpty() }
    }
}
