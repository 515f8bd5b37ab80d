/*
 * Resolves a points descriptor into a location list: plain points come back as given, and encoded
 * points are decoded by PolylineDecoder. The when has no else branch, so each descriptor subtype
 * needs its own branch.
 */
package ee.peldevel.map.polyline.internal.factory

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.decoder.PolylineDecoder
import ee.peldevel.map.internal.model.PolylinePointsDescriptor

internal object PolylinePointsFactory {
    fun create(descriptor: PolylinePointsDescriptor): List<Location> = when (descriptor) {
        is PolylinePointsDescriptor.PlainPoints -> descriptor.points
        is PolylinePointsDescriptor.EncodedPoints -> PolylineDecoder.decode(descriptor.encodedPoints)
    }
}
