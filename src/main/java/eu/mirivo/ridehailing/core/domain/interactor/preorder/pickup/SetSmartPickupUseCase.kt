/*
 * Stores a chosen smart pickup as the pre-order's pickup location by rewriting the current
 * pre-order params through the repository in a single update. The args carry the smart pickup, its
 * optional area, a confirmation state and a fallback address.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.SmartPickupLocation
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SetSmartPickupUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SuspendingUseCaseWithArgs<SetSmartPickupUseCase.Args, Unit> {

    data class Args(
        val smartPickup: SmartPickupV2,
        val smartPickupArea: SmartPickupArea?,
        val fullAddress: String? = null,
        val confirmedState: PickupLocation.ConfirmedState,
    )

    override suspend fun execute(args: Args) {
        /**
         * NonCancellable lets the update finish even if the caller's coroutine is cancelled
         * mid-call, so the params are not left unchanged after the write has started.
         */
        withContext(NonCancellable) {
            // Only pickupLocation is replaced and every other param is copied from currentParams.
            // The smart pickup's own fullAddress wins, and args.fullAddress is used only when that
            // is null.
            preOrderRepository.updatePreorderParams { currentParams ->
                currentParams.copy(
                    pickupLocation = SmartPickupLocation(
                        smartPickup = args.smartPickup,
                        smartArea = args.smartPickupArea,
                        confirmedState = args.confirmedState,
                        fullAddress = with(args) { smartPickup.fullAddress ?: fullAddress }
                    )
                )
            }
        }
    }
}
