/*
 * Stores a scheduled-ride state in the pre-order params through the repository's update transform
 * and logs which kind of state was set. Every call also clears the scheduled-ride details,
 * whatever the new state is.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

class SetScheduleRideUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SynchronousUseCaseWithArgs<SetScheduleRideUseCase.Args, Unit> {
    private val logger = Loggers.RideHailing.preOrder

    class Args(
        val scheduledRide: ScheduledRide,
    )

    override fun execute(param: Args) {
        /**
         * Logging runs inside the transform, so it happens when the repository applies the update
         * rather than before the call.
         */
        preOrderRepository.updatePreorderParams {
            // This when only picks a log message per ScheduledRide subtype and does not affect the
            // stored value. In the UserSelected branch the smart cast gives access to
            // pickupTimeStamp.
            when (param.scheduledRide) {
                is ScheduledRide.UserSelected -> {
                    logger.i("Setup schedule ride timeStamp = ${param.scheduledRide.pickupTimeStamp}")
                }
                is ScheduledRide.RequiresData -> {
                    logger.i("Setup schedule ride requires data")
                }
                is ScheduledRide.NotSelected -> {
                    logger.i("Clear schedule ride")
                }
                is ScheduledRide.EditAfterCreation -> {
                    logger.i("Edit an already created schedule ride")
                }
            }

            // Setting a schedule also clears the schedule-related details
            it.copy(
                scheduledRide = param.scheduledRide,
                scheduledRideDetails = null
            )
        }
    }
}
