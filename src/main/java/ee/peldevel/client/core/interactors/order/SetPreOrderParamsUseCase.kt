/*
 * Fills in a whole pre-order in one call, with a dedicated use case writing each of pickup,
 * destinations, category, scheduled ride and rider. execute runs them on the default dispatcher in
 * a fixed sequence, so later steps run after earlier ones are applied. A missing category or rider
 * maps to an explicit reset or default state, and is never simply skipped.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ResetSelectedCategoryUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.SelectRiderUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.SetPreOrderDestinationsUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetScheduleRideUseCase
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.RiderInfo
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SetPreOrderParamsUseCase @Inject constructor(
    private val selectCategoryOrOptionUseCase: SelectCategoryOrOptionUseCase,
    private val setPreOrderDestinationsUseCase: SetPreOrderDestinationsUseCase,
    private val setPickupUseCase: SetPickupUseCase,
    private val resetSelectedCategoryUseCase: ResetSelectedCategoryUseCase,
    private val dispatchersBundle: DispatchersBundle,
    private val setScheduleRideUseCase: SetScheduleRideUseCase,
    private val selectRiderUseCase: SelectRiderUseCase,
) : SuspendingUseCaseWithArgs<SetPreOrderParamsUseCase.Args, Unit> {

    override suspend fun execute(
        args: Args,
    ) = withContext(dispatchersBundle.default) {
        // The steps run one after another, and each suspending step completes before the next one
        // starts.
        setPickup(args)
        setDestinations(args)
        setCategory(args)
        setScheduledRide(args.scheduledRide)
        setRiderDetails(args)
    }

    /**
     * A null ride is sent as ScheduledRide.NotSelected, so the schedule is always written
     * explicitly.
     */
    private fun setScheduledRide(scheduledRide: ScheduledRide?) {
        setScheduleRideUseCase.execute(
            SetScheduleRideUseCase.Args(scheduledRide = scheduledRide ?: ScheduledRide.NotSelected),
        )
    }

    /**
     * Sets the supplied pickup as a confirmed one.
     */
    private suspend fun setPickup(args: Args) {
        setPickupUseCase.execute(
            SetPickupUseCase.Args(
                latLngModel = args.pickup,
                isConfirmed = true
            )
        )
    }

    private suspend fun setDestinations(args: Args) {
        setPreOrderDestinationsUseCase.execute(
            SetPreOrderDestinationsUseCase.Args(destinations = args.destinations),
        )
    }

    /**
     * A non-null riderName builds RiderInfo.SomeoneElse with riderPhone, which may still be null.
     * A null name gives RiderInfo.Me and ignores riderPhone. For example, a name with a null phone
     * gives SomeoneElse(name, null).
     */
    private suspend fun setRiderDetails(args: Args) {
        selectRiderUseCase.execute(
            SelectRiderUseCase.Args(args.riderName?.let { RiderInfo.SomeoneElse(it, args.riderPhone) }
                ?: RiderInfo.Me)
        )
    }

    /**
     * A null categoryId resets the current selection. Otherwise the id goes to
     * SelectCategoryOrOptionUseCase.
     */
    private fun setCategory(
        args: Args
    ) = if (args.categoryId == null) {
        resetSelectedCategoryUseCase.execute()
    } else {
        selectCategoryOrOptionUseCase.execute(
            args = SelectCategoryOrOptionUseCase.Args(
                selectedId = args.categoryId,
            ),
        )
    }

    class Args(
        val pickup: LatLngModel.Detailed,
        val destinations: Destinations,
        val categoryId: String?,
        val scheduledRide: ScheduledRide,
        val riderName: String?,
        val riderPhone: String?
    )
}
