/*
 * Decides whether the my-location layer should be enabled for a location; it ignores the location
 * and returns the current setting unchanged.
 */
package eu.mirivo.client.ribsshared.map

import eu.mirivo.client.locationcore.domain.model.LatLngModel

private class MyLocationEnabledSelector : suspend (LatLngModel.Local, Boolean) -> Boolean {
    override suspend fun invoke(latLng: LatLngModel.Local, currentMyLocationEnabled: Boolean): Boolean {
        return currentMyLocationEnabled
    }
}
