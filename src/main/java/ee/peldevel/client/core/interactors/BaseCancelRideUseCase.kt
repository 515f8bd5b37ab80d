/*
 * Contract for suspending ride cancellation that returns a CancelRideEntity from the given Args.
 */
package ee.peldevel.client.core.interactors

import com.google.gson.JsonElement
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason
import eu.mirivo.ridehailing.core.domain.model.CancelRideEntity

interface BaseCancelRideUseCase : SuspendingUseCaseWithArgs<BaseCancelRideUseCase.Args, CancelRideEntity> {
    /**
     * Only orderHandle is required; payload, reason and comment default to null and are forwarded
     * as given by the implementations here.
     */
    class Args(val confirmationPayload: JsonElement? = null, val cancellationReason: CancelRideReason? = null, val comment: String? = null, val orderHandle: OrderHandle)
}
