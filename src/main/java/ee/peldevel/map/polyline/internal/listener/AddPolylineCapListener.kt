/*
 * Callback that turns a cap's marker creator into a marker and returns it.
 */
package ee.peldevel.map.polyline.internal.listener

import ee.peldevel.map.api.model.BaseMarker
import ee.peldevel.map.marker.MarkerCreator

internal interface AddPolylineCapListener {
    fun addCap(creator: MarkerCreator?): BaseMarker?
}
