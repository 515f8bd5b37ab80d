/*
 * Describes a camera update that fits a list of points with padding, limited by a maximum and
 * minimum zoom, either of which may be null.
 */
package ee.peldevel.map.api.update

import ee.peldevel.map.api.model.Location

class MultiplePointsRestrictedZoom(
    val points: List<Location>,
    val padding: Int,
    val maxZoom: Float?,
    val minZoom: Float?,
    duration: Int,
    keepUntilInteraction: Boolean,
    myLocationButtonInteraction: Boolean = false
) : MapUpdate(duration, keepUntilInteraction, myLocationButtonInteraction) {
    /**
     * Builds a new instance that reuses the points, padding and both zoom limits, so only duration
     * and the interaction flags differ.
     */
    override fun copy(
        duration: Int,
        keepUntilInteraction: Boolean,
        myLocationButtonInteraction: Boolean
    ): MapUpdate {
        return MultiplePointsRestrictedZoom(
            points,
            padding,
            maxZoom,
            minZoom,
            duration,
            keepUntilInteraction,
            myLocationButtonInteraction
        )
    }

    override fun toString(): String {
        return "MultiplePointsRestrictedZoom($points, maxZoom=$maxZoom)"
    }
}
