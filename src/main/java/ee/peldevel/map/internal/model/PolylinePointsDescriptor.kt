/*
 * Polyline points, given either as one encoded string or as a plain list of Locations.
 */
package ee.peldevel.map.internal.model

import ee.peldevel.map.api.model.Location

sealed class PolylinePointsDescriptor {
    class EncodedPoints(val encodedPoints: String) : PolylinePointsDescriptor()
    class PlainPoints(val points: List<Location>) : PolylinePointsDescriptor()
}
