/*
 * Records a ride cancellation reason and optional comment by passing both from Args straight to
 * the order repository's suspending call.
 */
package ee.peldevel.client.core.interactors

import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import javax.inject.Inject

class AddCancelReasonV2UseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : BaseAddCancelReasonUseCase {

    override suspend fun execute(args: BaseAddCancelReasonUseCase.Args) {
        orderRepository.addCancellationReasonV1(args.cancelRideReason, args.comment)
    }
}
