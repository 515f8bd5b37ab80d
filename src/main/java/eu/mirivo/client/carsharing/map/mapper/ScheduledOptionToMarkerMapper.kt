/*
 * Builds a map marker model for a scheduled option, reusing the vehicle marker model and the
 * vehicle drawing layers. The option's title, leading icon URL and state form an icon descriptor.
 * The icon factory turns that descriptor into the bitmap and anchor, and the option index sets the
 * zIndex. No scale config or fixed-scale flag is ever set, and the option id doubles as the
 * payload.
 */
package eu.mirivo.client.carsharing.map.mapper

import eu.mirivo.client.carsharing.domain.model.CarsharingMapVehicleState
import eu.mirivo.client.carsharing.domain.model.ScheduledOptionMarkerContent
import eu.mirivo.client.carsharing.map.CarsharingMapDrawingOrder
import eu.mirivo.client.carsharing.map.iconfactory.ScheduledOptionMarkerIconFactory
import eu.mirivo.client.carsharing.ui.model.CarsharingVehicleMarkerUiModel
import javax.inject.Inject

internal class ScheduledOptionToMarkerMapper @Inject constructor(
    private val markerIconFactory: ScheduledOptionMarkerIconFactory
) {

    fun map(from: ScheduledOptionMarkerContent) =
        markerIconFactory.createIcon(toIconDescriptor(from)).run {
            CarsharingVehicleMarkerUiModel(
                id = from.id,
                location = from.location,
                anchorX = anchorX,
                anchorY = anchorY,
                zIndex = from.state.mapZIndex(from.optionIndex),
                icon = bitmap,
                scaleConfig = null,
                fixedScale = null,
                payload = from.id
            )
        }

    /**
     * This uses the same layering as the vehicle mapper: selected options share SELECTED_VEHICLE's
     * value, and others add their index to their layer's base, e.g. an UNSELECTED option with
     * index 2 gets UNSELECTED_VEHICLE.zIndex + 2.
     */
    private fun CarsharingMapVehicleState.mapZIndex(vehicleIndex: Int) = when (this) {
        CarsharingMapVehicleState.SELECTED -> CarsharingMapDrawingOrder.SELECTED_VEHICLE.zIndex
        CarsharingMapVehicleState.UNSELECTED -> CarsharingMapDrawingOrder.UNSELECTED_VEHICLE.zIndex + vehicleIndex
        CarsharingMapVehicleState.NORMAL -> CarsharingMapDrawingOrder.NORMAL_VEHICLE.zIndex + vehicleIndex
    }

    private fun toIconDescriptor(vehicle: ScheduledOptionMarkerContent) =
        ScheduledOptionMarkerIconFactory.IconDescriptor(
            titleHtml = vehicle.title,
            leadingIconUrl = vehicle.leadingIconUrl,
            state = vehicle.state,
        )
}
