/*
 * Decides whether the pre-order flow should automatically offer ordering for someone else. It
 * measures how far the pickup lies from the user's precise location, compares that with a distance
 * threshold from the targeting experiment, and checks the pre-order params for an earlier choice.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.distanceTo
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.customdata.OrderForElseExperimentData
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.RiderInfo

import javax.inject.Inject

class GetShouldAutodetectOFSEUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
    private val targetingManager: TargetingManager,
) :
    SynchronousUseCaseWithArgs<GetShouldAutodetectOFSEUseCase.Args, Boolean> {

    override fun execute(args: Args): Boolean {
        val pickup = args.pickup
        val currentLocation = args.currentLocation
        // An imprecise location returns false before the experiment or the repository is read.
        if (!currentLocation.isPrecise) return false

        val ofseData =
            targetingManager.get<OrderForElseExperimentData>(Experiment.TypedExperiment.OrderForSomeoneElseV2)
        // A null experiment distance becomes positive infinity, so the final comparison can never
        // pass.
        val minDistance = ofseData.distance?.toFloat() ?: Float.POSITIVE_INFINITY
        val pickupCoordinates = pickup.latLngModel
        // Without pickup coordinates the distance is 0, which passes only when the threshold is
        // zero or less.
        val pickupDistance =
            if (pickupCoordinates != null) pickupCoordinates.distanceTo(currentLocation) else 0f
        val params = preOrderRepository.preorderParams
        val isInitialOFSESelectionDone =
            params.selectedRider is RiderInfo.SomeoneElse || params.hasSeenOrderForSomeoneElse

        // Example: with a threshold of 200 and a pickup 350 away, 350 >= 200 holds, so the result
        // is true unless someone else is already selected or the option was already seen.
        return pickupDistance >= minDistance && !isInitialOFSESelectionDone
    }

    data class Args(
        val pickup: PickupLocation,
        val currentLocation: LatLngModel,
    )
}
