/*
 * Hands the repository's flow of scheduled-ride state straight to callers as a FlowUseCase, with
 * no mapping or filtering, so every value the repository emits reaches the collector.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveScheduleRideUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : FlowUseCase<ScheduledRide> {
    override fun execute(): Flow<ScheduledRide> {
        return preOrderTransactionRepository.observeScheduleRideState()
    }
}
