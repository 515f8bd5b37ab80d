/*
 * Contract for adding, invalidating and removing ExtendedPolygon instances on a map.
 */
package ee.peldevel.map.polygon.internal.manager

import ee.peldevel.map.polygon.ExtendedPolygon

interface PolygonManager {

    fun addPolygon(polygon: ExtendedPolygon)

    fun invalidatePolygon(polygon: ExtendedPolygon)

    fun removePolygon(polygon: ExtendedPolygon)
}
