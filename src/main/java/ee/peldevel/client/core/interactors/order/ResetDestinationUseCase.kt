/*
 * Clears pre-order destinations only when the order from the repository is not active.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.ext.isActive
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ResetPreOrderDestinationsUseCase
import javax.inject.Inject

class ResetDestinationUseCase @Inject constructor(
    private val resetPreOrderDestinationsUseCase: ResetPreOrderDestinationsUseCase,
    private val orderRepository: OrderRepository
) : SuspendingUseCase<Unit> {

    override suspend fun execute() {
        // With an active order, execute returns without touching pre-order destinations.
        if (!orderRepository.getOrder().isActive()) {
            resetPreOrderDestinationsUseCase.execute()
        }
    }
}
