/*
 * Assembles the request for fetching ride options before an order is placed. map gathers pickup,
 * stops, payment, billing profile, campaign codes, time zone, pickup window, tour and the
 * order-for-someone-else flag into one RideOptionsRequest. The stops come from
 * DestinationStopNetworkMapper and the pickup from mapPickup, which rejects an empty pickup. No
 * state is kept between calls.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.preorder

import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.ridehailing.core.data.network.model.preorder.CampaignCodeNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.PaymentMethodNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsPickupNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsRequest
import eu.mirivo.ridehailing.core.domain.model.Destinations
import java.util.TimeZone
import javax.inject.Inject

class PreOrderRideOptionsRequestParamsMapper @Inject constructor(
    private val destinationStopNetworkMapper: DestinationStopNetworkMapper,
) {

    /**
     * timeZone defaults to the device's default zone id, read on each call. The parameters after
     * it have no defaults, so a caller that skips timeZone must pass the later ones by name.
     */
    fun map(
        pickupLocation: PickupLocation,
        destinations: Destinations,
        paymentMethod: PaymentMethodV2?,
        billingProfileId: Long?,
        selectedRideHailingCampaign: String?,
        selectedCarsharingCampaignCode: String?,
        timeZone: String = TimeZone.getDefault().id,
        pickupTimeStamp: String?,
        dropOffTimeStamp: String?,
        tourId: Long?,
        isOrderForSomeoneElse: Boolean,
    ): RideOptionsRequest {
        // The payment method is sent only when one is given, carrying just its type and legacy id.
        // The scooters campaign slot is always null.
        return RideOptionsRequest(
            pickupStop = mapPickup(pickupLocation),
            destinationStops = destinationStopNetworkMapper.map(destinations),
            paymentMethod = paymentMethod?.let {
                PaymentMethodNetworkModel(
                    type = it.type,
                    id = it.legacyId,
                )
            },
            userBillingProfileId = billingProfileId,
            campaignCode = CampaignCodeNetworkModel(
                rideHailing = selectedRideHailingCampaign,
                scooters = null,
                carsharing = selectedCarsharingCampaignCode,
            ),
            timezone = timeZone,
            pickupTimeStamp = pickupTimeStamp,
            dropOffTimeStamp = dropOffTimeStamp,
            tourId = tourId,
            isOrderForSomeoneElse = isOrderForSomeoneElse,
        )
    }

    /**
     * Throws IllegalArgumentException when takeIfNotEmpty yields null, so map fails instead of
     * building a request without a pickup.
     */
    private fun mapPickup(pickupLocation: PickupLocation): RideOptionsPickupNetworkModel {
        val existingPickupLocation = pickupLocation.takeIfNotEmpty()
            ?: throw IllegalArgumentException("Pickup location cannot be empty for getting ride options.")
        return RideOptionsPickupNetworkModel(
            lat = existingPickupLocation.latLngModel.lat,
            lng = existingPickupLocation.latLngModel.lng,
            isConfirmed = existingPickupLocation.isConfirmed,
            placeId = existingPickupLocation.getPlaceId(),
        )
    }
}
