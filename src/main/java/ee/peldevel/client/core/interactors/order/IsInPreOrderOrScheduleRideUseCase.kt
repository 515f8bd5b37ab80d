/*
 * Reports whether the user is in pre-order or has a scheduled ride chosen, merging two streams
 * into one boolean.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * combine emits only after both sources have produced a value, then recomputes on each new value
 * from either, so equal results may repeat.
 */
class IsInPreOrderOrScheduleRideUseCase @Inject constructor(
    private val isInPreOrderStateUseCase: IsInPreOrderStateUseCase,
    private val preOrderTransactionRepository: PreOrderRepository,
) : FlowUseCase<Boolean> {

    // True while in pre-order or while any scheduled ride state other than "not selected" is set
    override fun execute(): Flow<Boolean> = combine(
        isInPreOrderStateUseCase.execute(),
        preOrderTransactionRepository.observeScheduleRideState(),
    ) { isInPreOrderState, scheduledRideState ->
        isInPreOrderState || scheduledRideState !is ScheduledRide.NotSelected
    }
}
