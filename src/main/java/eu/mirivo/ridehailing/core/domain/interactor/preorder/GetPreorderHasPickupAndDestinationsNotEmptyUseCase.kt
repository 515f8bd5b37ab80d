/*
 * Checks once, using the first emitted preorder params, whether an order can be formed. The pickup
 * must be non-empty and precise, and there must be at least one destination, none of them empty.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.locationcore.util.isNotEmpty
import eu.mirivo.client.locationcore.util.isPrecise
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetPreorderHasPickupAndDestinationsNotEmptyUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : SuspendingUseCase<Boolean> {

    override suspend fun execute(): Boolean {
        val preorderParams = preOrderTransactionRepository.observePreorderParams().first()

        // The separate isNotEmpty check on items is needed because all returns true for an empty
        // list.
        return preorderParams.pickupLocation.isNotEmpty() && preorderParams.pickupLocation.isPrecise() &&
            preorderParams.destinations.items.isNotEmpty() && preorderParams.destinations.items.all { !it.isEmpty }
    }
}
