/*
 * Callback invoked with an ExtendedPolygon whose state changed.
 */
package ee.peldevel.map.polygon.internal.listener

import ee.peldevel.map.polygon.ExtendedPolygon

internal interface UpdatePolygonListener {

    fun onUpdate(extendedPolygon: ExtendedPolygon)
}
