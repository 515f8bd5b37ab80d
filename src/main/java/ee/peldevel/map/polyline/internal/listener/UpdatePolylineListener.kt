/*
 * Callback receiving an ExtendedPolyline on update; public, unlike the other polyline listeners.
 */
package ee.peldevel.map.polyline.internal.listener

import ee.peldevel.map.polyline.ExtendedPolyline

interface UpdatePolylineListener {
    fun onUpdate(polyline: ExtendedPolyline)
}
