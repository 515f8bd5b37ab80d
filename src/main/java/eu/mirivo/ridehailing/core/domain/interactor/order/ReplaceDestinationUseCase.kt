/*
 * Replaces the destination at a given index, sending the change either to the active order or to a
 * pre-order or scheduled ride according to a flag in Args. The stored order is read first, but
 * only the active-order path uses it. The whole operation runs inside NonCancellable.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import com.google.gson.JsonElement
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ReplacePreOrderDestinationUseCase
import eu.mirivo.ridehailing.core.domain.model.DestinationInfo
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ReplaceDestinationUseCase @Inject constructor(
        private val orderRepository: OrderRepository,
        private val activeOrderDestinationSetUseCase: SetActiveOrderDestinationUseCase,
        private val replacePreOrderDestinationUseCase: ReplacePreOrderDestinationUseCase,
) : SuspendingUseCaseWithArgs<ReplaceDestinationUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        // Runs to completion even if the calling coroutine is cancelled
        withContext(NonCancellable) {
            // orNull turns an absent order into null, which the pre-order branch never touches.
            val order = orderRepository.getOrder().orNull()

            if (!args.isInPreOrderOrScheduleRide) {
                // requireNotNull throws IllegalArgumentException when no order is stored, so this
                // branch fails instead of skipping the update.
                requireNotNull(order)?.let { activeOrderDestinationSetUseCase.execute(SetActiveOrderDestinationUseCase.Args(it, args.info, args.index, args.confirmationPayload, args.isFinalConfirm)) }
            } else {
                replacePreOrderDestinationUseCase.execute(ReplacePreOrderDestinationUseCase.Args(args.info, args.index))
            }
        }
    }

    /**
     * confirmationPayload and isFinalConfirm reach only the active-order path and default to no
     * payload and a final confirmation.
     */
    class Args(
            val info: DestinationInfo,
            val index: Int,
            val confirmationPayload: JsonElement? = null,
            val isFinalConfirm: Boolean = true,
            val isInPreOrderOrScheduleRide: Boolean,
    )
}
