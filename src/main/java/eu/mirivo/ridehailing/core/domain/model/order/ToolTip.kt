/*
 * Models a map tooltip: optional text and icon URL at a location, with one of four corner
 * orientations.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import eu.mirivo.client.locationcore.domain.model.LatLngModel

data class ToolTip(
    val text: String?,
    val iconUrl: String?,
    val location: LatLngModel,
    val orientation: Orientation
) {
    /**
     * Sealed, so a when over it can be exhaustive.
     */
    sealed interface Orientation {
        data object BottomLeft : Orientation
        data object BottomRight : Orientation
        data object TopLeft : Orientation
        data object TopRight : Orientation
    }
}
