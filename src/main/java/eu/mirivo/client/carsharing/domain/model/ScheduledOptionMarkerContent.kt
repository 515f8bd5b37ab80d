/*
 * Describes one scheduled-option marker: position, title, optional icon URL, vehicle state and
 * option index.
 */
package eu.mirivo.client.carsharing.domain.model

import ee.peldevel.map.api.model.Location

data class ScheduledOptionMarkerContent(
    val id: String,
    val location: Location,
    val title: String,
    val leadingIconUrl: String?,
    val state: CarsharingMapVehicleState,
    val optionIndex: Int,
)
