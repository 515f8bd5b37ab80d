/*
 * Immutable car location: a short address name, the full address and its coordinates.
 */
package eu.mirivo.client.carsharing.domain.model.navigation

import eu.mirivo.client.locationcore.domain.model.LatLngModel

data class CarsharingCarLocationInfo(
    val addressName: String,
    val fullAddress: String,
    val location: LatLngModel,
)
