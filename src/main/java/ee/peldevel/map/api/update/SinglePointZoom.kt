/*
 * Describes a camera update that centers on one location at an explicit zoom level, exposing the
 * location's precision and accuracy through HasPreciseLocationInfo.
 */
package ee.peldevel.map.api.update

import ee.peldevel.map.api.model.Location

class SinglePointZoom(
    override val center: Location,
    val zoom: Float,
    duration: Int,
    keepUntilInteraction: Boolean,
    myLocationButtonInteraction: Boolean = false
) : MapUpdate(duration, keepUntilInteraction, myLocationButtonInteraction),
    HasPreciseLocationInfo {
    /**
     * These are taken from center when the object is built, so copy computes them again from the
     * same center.
     */
    override val precise: Boolean = center.isPrecise
    override val accuracy: Float = center.accuracy

    override fun copy(
        duration: Int,
        keepUntilInteraction: Boolean,
        myLocationButtonInteraction: Boolean
    ): MapUpdate {
        return SinglePointZoom(
            center,
            zoom,
            duration,
            keepUntilInteraction,
            myLocationButtonInteraction
        )
    }

    override fun toString(): String {
        return "SinglePointZoom($center, $zoom)"
    }
}
