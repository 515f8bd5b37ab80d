/*
 * Converts one backend map object into its domain counterpart, choosing the domain subtype from
 * the network subtype and handing location, asset, visibility and action conversion to the
 * injected mappers. Visibility is mapped once up front and shared by every branch. Unknown objects
 * yield null so callers can drop them. Each action is narrowed by a cast to the kind its subtype
 * accepts.
 */
package eu.mirivo.client.carsharing.network.mapper.mapobject

import eu.mirivo.client.carsharing.domain.model.action.backend.CityMapObjectAction
import eu.mirivo.client.carsharing.domain.model.action.backend.PointOfInterestMapObjectAction
import eu.mirivo.client.carsharing.domain.model.action.backend.RefuelStationMapObjectAction
import eu.mirivo.client.carsharing.domain.model.mapobject.MapObject
import eu.mirivo.client.carsharing.domain.model.mapobject.RefuelStationMarker
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.mapper.location.LocationMapper
import eu.mirivo.client.carsharing.network.model.mapobject.MapObjectNetworkModel
import eu.mirivo.client.carsharing.network.model.mapobject.RefuelStationMarkerNetworkModel

import javax.inject.Inject

internal class MapObjectMapper @Inject constructor(
    private val locationMapper: LocationMapper,
    private val mapObjectVisibilitySettingMapper: MapObjectVisibilitySettingMapper,
    private val assetMapper: CarsharingAssetMapper,
    private val backendActionMapper: BackendActionMapper,
) {

    /**
     * Returns null only for the Unknown variant. Every other variant always produces an object,
     * with asset and action left null when the network model lacks them.
     */
    fun map(from: MapObjectNetworkModel): MapObject? {
        // Mapped before the when so all four branches reuse one result. It is also computed for
        // Unknown, where the result is then discarded.
        val visibilitySetting = mapObjectVisibilitySettingMapper.map(from.visibilitySetting)
        return when (from) {
            is MapObjectNetworkModel.City -> MapObject.City(
                id = from.id,
                visibilitySetting = visibilitySetting,
                location = locationMapper.mapNetworkToDomain(from.location),
                leadingAsset = from.leadingAsset?.let {
                    assetMapper.mapNetworkToDomain(it)
                },
                title = from.title,
                action = from.action?.let {
                    // The generic action mapper returns a broader type, so the cast narrows it. If
                    // the backend sends an action of another kind, this throws ClassCastException
                    // and the whole object fails to map, rather than getting a null action.
                    backendActionMapper.map(it) as CityMapObjectAction
                },
            )
            is MapObjectNetworkModel.PointOfInterest -> MapObject.PointOfInterest(
                id = from.id,
                visibilitySetting = visibilitySetting,
                location = locationMapper.mapNetworkToDomain(from.location),
                leadingAsset = from.leadingAsset?.let {
                    assetMapper.mapNetworkToDomain(it)
                },
                title = from.title,
                subtitle = from.subtitle,
                action = from.action?.let {
                    backendActionMapper.map(it) as PointOfInterestMapObjectAction
                },
            )
            is MapObjectNetworkModel.RefuelStationDot -> MapObject.RefuelStationDot(
                id = from.id,
                visibilitySetting = visibilitySetting,
                location = locationMapper.mapNetworkToDomain(from.location),
                marker = mapRefuelStationMarker(from.marker),
                selectedMarker = mapRefuelStationMarker(from.selectedMarker),
                action = from.action?.let {
                    backendActionMapper.map(it) as RefuelStationMapObjectAction
                },
            )
            is MapObjectNetworkModel.RefuelStationPin -> MapObject.RefuelStationPin(
                id = from.id,
                visibilitySetting = visibilitySetting,
                location = locationMapper.mapNetworkToDomain(from.location),
                marker = mapRefuelStationMarker(from.marker),
                selectedMarker = mapRefuelStationMarker(from.selectedMarker),
                action = from.action?.let {
                    backendActionMapper.map(it) as RefuelStationMapObjectAction
                },
            )
            is MapObjectNetworkModel.Unknown -> null
        }
    }

    /**
     * Keeps only the image URL of the network marker.
     */
    private fun mapRefuelStationMarker(from: RefuelStationMarkerNetworkModel): RefuelStationMarker = RefuelStationMarker(
        imageUrl = from.imageUrl,
    )
}
