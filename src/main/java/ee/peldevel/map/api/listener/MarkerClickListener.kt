/*
 * Callback that receives the ExtendedMarker a user tapped on the map.
 */
package ee.peldevel.map.api.listener

import ee.peldevel.map.marker.ExtendedMarker

interface MarkerClickListener {
    fun onMarkerClick(marker: ExtendedMarker)
}
