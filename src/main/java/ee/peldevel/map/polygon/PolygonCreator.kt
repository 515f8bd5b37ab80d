/*
 * Collects the settings for a new polygon through chained setters that return the same creator.
 * These settings are an outer ring given as plain or encoded points, holes in either form,
 * clickability, and click listeners. Outer points and holes are stored as PolylinePointsDescriptor
 * values, so plain and encoded input share one field. Each points or holes call replaces the
 * earlier value rather than adding to it.
 */
package ee.peldevel.map.polygon

import ee.peldevel.map.api.model.Location
import ee.peldevel.map.internal.model.PolylinePointsDescriptor
import eu.mirivo.logger.StaticLogger

class PolygonCreator {

    /**
     * Null when no outer ring is given, either because null was passed to points or encodedPoints,
     * or after setHolesBoundingPolygonPaddingKm.
     */
    internal var polylinePolygon: PolylinePointsDescriptor? = null
    internal var holes: List<PolylinePointsDescriptor> = emptyList()
    internal var holeBoundingPolygonPaddingKm: Int = DEFAULT_BOUNDING_PADDING_KM
    internal var isClickable: Boolean = false
    internal val listeners = mutableListOf<PolygonClickListener>()

    companion object {
        const val DEFAULT_BOUNDING_PADDING_KM = 700
    }

    fun points(points: List<Location>?): PolygonCreator {
        this.polylinePolygon = points?.let { PolylinePointsDescriptor.PlainPoints(it) }
        return this
    }

    fun encodedPoints(encodedPoints: String?): PolygonCreator {
        this.polylinePolygon = encodedPoints?.let { PolylinePointsDescriptor.EncodedPoints(it) }
        return this
    }

    // Drops the outer points; the outer polygon is then built around the holes, padded by paddingKm.
    fun setHolesBoundingPolygonPaddingKm(paddingKm: Int): PolygonCreator {
        // If outer points are already set, this is reported through StaticLogger.throwInDebug
        // before they are cleared.
        if (polylinePolygon != null) {
            StaticLogger.throwInDebug("polylinePolygon can't be used together with setHolesBoundingPolygonPaddingKm")
        }
        this.polylinePolygon = null
        holeBoundingPolygonPaddingKm = paddingKm
        return this
    }

    fun holes(holes: List<List<Location>>): PolygonCreator {
        this.holes = holes.map { PolylinePointsDescriptor.PlainPoints(it) }
        return this
    }

    /**
     * Because this is a Set, duplicate encoded strings give a single hole, and the holes follow
     * the set's iteration order.
     */
    fun encodedHoles(encodedHoles: Set<String>): PolygonCreator {
        this.holes = encodedHoles.map { PolylinePointsDescriptor.EncodedPoints(it) }
        return this
    }

    fun isClickable(isClickable: Boolean): PolygonCreator {
        this.isClickable = isClickable
        return this
    }

    fun addListener(listener: PolygonClickListener): PolygonCreator {
        listeners.add(listener)
        return this
    }

    /**
     * remove drops only the first equal entry, so a listener added twice stays registered once.
     */
    fun removeListener(listener: PolygonClickListener): PolygonCreator {
        listeners.remove(listener)
        return this
    }

    fun clearAllListeners(): PolygonCreator {
        listeners.clear()
        return this
    }
}
