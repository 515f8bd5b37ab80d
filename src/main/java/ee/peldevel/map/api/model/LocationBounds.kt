/*
 * Rectangular map area given by its northeast and southwest corners plus a center, with a
 * containment test. contains checks latitude and longitude separately and passes only when both
 * pass. Each range can be widened on both sides by externalPaddingsFactor times its span. The
 * center is stored but not used by the test.
 */
package ee.peldevel.map.api.model

import kotlin.math.abs

data class LocationBounds(
    val northeast: Location,
    val southwest: Location,
    val center: Location
) {
    /**
    * @param externalPaddingsFactor If we need to consider external paddings (e.g. rotation, when certain map elements
    * may go out of bounds due to rotation) we can use this parameter to adjust the [this] bounds.
    * A value of 0 doesn't affect the results. Positive values define the ratio of the map's bounding
    * box dimensions that exceed its actual size to ensure coverage despite internal elements such as rotation.
    * @return true if provided [location] is located in the current map bounds
     */
    fun contains(location: Location, externalPaddingsFactor: Float = 0f): Boolean {
        return containsLatitude(location.latitude, externalPaddingsFactor) &&
            containsLongitude(location.longitude, externalPaddingsFactor)
    }

    private fun containsLatitude(latitude: Double, externalPaddingsFactor: Float): Boolean {
        // The widening grows with the span: for latitudes 10 to 20 and factor 0.1 it is 1.0, so
        // values from 9 to 21 pass.
        val adjustmentFactor = externalPaddingsFactor * abs(northeast.latitude - southwest.latitude)
        return latitude <= northeast.latitude + adjustmentFactor && latitude >= southwest.latitude - adjustmentFactor
    }

    private fun containsLongitude(longitude: Double, externalPaddingsFactor: Float): Boolean {
        // In case the map is centered to the "left" of the 180 longitude, this will happen:
        // ...... / SW                                .../ NE
        // 0     180                                 -180    0
        // or
        // -180     -90    0   90    180   270     360
        // Abs and +180 is needed, because NE is on "the other side" of these coordinates
        val neLon = northeast.longitude
        val swLon = southwest.longitude
        // When NE is numerically greater than SW, the box does not cross the 180 meridian, so a
        // plain range check applies. Equal longitudes go to the else branch, where every longitude
        // passes.
        return if (neLon > swLon) {
            val adjustmentFactor = externalPaddingsFactor * abs(neLon - swLon)
            longitude <= neLon + adjustmentFactor && longitude >= swLon - adjustmentFactor
        } else {
            // In the crossing case, the span runs from SW up to 180 and from -180 up to NE. For SW
            // 170 and NE -170 this gives 10 + 10 = 20.
            val adjustmentFactor = externalPaddingsFactor * ((180 - swLon) + abs(neLon + 180))
            // Here a point passes when it lies on either side of the meridian, so the checks are
            // joined by or. With factor 0 and the bounds above, 175 and -175 pass while 0 fails.
            longitude <= neLon + adjustmentFactor || longitude >= swLon - adjustmentFactor
        }
    }
}
