/*
 * Cancels a ride through the order repository, forwarding every Args field in order and returning
 * the repository's entity as is.
 */
package ee.peldevel.client.core.interactors

import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.CancelRideEntity
import javax.inject.Inject

class CancelRideV2UseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : BaseCancelRideUseCase {

    override suspend fun execute(args: BaseCancelRideUseCase.Args): CancelRideEntity = orderRepository.cancelRide(args.confirmationPayload, args.cancellationReason, args.comment, args.orderHandle)
}
