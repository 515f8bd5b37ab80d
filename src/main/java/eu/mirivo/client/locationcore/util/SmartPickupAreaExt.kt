/*
 * Tests whether a coordinate falls inside a smart pickup area's polygon using the Google Maps
 * PolyUtil library. The area's points are converted to LatLng on every call before the test.
 */
package eu.mirivo.client.locationcore.util

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupLatLng

fun SmartPickupArea.isInsideArea(location: LatLngModel?): Boolean = isInsideArea(location?.lat, location?.lng)

/**
 * If either coordinate is null, the point is treated as outside the area.
 */
fun SmartPickupArea.isInsideArea(lat: Double?, lng: Double?): Boolean {
    if (lat == null || lng == null) {
        return false
    }
    val latLng = LatLng(lat, lng)
    // Passing false makes PolyUtil treat polygon edges as rhumb lines rather than great-circle
    // arcs.
    return PolyUtil.containsLocation(latLng, polygonPoints.toGoogleLatLng(), false)
}

private fun List<SmartPickupLatLng>.toGoogleLatLng() = map { it.toGoogleLatLng() }

private fun SmartPickupLatLng.toGoogleLatLng() = LatLng(lat, lng)
