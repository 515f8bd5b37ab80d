/*
 * Pairs a vehicle's common coordinate with its bearing, serializable within VehicleDetails.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import java.io.Serializable

data class VehiclePosition(
    val location: LatLngModel.Common,
    val bearing: Float,
) : Serializable
