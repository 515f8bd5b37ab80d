/*
 * Defines fixed coordinates for fake locations and converts each into the domain model or a Maps
 * LatLng.
 */
package eu.mirivo.client.locationcore.data.mock

import com.google.android.gms.maps.model.LatLng
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource

enum class MockLocation(
    val latitude: Double,
    val longitude: Double,
) {
    HQ(latitude = 59.420297, longitude = 24.744676),
    TALLINN_AIRPORT(latitude = 59.416334, longitude = 24.799604),
    SYDNEY(latitude = -33.895961, longitude = 151.151611),
    LAGOS(latitude = 6.486427, longitude = 3.362922),
    BUCHAREST(latitude = 44.432040, longitude = 26.105465),
    BUDAPEST(latitude = 47.498867, longitude = 19.056792),
    PRAGUE(latitude = 50.072925, longitude = 14.438821),
    LONDON(latitude = 51.507647, longitude = -0.087884);

    /**
     * Builds a new Local on every read, tagged with the Fake source so consumers can tell it from
     * real fixes; accuracy is 0 and isPrecise true, so it reads as exact.
     */
    val location: LatLngModel.Local
        get() {
            return LatLngModel.Local(
                preciseLat = latitude,
                preciseLng = longitude,
                locationParams = LocationPlaceParams(LocationSource.Fake),
                accuracy = 0.0f,
                isPrecise = true,
            )
        }

    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    companion object {
        // Seed value for MockLocationRepository's initial state.
        val DEFAULT_MOCK: MockLocation = HQ
    }
}
