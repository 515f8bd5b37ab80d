/*
 * Clears every pre-order destination synchronously by replacing them with Destinations.create()
 * called with no items, inside the repository's update lambda. Unlike the index-based use cases,
 * there is no bounds check, and a new copy is always written.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.Destinations
import javax.inject.Inject

class ResetPreOrderDestinationsUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository
) : SynchronousUseCase<Unit> {
    private val logger = Loggers.RideHailing.preOrder

    override fun execute() {
        preOrderRepository.updatePreorderParams { currentParams ->
            logger.i("Clear all destinations")
            currentParams.copy(destinations = Destinations.create())
        }
    }
}
