/*
 * Base of all camera updates, holding the duration and interaction flags; each subclass's copy
 * changes only these and keeps its own geometry.
 */
package ee.peldevel.map.api.update

sealed class MapUpdate(
    val duration: Int,
    val keepUntilInteraction: Boolean,
    val myLocationButtonInteraction: Boolean = false
) {
    abstract fun copy(
        duration: Int = this.duration,
        keepUntilInteraction: Boolean = this.keepUntilInteraction,
        myLocationButtonInteraction: Boolean = this.myLocationButtonInteraction
    ): MapUpdate
}
