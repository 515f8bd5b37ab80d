/*
 * Called with the clicked polygon and the location of the click.
 */
package ee.peldevel.map.polygon

import ee.peldevel.map.api.model.Location

interface PolygonClickListener {
    fun onPolygonClick(polygon: ExtendedPolygon, location: Location)
}
