/*
 * Returns the scheduled ride held by PreOrderRepository, synchronously and without arguments. Any
 * null handling or failure comes from the repository.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

class GetScheduleRideUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository
) : SynchronousUseCase<ScheduledRide> {

    override fun execute(): ScheduledRide {
        return preOrderTransactionRepository.scheduleRide
    }
}
