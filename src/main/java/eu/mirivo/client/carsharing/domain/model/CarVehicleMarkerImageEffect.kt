/*
 * Serializable closed set of effects applied to a vehicle marker image.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

sealed class CarVehicleMarkerImageEffect : Serializable {

    data object Unavailable : CarVehicleMarkerImageEffect()
}
