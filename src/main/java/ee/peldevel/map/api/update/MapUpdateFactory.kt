/*
 * Builds the concrete MapUpdate subclasses from plain arguments, with duration and padding
 * defaulting to 0 and the interaction flags to false. The overload picks the subclass: a center
 * alone, a center with zoom, a list or array of points to fit, or points with zoom limits.
 */
package ee.peldevel.map.api.update

import ee.peldevel.map.api.model.Location

object MapUpdateFactory {
    fun newCenter(
        center: Location,
        duration: Int = 0,
        keepUntilInteraction: Boolean = false,
        myLocationButtonInteraction: Boolean = false
    ): MapUpdate {
        return SinglePoint(center, duration, keepUntilInteraction, myLocationButtonInteraction)
    }

    fun newCenter(
        center: Location,
        zoom: Float,
        duration: Int = 0,
        keepUntilInteraction: Boolean = false,
        myLocationButtonInteraction: Boolean = false
    ): MapUpdate {
        return SinglePointZoom(center, zoom, duration, keepUntilInteraction, myLocationButtonInteraction)
    }

    /**
     * The constructor takes padding before duration, the reverse of this method's parameter order,
     * so the arguments are swapped here.
     */
    fun newCenterBounds(
        points: List<Location>,
        duration: Int = 0,
        padding: Int = 0,
        keepUntilInteraction: Boolean = false,
        myLocationButtonInteraction: Boolean = false
    ): MapUpdate {
        return MultiplePointsZoom(points, padding, duration, keepUntilInteraction, myLocationButtonInteraction)
    }

    /**
     * The array is turned into a list, and since there is no myLocationButtonInteraction parameter
     * that flag always comes out false.
     */
    fun newCenterBounds(
        points: Array<Location>,
        duration: Int = 0,
        padding: Int = 0,
        keepUntilInteraction: Boolean = false
    ): MapUpdate {
        return MultiplePointsZoom(points.toList(), padding, duration, keepUntilInteraction)
    }

    /**
     * Arguments are reordered to the constructor's order: points, padding, both zoom limits, then
     * duration and flags.
     */
    fun newCenterBoundsRestrictZoom(
        points: List<Location>,
        maxZoom: Float? = null,
        minZoom: Float? = null,
        duration: Int = 0,
        padding: Int = 0,
        keepUntilInteraction: Boolean = false,
        myLocationButtonInteraction: Boolean = false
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

    /**
     * zoomIn and zoomBy have no default duration and cannot set myLocationButtonInteraction.
     */
    fun zoomIn(duration: Int, keepUntilInteraction: Boolean = false): MapUpdate {
        return ZoomIn(duration, keepUntilInteraction)
    }

    fun zoomBy(zoomValue: Float, duration: Int, keepUntilInteraction: Boolean = false): MapUpdate {
        return ZoomBy(zoomValue, duration, keepUntilInteraction)
    }

}
