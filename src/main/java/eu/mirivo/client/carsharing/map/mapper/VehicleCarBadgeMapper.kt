/*
 * Converts a backend vehicle badge into the domain badge, pairing its mapped zoom visibility
 * setting with content of the same kind. Dot, Text and Icon all resolve their background colour
 * the same way: the mapped backgroundColor wins, backgroundColorHex's color is the fallback, and
 * if both are absent the colour stays null.
 */
package eu.mirivo.client.carsharing.map.mapper

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleBadge
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleBadgeContent
import eu.mirivo.client.carsharing.network.model.response.CarsharingVehiclesByCategoryResponse
import javax.inject.Inject

internal class VehicleCarBadgeMapper @Inject constructor(
    private val visibilitySettingMapper: VisibilitySettingMapper,
    private val colorMapper: ColorMapper
) {

    /**
     * A null colour is not an error here; CarsharingMapVehicleBadgeUiMapper later replaces it with
     * the theme's promo background colour. Only the content depends on the badge subtype; the
     * visibility mapping is shared.
     */
    fun map(from: CarsharingVehiclesByCategoryResponse.VehicleCarBadge): CarsharingMapVehicleBadge {
        return CarsharingMapVehicleBadge(
            visibilitySetting = visibilitySettingMapper.map(from.mapZoomVisibility),
            content = when (from) {
                is CarsharingVehiclesByCategoryResponse.VehicleCarBadge.Dot -> CarsharingMapVehicleBadgeContent.Dot(
                    backgroundColor = from.backgroundColor?.run(colorMapper::map)
                        ?: from.backgroundColorHex?.color
                )

                is CarsharingVehiclesByCategoryResponse.VehicleCarBadge.Text -> CarsharingMapVehicleBadgeContent.Text(
                    backgroundColor = from.backgroundColor?.run(colorMapper::map)
                        ?: from.backgroundColorHex?.color,
                    textHtml = from.textHtml,
                )

                is CarsharingVehiclesByCategoryResponse.VehicleCarBadge.Icon -> CarsharingMapVehicleBadgeContent.Icon(
                    backgroundColor = from.backgroundColor?.run(colorMapper::map)
                        ?: from.backgroundColorHex?.color,
                    iconUrl = from.iconUrl,
                )
            }
        )
    }
}
