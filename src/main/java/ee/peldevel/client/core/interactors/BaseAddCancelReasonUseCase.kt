/*
 * Contract for suspending use cases that record a cancellation reason and return nothing.
 */
package ee.peldevel.client.core.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason

interface BaseAddCancelReasonUseCase : SuspendingUseCaseWithArgs<BaseAddCancelReasonUseCase.Args, Unit> {
    override suspend fun execute(args: Args): Unit

    /**
     * comment defaults to null, so callers may pass only the reason.
     */
    class Args(val cancelRideReason: CancelRideReason, val comment: String? = null)
}
