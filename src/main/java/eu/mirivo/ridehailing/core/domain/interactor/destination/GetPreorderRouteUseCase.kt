/*
 * Combines the preorder params, requested with PreOrderParamsArgs(true), with the location
 * availability flag into a UserRouteModel. It re-evaluates whenever either source emits and skips
 * consecutive equal routes.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.locationcore.domain.model.EmptyPickupLocation
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.isSmartPickup
import eu.mirivo.client.locationcore.util.isUpdatedByUser
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.ext.toUserRoute
import eu.mirivo.ridehailing.core.domain.model.PreOrderParams
import eu.mirivo.ridehailing.core.domain.model.UserRouteModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Get the current pickup and destinations of the preorder, clearing the pickup when location is unavailable
 * and the pickup was neither set by the user nor a smart pickup.
 */
class GetPreorderRouteUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
    private val locationRepository: LocationRepository,
) : FlowUseCase<UserRouteModel> {

    override fun execute(): Flow<UserRouteModel> {
        return combine(
            preOrderTransactionRepository.observePreorderParams(
                PreOrderRepository.PreOrderParamsArgs(true),
            ),
            locationRepository.locationAvailabilityFlow(),
            ::updateAvailability,
        ).distinctUntilChanged()
    }

    private fun updateAvailability(params: PreOrderParams, isAvailable: Boolean): UserRouteModel {
        // Only an automatically chosen pickup is dropped. For example, with location unavailable,
        // a pickup the user set or a smart pickup is kept. Any other pickup becomes
        // EmptyPickupLocation before the conversion to a route.
        val finalParams = if (!isAvailable && !params.pickupLocation.isUpdatedByUser() && !params.pickupLocation.isSmartPickup()) {
            params.copy(pickupLocation = EmptyPickupLocation)
        } else {
            params
        }
        return finalParams.toUserRoute()
    }
}
