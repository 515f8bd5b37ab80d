/*
 * Turns a raw snap response into the domain model. Coordinates, address, full address and place id
 * go into a detailed coordinate model, and the response type decides whether the result is an
 * actual location or one snapped to a favorite.
 */
package ee.peldevel.client.core.services.location.search.geo

import ee.peldevel.client.core.data.models.SnappedGeoResponse
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import javax.inject.Inject

class SnappedGeoResponseMapper @Inject constructor() {

    fun map(from: SnappedGeoResponse): ReverseGeocodedModel.SnappedModel {
        return ReverseGeocodedModel.SnappedModel(
            latLngModel = LatLngModel.Detailed(
                latitude = from.latitude,
                longitude = from.longitude,
                address = from.address,
                fullAddress = from.fullAddress,
                placeId = from.placeId
            ),
            type = when (from.type) {
                ReverseGeocodedModel.SnappedModel.GeocodedType.ACTUAL -> ReverseGeocodedModel.SnappedType.Actual
                // A favorite-based snap must carry favoriteId. requireNotNull throws
                // IllegalArgumentException when it is missing, and the whole mapping fails.
                ReverseGeocodedModel.SnappedModel.GeocodedType.SNAPPED_VIA_FAVORITE -> {
                    ReverseGeocodedModel.SnappedType.SnappedViaFavorite(
                        favoriteId = requireNotNull(from.favoriteId)
                    )
                }
            }
        )
    }
}
