/*
 * Moves the camera instantly or with animation, and stops a running animation.
 */
package ee.peldevel.map.mapsdk

import ee.peldevel.map.api.update.MapUpdate

interface MapMover {

    fun move(mapUpdate: MapUpdate)

    /**
     * The onFinished callback is optional.
     */
    fun animate(mapUpdate: MapUpdate, onFinished: (() -> Unit)? = null)

    fun stopAnimation()
}
