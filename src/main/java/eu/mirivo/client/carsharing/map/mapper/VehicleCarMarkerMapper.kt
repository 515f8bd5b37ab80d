/*
 * Converts a car marker from the network response into the domain map marker, or drops it. map
 * builds the marker from two parts. The content comes from mapMarkerContent, chosen by the network
 * marker's subtype. The zoom visibility range comes from the injected VisibilitySettingMapper. Any
 * image effect on the content goes through mapCarMarkerImageEffect, and an Unknown marker yields
 * null, so callers must be ready to skip it.
 */
package eu.mirivo.client.carsharing.map.mapper

import eu.mirivo.client.carsharing.domain.model.CarVehicleMarkerImageEffect
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleMarker
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleMarkerContent
import eu.mirivo.client.carsharing.network.model.response.CarVehicleMarkerImageEffectNetworkModel
import eu.mirivo.client.carsharing.network.model.response.CarVehicleMarkerNetworkModel

import javax.inject.Inject

internal class VehicleCarMarkerMapper @Inject constructor(
    private val  visibilitySettingMapper: VisibilitySettingMapper,
) {
    /**
     * Returns null when the content cannot be mapped. Because content is evaluated first, that
     * early return happens before the visibility setting is ever mapped.
     */
    fun map(from: CarVehicleMarkerNetworkModel): CarsharingMapVehicleMarker? {
        return CarsharingMapVehicleMarker(
            content = mapMarkerContent(from) ?: return null,
            visibilitySetting = visibilitySettingMapper.map(from.mapZoomVisibility),
        )
    }

    private fun mapMarkerContent(marker: CarVehicleMarkerNetworkModel): CarsharingMapVehicleMarkerContent? {
        // Each network subtype maps to one content type. Dot keeps its size, Pin and PinCompact
        // carry only the image and effect, and the two tooltip variants also carry an HTML title
        // and subtitle. A missing titleHtml on a tooltip marker makes requireNotNull throw
        // IllegalArgumentException rather than return null.
        return when (marker) {
            is CarVehicleMarkerNetworkModel.Dot -> CarsharingMapVehicleMarkerContent.Dot(
                imageUrl = marker.content.imageUrl,
                sizeDp = marker.content.sizePt,
                imageEffect = marker.content.imageEffect?.let { mapCarMarkerImageEffect(it) },
            )

            is CarVehicleMarkerNetworkModel.Pin -> CarsharingMapVehicleMarkerContent.RegularPin(
                vehicleImageUrl = marker.content.imageUrl,
                imageEffect = marker.content.imageEffect?.let { mapCarMarkerImageEffect(it) },
            )

            is CarVehicleMarkerNetworkModel.PinTooltip -> CarsharingMapVehicleMarkerContent.TooltipPin(
                vehicleImageUrl = marker.content.imageUrl,
                bottomIcon = marker.content.bottomIcon?.let {
                    // The bottom icon is built only when the network sends one, and both its
                    // default and selected URLs are copied as they are.
                    CarsharingMapVehicleMarkerContent.TooltipPin.Icon(
                        defaultUrl = it.defaultUrl,
                        selectedUrl = it.selectedUrl,
                    )
                },
                titleHtml = requireNotNull(marker.content.titleHtml),
                titleTrailingImageUrl = marker.content.titleTrailingImageUrl,
                subtitleHtml = marker.content.subtitleHtml,
                subtitleIconUrl = marker.content.subtitleIconUrl,
                imageEffect = marker.content.imageEffect?.let { mapCarMarkerImageEffect(it) },
            )

            is CarVehicleMarkerNetworkModel.PinCompact -> CarsharingMapVehicleMarkerContent.RegularPinCompact(
                vehicleImageUrl = marker.content.imageUrl,
                imageEffect = marker.content.imageEffect?.let { mapCarMarkerImageEffect(it) },
            )

            is CarVehicleMarkerNetworkModel.PinTooltipCompact -> CarsharingMapVehicleMarkerContent.TooltipPinCompact(
                vehicleImageUrl = marker.content.imageUrl,
                titleHtml = requireNotNull(marker.content.titleHtml),
                subtitleHtml = marker.content.subtitleHtml,
                trailingImageUrl = marker.content.trailingImageUrl,
                imageEffect = marker.content.imageEffect?.let { mapCarMarkerImageEffect(it) },
            )

            is CarVehicleMarkerNetworkModel.Unknown -> null
        }
    }

    private fun mapCarMarkerImageEffect(from: CarVehicleMarkerImageEffectNetworkModel): CarVehicleMarkerImageEffect {
        // This is an exhaustive when expression, so every network effect needs its own branch here
        // for the code to compile.
        return when (from) {
            CarVehicleMarkerImageEffectNetworkModel.Unavailable -> CarVehicleMarkerImageEffect.Unavailable
        }
    }
}
