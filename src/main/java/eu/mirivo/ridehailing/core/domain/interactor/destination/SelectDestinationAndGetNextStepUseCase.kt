/*
 * Selects a destination and works out which screen comes next. SelectDestinationLocationUseCase
 * does the selection. A location error becomes a request to confirm the point on the map. On
 * success, the code takes a one-time snapshot of the order state, the route destinations and the
 * scheduled-ride mode, and maps that snapshot to a single Result.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination

import ee.peldevel.client.core.interactors.location.selectdestination.SelectDestinationArgs
import ee.peldevel.client.core.interactors.location.selectdestination.SelectDestinationLocationUseCase
import ee.peldevel.client.core.interactors.order.IsInPreOrderOrScheduleRideUseCase
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.GetScheduleRideUseCase
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.awaitFirst

class SelectDestinationAndGetNextStepUseCase @Inject constructor(
    private val selectDestinationLocationUseCase: SelectDestinationLocationUseCase,
    private val getHasPickupAndDestinationUseCase: GetHasPickupAndDestinationUseCase,
    private val observeDestinationUseCase: ObserveDestinationUseCase,
    private val isInPreOrderOrScheduleRideUseCase: IsInPreOrderOrScheduleRideUseCase,
    private val getScheduleRideUseCase: GetScheduleRideUseCase,
) : SuspendingUseCaseWithArgs<SelectDestinationArgs, SelectDestinationAndGetNextStepUseCase.Result> {

    sealed interface Result {
        /**
         * Carries the location and custom area from the selection error, plus the index of the
         * destination slot being set, so the map can be opened for that slot.
         */
        data class ConfirmDestinationOnMap(
            val location: LatLngModel.Detailed,
            val customArea: SmartPickupArea,
            val destinationIndex: Int,
        ) : Result

        data object AddressSearch : Result

        data object SelectPickup : Result

        data object HomeConfirm : Result

        data object ActiveOrderScreen : Result

        data object EditScheduledRideScreen : Result
    }

    override suspend fun execute(args: SelectDestinationArgs): Result {
        return when (val selectDestinationLocationResult = selectDestinationLocationUseCase.execute(args)) {
            is SelectDestinationLocationUseCase.Result.SelectLocationError -> Result.ConfirmDestinationOnMap(
                location = selectDestinationLocationResult.exception.location,
                customArea = selectDestinationLocationResult.exception.customArea,
                destinationIndex = args.destinationIndex,
            )
            is SelectDestinationLocationUseCase.Result.Success -> getNextStep()
        }
    }

    /**
     * Takes only the first value of each stream instead of staying subscribed, so the result
     * reflects the state at the moment just after the selection succeeded.
     */
    private suspend fun getNextStep(): Result {
        val hasPickupAndDestination = getHasPickupAndDestinationUseCase.execute().first()
        val destinations = observeDestinationUseCase.execute().awaitFirst()
        val noRouteModelData = destinations.hasEmptyItems
        val isInPreOrderOrScheduleRide = isInPreOrderOrScheduleRideUseCase.execute().first()
        val isInScheduledRideFlow = getScheduleRideUseCase.execute() is ScheduledRide.EditAfterCreation

        // Branch order matters: not being in pre-order or schedule-ride mode wins over everything,
        // then editing an existing scheduled ride, then destinations with empty items, then a
        // missing pickup or destination. Example: in pre-order with every destination filled but
        // hasPickupAndDestination false, the result is SelectPickup.
        return when {
            !isInPreOrderOrScheduleRide -> Result.ActiveOrderScreen
            isInScheduledRideFlow -> Result.EditScheduledRideScreen
            noRouteModelData -> Result.AddressSearch
            !hasPickupAndDestination -> Result.SelectPickup
            else -> Result.HomeConfirm
        }
    }
}
