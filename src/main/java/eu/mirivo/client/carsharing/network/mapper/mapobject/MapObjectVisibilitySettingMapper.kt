/*
 * Converts optional backend zoom bounds to floats. A missing minZoom becomes Float.MIN_VALUE, the
 * smallest positive float, and a missing maxZoom becomes Float.MAX_VALUE, so an unset side is
 * effectively unbounded.
 */
package eu.mirivo.client.carsharing.network.mapper.mapobject

import eu.mirivo.client.carsharing.domain.model.mapobject.MapObjectVisibilitySetting
import eu.mirivo.client.carsharing.network.model.mapobject.MapObjectVisibilitySettingNetworkModel

import javax.inject.Inject

internal class MapObjectVisibilitySettingMapper @Inject constructor() {

    fun map(from: MapObjectVisibilitySettingNetworkModel): MapObjectVisibilitySetting = MapObjectVisibilitySetting(
        minZoomIncluded = from.minZoom ?: Float.MIN_VALUE,
        maxZoomExcluded = from.maxZoom ?: Float.MAX_VALUE,
    )
}
