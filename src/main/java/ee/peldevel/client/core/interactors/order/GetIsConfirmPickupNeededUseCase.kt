/*
 * Reports whether the user still has to confirm the pickup. It returns true exactly when the given
 * pickup location is not marked confirmed, and it reads no other state.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import javax.inject.Inject

class GetIsConfirmPickupNeededUseCase @Inject constructor() : SynchronousUseCaseWithArgs<GetIsConfirmPickupNeededUseCase.Args, Boolean> {

    data class Args(
        val pickupLocation: PickupLocation,
    )

    override fun execute(args: Args): Boolean {
        return !args.pickupLocation.isConfirmed
    }
}
