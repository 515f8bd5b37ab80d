/*
 * Maps an optional network zoom visibility range into the domain setting; a null range falls back
 * to bounds of Float.MIN_VALUE and Float.MAX_VALUE.
 */
package eu.mirivo.client.carsharing.map.mapper

import eu.mirivo.client.carsharing.domain.model.CarsharingMapObjectVisibilitySetting
import eu.mirivo.client.carsharing.network.model.VisibilitySettingNetworkModel

import javax.inject.Inject

class VisibilitySettingMapper @Inject constructor() {

    fun map(from: VisibilitySettingNetworkModel?) = CarsharingMapObjectVisibilitySetting(
        minZoomIncluded = from?.min ?: Float.MIN_VALUE,
        maxZoomExcluded = from?.max ?: Float.MAX_VALUE
    )
}
