/*
 * A car's map position plus display text and an optional icon; because it is Serializable, each
 * property type must also be serializable.
 */
package eu.mirivo.client.carsharing.domain.model.content

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import java.io.Serializable

data class CarsharingCarLocation(
    val icon: ImageDataModel?,
    val title: String,
    val subtitle: String?,
    val location: LatLngModel.Common,
    val fullAddress: String,
) : Serializable
