/*
 * Passes the repository's stream of order errors through unchanged as a Flow of consumable errors,
 * with no filtering or mapping.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.ridehailing.core.data.repo.OrderErrorRepository
import eu.mirivo.ridehailing.core.domain.model.ConsumableOrderError
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetUnhandledOrderErrorUseCase @Inject constructor(
    private val orderErrorRepository: OrderErrorRepository
) : FlowUseCase<ConsumableOrderError> {
    /**
     * What each collector receives, and when, depends entirely on the repository's flow.
     */
    override fun execute(): Flow<ConsumableOrderError> {
        return orderErrorRepository.observeOrderErrors()
    }
}
