/*
 * Reports zoom, camera target and visible bounds, which may be null, for projection.
 */
package ee.peldevel.map.projection

import ee.peldevel.map.api.model.Location

interface MercatorPlatformProjectionDelegate {
    fun getZoom(): Float
    fun getCameraTarget(): Location
    fun getLatLngBounds(): LatLngBounds?
}
