/*
 * Holds the choices gathered before an order is placed, each defaulting to an empty or unselected
 * value, and derives a flight item from the scheduled ride.
 */
package eu.mirivo.ridehailing.core.domain.model

import ee.peldevel.client.core.data.models.price.PriceModel

import eu.mirivo.campaigns.core.domain.model.CampaignInfo
import eu.mirivo.client.locationcore.domain.model.EmptyPickupLocation
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideDetails

import java.io.Serializable

data class PreOrderParams(
    val pickupLocation: PickupLocation = EmptyPickupLocation,
    val destinations: Destinations = Destinations.create(),
    val paymentInformation: PaymentInformationV2? = null,
    val campaignInfo: CampaignInfo? = null,
    val scheduledRide: ScheduledRide = ScheduledRide.NotSelected,
    val priceModel: PriceModel? = null,
    val selectedSorting: String? = null,
    val selectedRider: RiderInfo? = null,
    val hasSeenOrderForSomeoneElse: Boolean = false,
    val tourId: Long? = null,
    val scheduledRideDetails: ScheduledRideDetails? = null,
) : Serializable {
    /**
     * Computed on every access rather than stored, so it always follows the current scheduledRide.
     */
    val flightItemId
        get(): String? {
            // The safe cast gives null for NotSelected or any other variant, so the result is null
            // unless the ride is UserSelected.
            val userSelected = scheduledRide as? ScheduledRide.UserSelected
            return userSelected?.flightItemId
        }
}
