/*
 * Callback receiving an ExtendedPolyline on removal; PolylineFactory sets it on each polyline.
 */
package ee.peldevel.map.polyline.internal.listener

import ee.peldevel.map.polyline.ExtendedPolyline

internal interface RemovePolylineListener {
    fun onRemove(polyline: ExtendedPolyline)
}
