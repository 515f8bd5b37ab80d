/*
 * Turns a PickupLocation into the PickupStopNetworkModel request body. It throws when the location
 * has no usable details, so callers must pass a non-empty pickup.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.scheduledrides.core.data.network.model.PickupStopNetworkModel
import javax.inject.Inject

class PickupStopNetworkMapper @Inject constructor() {

    /**
     * requireNotNull throws IllegalArgumentException when takeIfNotEmpty returns null. Coordinates
     * come from that detailed value, while address and placeId are read from the original pickup
     * through extension properties.
     */
    fun map(pickup: PickupLocation): PickupStopNetworkModel {
        val pickupDetailed =
            requireNotNull(pickup.takeIfNotEmpty()) {
                "Pickup location latitude required for getting ride options."
            }

        return pickupDetailed.run {
            PickupStopNetworkModel(
                lat = latLngModel.lat,
                lng = latLngModel.lng,
                address = pickup.getAddress(),
                placeId = pickup.getPlaceId()
            )
        }
    }
}
