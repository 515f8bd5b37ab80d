/*
 * Clears the pre-order pickup by swapping in EmptyPickupLocation through a copy, so every other
 * pre-order parameter keeps its current value.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.locationcore.domain.model.EmptyPickupLocation
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ResetPickupUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SuspendingUseCase<Unit> {

    override suspend fun execute() {
        // NonCancellable lets the update finish even if the calling coroutine is cancelled, so a
        // reset that has started still clears the pickup.
        withContext(NonCancellable) {
            preOrderRepository.updatePreorderParams { it.copy(pickupLocation = EmptyPickupLocation) }
        }
    }
}
