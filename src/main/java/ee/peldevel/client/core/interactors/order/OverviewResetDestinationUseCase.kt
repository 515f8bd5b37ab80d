/*
 * Resets pre-order destinations only when the screen is in the Home state and the current order is
 * not active. It runs under NonCancellable, so once it has started, the check and the reset finish
 * even if the caller is cancelled.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.ext.isActive
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ResetPreOrderDestinationsUseCase
import eu.mirivo.ridehailing.core.domain.model.PreOrderScreenState
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class OverviewResetDestinationUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val preOrderRepository: PreOrderRepository,
    private val resetPreOrderDestinationsUseCase: ResetPreOrderDestinationsUseCase,
) : SuspendingUseCase<Unit> {
    override suspend fun execute() {
        withContext(NonCancellable) {
            // Both conditions must hold, so Home with an active order leaves destinations
            // untouched. && short-circuits, so the order is read only in the Home state.
            if (preOrderRepository.currentState is PreOrderScreenState.Home && !orderRepository.getOrder().isActive()) {
                resetPreOrderDestinationsUseCase.execute()
            }
        }
    }
}
