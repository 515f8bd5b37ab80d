/*
 * Sets the pickup from a chosen location by delegating to SelectPickupLocationUseCase. A smart
 * pickup takes one path and a plain detailed location takes the other. Either way the pickup is
 * stored as confirmed, and the emitted result is dropped so callers only see completion or error.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.interactors.location.selectpickup.SelectPickupArgs
import ee.peldevel.client.core.interactors.location.selectpickup.SelectPickupLocationUseCase
import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData
import eu.mirivo.ridehailing.core.domain.model.OrderExpenseReason
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2
import eu.mirivo.searchaddress.core.domain.model.AnalyticsBundle
import io.reactivex.Completable
import javax.inject.Inject

class UpdatePickupAddressUseCase @Inject constructor(
    private val selectPickupLocationUseCase: SelectPickupLocationUseCase,
) : CompletableUseCaseWithArgs<UpdatePickupAddressUseCase.Args> {
    override fun execute(args: Args): Completable {
        // A non-null smart pickup takes precedence. The location is passed only as its
        // coordinates, and the address fields are not read.
        if (args.smartPickup != null) {
            return selectPickupLocationUseCase.execute(
                SelectPickupArgs.SmartPickupPoint(
                    smartPickup = args.smartPickup,
                    smartPickupArea = args.smartPickupArea,
                    confirmedState = PickupLocation.ConfirmedState.Confirmed,
                    analyticsBundle = args.analyticsBundle,
                    location = args.location
                )
            ).ignoreElement()
        }

        // Without a smart pickup, the address, place id, coordinates and precision come from the
        // detailed location. A missing accuracy is sent as 0.0F, and the address is always flagged
        // as confirmed.
        return selectPickupLocationUseCase.execute(
            SelectPickupArgs.Location(
                name = args.location.addressParams.address,
                fullAddress = args.location.addressParams.fullAddress,
                latitude = args.location.lat,
                longitude = args.location.lng,
                placeId = args.location.locationParams.placeId,
                placeSource = args.placeSource,
                accuracy = args.location.accuracy ?: 0.0F,
                analyticsBundle = args.analyticsBundle,
                isPrecise = args.location.isPrecise,
                confirmedState = PickupLocation.ConfirmedState.Confirmed
            )
        ).ignoreElement()
    }

    /**
     * Of these fields, execute reads only smartPickup, smartPickupArea, location, analyticsBundle
     * and placeSource.
     */
    data class Args(
        val smartPickup: SmartPickupV2? = null,
        val smartPickupArea: SmartPickupArea?,
        val location: LatLngModel.Detailed,
        val driverId: Optional<String>,
        val analyticsBundle: AnalyticsBundle? = null,
        val expenseReason: OrderExpenseReason?,
        val placeSource: String?,
        val orderData: ChooseOnMapData.OrderData?,
    )
}
