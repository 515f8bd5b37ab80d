/*
 * Cache key; two keys match only when both coordinates and request type are equal.
 */
package ee.peldevel.client.core.services.location.search.geo

import eu.mirivo.client.locationcore.domain.model.LatLngModel

data class GeocodeKeyRequest(
    val latLng: LatLngModel.Common,
    val type: GeoCache.GeocodeRequestType
)
