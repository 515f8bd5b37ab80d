/*
 * Replaces the pickup in the pre-order params with an ExistingPickupLocation built from the
 * caller's coordinates, interaction method and confirmation state. The change goes through the
 * repository's updatePreorderParams transform, so the other params carry over through copy.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

class SetPickupUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository
) : SynchronousUseCaseWithArgs<SetPickupUseCase.Args, Unit> {

    override fun execute(param: Args) {
        // The lambda receives the current params and returns the new ones, and only pickupLocation
        // differs.
        preOrderRepository.updatePreorderParams {
            it.copy(
                pickupLocation = ExistingPickupLocation(
                    latLngModel = param.latLngModel,
                    interactionMethod = param.interactionMethod,
                    confirmedState = param.confirmedState
                )
            )
        }
    }

    data class Args(
        val latLngModel: LatLngModel,
        val interactionMethod: InteractionMethod = InteractionMethod.UNKNOWN,
        val confirmedState: PickupLocation.ConfirmedState
    ) {
        /**
         * Maps a Boolean onto ConfirmedState, where true gives Confirmed and false gives
         * NotConfirmed. Args(latLng) matches only this constructor, so it yields an unconfirmed
         * pickup with interaction method UNKNOWN.
         */
        constructor(
            latLngModel: LatLngModel,
            interactionMethod: InteractionMethod = InteractionMethod.UNKNOWN,
            isConfirmed: Boolean = false,
        ) : this(
            latLngModel,
            interactionMethod,
            if (isConfirmed) PickupLocation.ConfirmedState.Confirmed else PickupLocation.ConfirmedState.NotConfirmed
        )
    }
}
