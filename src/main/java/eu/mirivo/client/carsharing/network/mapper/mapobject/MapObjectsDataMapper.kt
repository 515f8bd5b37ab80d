/*
 * Builds the domain result of a map-objects response. Each network object goes through
 * MapObjectMapper, and mapNotNull drops those it returns null for, such as Unknown ones, so the
 * list may be shorter than the response. The optional user message is mapped only when present,
 * and the invalidation config is copied field by field.
 */
package eu.mirivo.client.carsharing.network.mapper.mapobject

import eu.mirivo.client.carsharing.domain.model.mapobject.MapObjectsData
import eu.mirivo.client.carsharing.network.mapper.webview.CarsharingUserMessageMapper
import eu.mirivo.client.carsharing.network.model.mapobject.GetMapObjectsResponse

import javax.inject.Inject

internal class MapObjectsDataMapper @Inject constructor(
    private val mapObjectMapper: MapObjectMapper,
    private val userMessageMapper: CarsharingUserMessageMapper,
) {

    fun map(from: GetMapObjectsResponse): MapObjectsData = MapObjectsData(
        mapObjects = from.mapObjects.mapNotNull { mapObjectNetworkModel ->
            mapObjectMapper.map(mapObjectNetworkModel)
        },
        userMessage = from.userMessage?.let { userMessageMapper.map(it) },
        invalidationConfig = mapInvalidationConfig(from.invalidationConfig),
    )

    private fun mapInvalidationConfig(from: GetMapObjectsResponse.InvalidationConfig) =
        MapObjectsData.InvalidationConfig(
            mapViewportChangeMeters = from.mapViewportChangeMeters,
        )
}
