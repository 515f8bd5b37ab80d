/*
 * Map update with no data of its own beyond duration and keepUntilInteraction. Its copy rebuilds
 * it from those two values and drops myLocationButtonInteraction.
 */
package ee.peldevel.map.api.update

class ZoomIn internal constructor(duration: Int, keepUntilInteraction: Boolean) :
    MapUpdate(duration, keepUntilInteraction) {
    override fun copy(
        duration: Int,
        keepUntilInteraction: Boolean,
        myLocationButtonInteraction: Boolean
    ): MapUpdate = ZoomIn(duration, keepUntilInteraction)

    override fun toString(): String {
        return "ZoomIn"
    }
}
