/*
 * Streams the pre-order pickup location from the repository as a coroutine Flow, emitting only
 * when the pickup changes and skipping any emission whose pickup is empty.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class GetPickupWithOptionalAddressUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : FlowUseCase<ExistingPickupLocation> {

    override fun execute(): Flow<ExistingPickupLocation> {
        // Duplicates are removed from the raw pickup before empty ones are dropped, so a sequence
        // A, empty, A reaches collectors as A then A again.
        return preOrderTransactionRepository.observePreorderParams(PreOrderRepository.PreOrderParamsArgs(true))
            .map { it.pickupLocation }
            .distinctUntilChanged()
            .mapNotNull { pickup -> pickup.takeIfNotEmpty() }
    }
}
