/*
 * Converts polling map marker entries into domain markers, keeping icon URL, latitude and
 * longitude; a null list maps to an empty list.
 */
package eu.mirivo.ridehailing.core.domain.mapper

import eu.mirivo.ridehailing.core.data.network.model.activeorder.PollingResponse
import eu.mirivo.ridehailing.core.domain.model.MapMarkerInfo
import javax.inject.Inject

class MapMarkersNetworkMapper @Inject constructor() {
    fun map(from: List<PollingResponse.MapMarkerInfo>?): List<MapMarkerInfo> {
        return from?.map { MapMarkerInfo(it.iconUrl, it.lat, it.lng) }.orEmpty()
    }
}
