/*
 * Holds a destination's display text, coordinates and optional place and smart pickup data, and
 * turns it into a detailed location model.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupV2

data class DestinationInfo(
    val address: String,
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double,
    val placeId: String? = null,
    val placeSource: PlaceSource? = null,
    val locationSource: LocationSource? = null,
    val smartPickup: SmartPickupV2? = null,
    val smartPickupArea: SmartPickupArea? = null,
) {
    /**
     * Passes address and fullAddress through, substitutes Unknown when either source
     * is null, and leaves both smart pickup fields out of the result.
     */
    fun toLatLngModel() = with(this) {
        LatLngModel.Detailed(
            latitude = latitude,
            longitude = longitude,
            address = address,
            fullAddress = fullAddress,
            locationSource = locationSource ?: LocationSource.Unknown,
            placeSource = placeSource ?: PlaceSource.Unknown,
            placeId = placeId,
        )
    }
}
