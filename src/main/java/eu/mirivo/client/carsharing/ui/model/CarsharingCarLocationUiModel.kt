/*
 * Holds display data for a car's position: an optional icon and subtitle, a title, the map
 * coordinates and the full address text.
 */
package eu.mirivo.client.carsharing.ui.model

import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel

data class CarsharingCarLocationUiModel(
    val icon: ImageUiModel?,
    val title: TextUiModel,
    val subtitle: TextUiModel?,
    val location: LatLngModel.Common,
    val fullAddress: String,
)
