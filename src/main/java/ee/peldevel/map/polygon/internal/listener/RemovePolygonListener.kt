/*
 * Callback invoked with the ExtendedPolygon being removed.
 */
package ee.peldevel.map.polygon.internal.listener

import ee.peldevel.map.polygon.ExtendedPolygon

internal interface RemovePolygonListener {
    fun onRemove(extendedPolygon: ExtendedPolygon)
}
