/*
 * Describes what is known about a place: an address only, coordinates only, or a full detailed
 * model. Each case exposes where the location and the place came from.
 */
package ee.peldevel.client.core.services.location.search

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.client.locationcore.util.getLocationSource
import eu.mirivo.client.locationcore.util.getPlaceSource

sealed class GeocodeModel {

    abstract val locationSource: LocationSource
    abstract val placeSource: PlaceSource

    data class AddressInfo(
        val address: String,
        override val locationSource: LocationSource,
        override val placeSource: PlaceSource,
    ) : GeocodeModel()

    data class LatLngInfo(
        val latitude: Double,
        val longitude: Double,
        val formattedAddress: String?,
        override val locationSource: LocationSource,
        override val placeSource: PlaceSource,
    ) : GeocodeModel()

    data class FullInfo(
        val latLngModel: LatLngModel.Detailed,
    ) : GeocodeModel() {
        override val locationSource = latLngModel.getLocationSource()
        /**
         * Detailed may lack a place source, so Unknown is used instead, and every subtype exposes
         * a non-null value.
         */
        override val placeSource = latLngModel.getPlaceSource() ?: PlaceSource.Unknown
    }
}
