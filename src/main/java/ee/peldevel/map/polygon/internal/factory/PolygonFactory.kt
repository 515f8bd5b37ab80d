/*
 * Builds ExtendedPolygon instances from a PolygonCreator and a PolygonAppearanceCreator. Hole
 * descriptors are turned into location lists first, and holes with fewer than three points are
 * dropped. The outer ring is chosen in this order: the creator's explicit polyline, then a padded
 * rectangle around all kept hole points, then an empty list. Each polygon gets a fresh random
 * UUID, and the remove and update listeners are attached after construction.
 */
package ee.peldevel.map.polygon.internal.factory

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.api.model.LocationBounds
import ee.peldevel.map.internal.decoder.PolylineDecoder
import ee.peldevel.map.internal.model.PolylinePointsDescriptor
import ee.peldevel.map.mapsdk.MapProjectionApi
import ee.peldevel.map.polygon.ExtendedPolygon
import ee.peldevel.map.polygon.ExtendedPolygonAppearance
import ee.peldevel.map.polygon.PolygonAppearanceCreator
import ee.peldevel.map.polygon.PolygonCreator
import ee.peldevel.map.polygon.internal.listener.RemovePolygonListener
import ee.peldevel.map.polygon.internal.listener.UpdatePolygonListener
import ee.peldevel.map.utils.PolygonUtils
import java.util.UUID

internal object PolygonFactory {

    /**
     * Multiplier applied to holeBoundingPolygonPaddingKm before the padding is passed to
     * buildBoundingRectPoints.
     */
    private const val METERS_IN_KM = 1000
    private const val MINIMUM_POLYGON_COORDINATES = 3

    fun create(
        polygonCreator: PolygonCreator,
        appearanceCreator: PolygonAppearanceCreator,
        removeListener: RemovePolygonListener?,
        updateListener: UpdatePolygonListener?,
        projectionApi: MapProjectionApi
    ): ExtendedPolygon {
        // Listeners are set after the constructor returns, so nothing the constructor does can
        // reach them.
        return createExtendedPolygon(polygonCreator, appearanceCreator, projectionApi).apply {
            this.removeListener = removeListener
            this.updateListener = updateListener
        }
    }

    /**
     * Holes with fewer than three points are silently dropped, and valid holes keep their order.
     * An empty input yields an empty list.
     */
    fun mapHolesDescriptorsToLocations(holes: List<PolylinePointsDescriptor>): List<List<Location>> {
        return holes
            .asSequence()
            .map { createPoints(it) }
            .filter(::isValidHole)
            .toList()
    }

    private fun createExtendedPolygon(
        polygonCreator: PolygonCreator,
        appearance: PolygonAppearanceCreator,
        projectionApi: MapProjectionApi
    ): ExtendedPolygon {
        // Holes are resolved before the outer ring because the fallback ring is derived from their
        // bounds; the same filtered list is stored on the polygon.
        val holes = mapHolesDescriptorsToLocations(polygonCreator.holes)
        val uuid = UUID.randomUUID()

        val points = createPolygon(polygonCreator, holes, projectionApi)
        val clickable = polygonCreator.isClickable

        val polygonAppearance = ExtendedPolygonAppearance(
            alpha = appearance.alpha,
            zIndex = appearance.zIndex,
            isVisible = appearance.isVisible,
            fillColor = appearance.fillColor,
            strokeColor = appearance.strokeColor,
            strokeWidth = appearance.strokeWidth,
            strokePattern = appearance.strokePattern,
            jointType = appearance.jointType
        )
        val listeners = polygonCreator.listeners

        return ExtendedPolygon(uuid, points, holes, clickable, polygonAppearance, listeners)
    }

    private fun isValidHole(hole: List<Location>): Boolean = hole.size >= MINIMUM_POLYGON_COORDINATES

    private fun createPolygon(
        creator: PolygonCreator,
        holeLocations: List<List<Location>>,
        projectionApi: MapProjectionApi
    ): List<Location> {
        // An explicit polylinePolygon always wins. Otherwise the bounds of every kept hole point
        // are padded into a rectangle. If getLocationBounds returns null, the ring is empty.
        return creator.polylinePolygon
            ?.let { createPoints(descriptor = it) }
            ?: projectionApi.getLocationBounds(holeLocations.flatten())
                ?.let { createPolygon(it, creator) }
            ?: emptyList()
    }

    private fun createPolygon(bounds: LocationBounds, creator: PolygonCreator): List<Location> {
        // For example, a padding of 0.5 km is passed on as 500.
        return PolygonUtils.buildBoundingRectPoints(
            bounds,
            creator.holeBoundingPolygonPaddingKm * METERS_IN_KM
        )
    }

    fun createPoints(descriptor: PolylinePointsDescriptor): List<Location> {
        // The when covers both descriptor kinds. Plain points are returned as they are, and
        // encoded ones are decoded.
        return when (descriptor) {
            is PolylinePointsDescriptor.PlainPoints -> descriptor.points
            is PolylinePointsDescriptor.EncodedPoints -> PolylineDecoder.decode(descriptor.encodedPoints)
        }
    }
}
