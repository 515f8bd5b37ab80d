/*
 * Combines a network address model with an already known location into a detailed location model,
 * keeping the location's coordinates, precision and accuracy while taking the address texts and
 * place id from the model.
 */
package eu.mirivo.client.locationcore.data.network.mapper

import eu.mirivo.client.locationcore.data.network.model.AddressNetworkModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationAddressDetails
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource
import javax.inject.Inject

class AddressModelMapper @Inject constructor() {

    /**
     * Returns null when model is null; the model's own latitude and longitude are never read, so
     * coordinates always come from location.
     */
    fun map(model: AddressNetworkModel?, location: LatLngModel): LatLngModel.Detailed? {
        return model?.let {
            with(it) {
                // The source falls back to LocationSource.Unknown when location has no params, and
                // isFallbackAddress is always false.
                LatLngModel.Detailed(
                    preciseLat = location.lat,
                    preciseLng = location.lng,
                    locationParams = LocationPlaceParams(
                        locationSource = location.locationParams?.locationSource ?: LocationSource.Unknown,
                        placeId = placeId
                    ),
                    addressParams = LocationAddressDetails(
                        address = address,
                        isFallbackAddress = false,
                        fullAddress = fullAddress,
                        addressExtra = addressExtra
                    ),
                    isPrecise = location.isPrecise,
                    accuracy = location.accuracy
                )
            }
        }
    }
}
