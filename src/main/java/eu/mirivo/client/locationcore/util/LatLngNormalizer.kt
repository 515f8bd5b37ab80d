/*
 * Rounds a latitude and longitude, or a single coordinate, with LatLngModel.roundDecimalPoint, and
 * returns a new LatLng instead of altering the input.
 */
package eu.mirivo.client.locationcore.util

import com.google.android.gms.maps.model.LatLng

import eu.mirivo.client.locationcore.domain.model.LatLngModel

import javax.inject.Inject

class LatLngNormalizer @Inject constructor() {

    fun normalize(latLng: LatLng): LatLng {
        return LatLng(
            LatLngModel.roundDecimalPoint(latLng.latitude),
            LatLngModel.roundDecimalPoint(latLng.longitude)
        )
    }

    fun normalize(value: Double) = LatLngModel.roundDecimalPoint(value)
}
