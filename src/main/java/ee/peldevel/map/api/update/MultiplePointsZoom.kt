/*
 * Describes a camera update that fits all given points into view with the given padding and no
 * zoom limits.
 */
package ee.peldevel.map.api.update

import ee.peldevel.map.api.model.Location

class MultiplePointsZoom(
    val points: List<Location>,
    val padding: Int,
    duration: Int,
    keepUntilInteraction: Boolean,
    myLocationButtonInteraction: Boolean = false
) : MapUpdate(duration, keepUntilInteraction, myLocationButtonInteraction) {
    /**
     * Returns a new instance that shares the same points list and padding; only duration and the
     * interaction flags take the new values.
     */
    override fun copy(
        duration: Int,
        keepUntilInteraction: Boolean,
        myLocationButtonInteraction: Boolean
    ): MapUpdate {
        return MultiplePointsZoom(
            points,
            padding,
            duration,
            keepUntilInteraction,
            myLocationButtonInteraction
        )
    }

    override fun toString(): String {
        return "MultiplePointsZoom($points)"
    }
}
