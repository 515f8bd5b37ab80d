/*
 * Converts a vehicle at a given zoom level into a map marker model. The vehicle's marker content
 * first becomes an icon descriptor of the matching kind. The icon factory turns that descriptor
 * into a bitmap and anchor, and the vehicle's selection state and marker kind then decide the
 * zIndex and scale settings. Badges, state and image effect go into every descriptor, so the
 * factory has them for any marker kind.
 */
package eu.mirivo.client.carsharing.map.mapper

import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleMarkerContent
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleOnZoomLevel
import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleState
import eu.mirivo.client.carsharing.map.CarsharingMapDrawingOrder
import eu.mirivo.client.carsharing.ui.model.CarsharingVehicleMarkerUiModel
import java.util.concurrent.ExecutionException
import javax.inject.Inject

internal class CarsharingVehicleToMarkerMapper @Inject constructor(
    private val markerIconFactory: CarsharingVehicleMarkerIconFactory
) {

    /**
     * Nothing is caught here, so interruption or execution failures from icon creation reach the
     * caller of map; the annotation declares them for Java callers.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun map(from: CarsharingMapVehicleOnZoomLevel) =
        markerIconFactory.createIcon(toIconDescriptor(from)).run {
            // Inside run, anchorX, anchorY and bitmap come from the created icon; every other
            // field is taken from the vehicle itself.
            CarsharingVehicleMarkerUiModel(
                id = from.id,
                location = from.location,
                anchorX = anchorX,
                anchorY = anchorY,
                zIndex = from.state.mapZIndex(from.vehicleIndex),
                icon = bitmap,
                scaleConfig = mapScaleConfig(from),
                fixedScale = from.fixedScale,
                payload = from.payload
            )
        }

    /**
     * All selected vehicles share one fixed value, while unselected and normal vehicles are offset
     * by their index within their layer, e.g. a NORMAL vehicle with index 3 gets
     * NORMAL_VEHICLE.zIndex + 3, so vehicles in the same layer get distinct values.
     */
    private fun CarsharingMapVehicleState.mapZIndex(vehicleIndex: Int): Float = when (this) {
        CarsharingMapVehicleState.SELECTED -> CarsharingMapDrawingOrder.SELECTED_VEHICLE.zIndex
        CarsharingMapVehicleState.UNSELECTED -> CarsharingMapDrawingOrder.UNSELECTED_VEHICLE.zIndex + vehicleIndex
        CarsharingMapVehicleState.NORMAL -> CarsharingMapDrawingOrder.NORMAL_VEHICLE.zIndex + vehicleIndex
    }

    /**
     * Each marker content kind maps to the descriptor of the same name, copying only the fields
     * that kind carries.
     */
    private fun toIconDescriptor(vehicle: CarsharingMapVehicleOnZoomLevel) =
        when (val markerContent = vehicle.markerContent) {
            is CarsharingMapVehicleMarkerContent.Dot ->
                CarsharingVehicleMarkerIconFactory.IconDescriptor.Dot(
                    iconUrl = markerContent.imageUrl,
                    sizeDp = markerContent.sizeDp,
                    badgeContentList = vehicle.badgeContentList,
                    state = vehicle.state,
                    imageEffect = markerContent.imageEffect
                )

            is CarsharingMapVehicleMarkerContent.RegularPin -> CarsharingVehicleMarkerIconFactory.IconDescriptor.RegularPin(
                vehicleImageUrl = markerContent.vehicleImageUrl,
                badgeContentList = vehicle.badgeContentList,
                state = vehicle.state,
                imageEffect = markerContent.imageEffect
            )

            is CarsharingMapVehicleMarkerContent.RegularPinCompact -> CarsharingVehicleMarkerIconFactory.IconDescriptor.RegularPinCompact(
                vehicleImageUrl = markerContent.vehicleImageUrl,
                badgeContentList = vehicle.badgeContentList,
                state = vehicle.state,
                imageEffect = markerContent.imageEffect
            )

            is CarsharingMapVehicleMarkerContent.TooltipPin -> CarsharingVehicleMarkerIconFactory.IconDescriptor.TooltipPin(
                vehicleImageUrl = markerContent.vehicleImageUrl,
                bottomIcon = markerContent.bottomIcon?.let {
                    // A missing bottom icon stays null; otherwise both its default and selected
                    // URLs are carried over.
                    CarsharingVehicleMarkerIconFactory.IconDescriptor.TooltipPin.Icon(
                        defaultUrl = it.defaultUrl,
                        selectedUrl = it.selectedUrl
                    )
                },
                titleHtml = markerContent.titleHtml,
                titleTrailingImageUrl = markerContent.titleTrailingImageUrl,
                subtitleHtml = markerContent.subtitleHtml,
                subtitleIconUrl = markerContent.subtitleIconUrl,
                badgeContentList = vehicle.badgeContentList,
                state = vehicle.state,
                imageEffect = markerContent.imageEffect,
            )

            is CarsharingMapVehicleMarkerContent.TooltipPinCompact -> CarsharingVehicleMarkerIconFactory.IconDescriptor.TooltipPinCompact(
                vehicleImageUrl = markerContent.vehicleImageUrl,
                titleHtml = markerContent.titleHtml,
                subtitleHtml = markerContent.subtitleHtml,
                trailingImageUrl = markerContent.trailingImageUrl,
                badgeContentList = vehicle.badgeContentList,
                state = vehicle.state,
                imageEffect = markerContent.imageEffect,
            )
        }

    /**
     * Only RegularPin and RegularPinCompact markers that are not selected get a scale config;
     * every other case returns null.
     */
    private fun mapScaleConfig(mapVehicle: CarsharingMapVehicleOnZoomLevel): CarsharingVehicleMarkerUiModel.ScaleConfig? {
        // Selection is checked before marker kind, so a selected RegularPin also gets null.
        if (mapVehicle.state == CarsharingMapVehicleState.SELECTED) {
            return null
        }
        return when (mapVehicle.markerContent) {
            is CarsharingMapVehicleMarkerContent.RegularPin, is CarsharingMapVehicleMarkerContent.RegularPinCompact -> {
                // These are fixed constants shared by both regular pin kinds, with scale kept
                // between 0.4 and 1.0; nothing here depends on the vehicle.
                CarsharingVehicleMarkerUiModel.ScaleConfig(
                    minZoomLevel = 12f,
                    maxZoomLevel = 16f,
                    minMarkerScale = 0.4f,
                    maxMarkerScale = 1.0f,
                )
            }

            else -> null
        }
    }
}
