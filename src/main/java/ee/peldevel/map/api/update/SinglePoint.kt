/*
 * Describes a camera update that moves to one location and carries no zoom level, exposing that
 * location's precision and accuracy through HasPreciseLocationInfo.
 */
package ee.peldevel.map.api.update

import ee.peldevel.map.api.model.Location

class SinglePoint(
    override val center: Location,
    duration: Int,
    keepUntilInteraction: Boolean,
    myLocationButtonInteraction: Boolean = false
) : MapUpdate(duration, keepUntilInteraction, myLocationButtonInteraction),
    HasPreciseLocationInfo {
    /**
     * Both values are stored once at construction rather than read from center on each access.
     */
    override val precise: Boolean = center.isPrecise
    override val accuracy: Float = center.accuracy

    override fun copy(
        duration: Int,
        keepUntilInteraction: Boolean,
        myLocationButtonInteraction: Boolean
    ): MapUpdate {
        return SinglePoint(center, duration, keepUntilInteraction, myLocationButtonInteraction)
    }

    override fun toString(): String {
        return "SinglePoint($center)"
    }
}
