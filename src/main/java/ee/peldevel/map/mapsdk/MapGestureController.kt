/*
 * Declares switches that turn all map gestures, zoom gestures or rotation on or off.
 */
package ee.peldevel.map.mapsdk

interface MapGestureController {
    fun setAllGesturesEnabled(enabled: Boolean)
    fun setZoomGesturesEnabled(enabled: Boolean)
    fun setRotationEnabled(enabled: Boolean)
}
