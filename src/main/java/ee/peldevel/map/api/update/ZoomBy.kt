/*
 * Map update that carries a relative zoom amount in zoomValue, along with the duration and
 * keepUntilInteraction it passes to MapUpdate.
 */
package ee.peldevel.map.api.update

class ZoomBy internal constructor(
    val zoomValue: Float,
    duration: Int,
    keepUntilInteraction: Boolean
) : MapUpdate(duration, keepUntilInteraction) {
    /**
     * Builds a new ZoomBy with the same zoomValue and the given timing.
     * myLocationButtonInteraction is not stored, so the copy drops it.
     */
    override fun copy(
        duration: Int,
        keepUntilInteraction: Boolean,
        myLocationButtonInteraction: Boolean
    ): MapUpdate = ZoomBy(zoomValue, duration, keepUntilInteraction)

    override fun toString(): String {
        return "ZoomBy($zoomValue)"
    }
}
