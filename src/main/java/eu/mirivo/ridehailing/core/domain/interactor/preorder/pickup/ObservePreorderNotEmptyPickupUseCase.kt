/*
 * Streams the preorder's non-empty pickup straight from the preorder repository.
 * distinctUntilChanged suppresses consecutive equal pickups, so collectors react only when the
 * pickup actually changes.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ObservePreorderNotEmptyPickupUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : FlowUseCase<ExistingPickupLocation> {
    override fun execute(): Flow<ExistingPickupLocation> =
        preOrderTransactionRepository.observeNonEmptyPickup().distinctUntilChanged()
}
