/*
 * Copies the vehicle marker config between the network response model and the domain model in both
 * directions, carrying only the pin marker static scale, so a round trip keeps that value
 * unchanged.
 */
package eu.mirivo.client.carsharing.map.mapper

import eu.mirivo.client.carsharing.domain.model.VehicleMarkerConfig
import eu.mirivo.client.carsharing.network.model.response.CarsharingVehiclesByCategoryResponse

import javax.inject.Inject

internal class VehicleMarkerConfigMapper @Inject constructor() {
    fun map(from: CarsharingVehiclesByCategoryResponse.VehicleMarkerConfig): VehicleMarkerConfig {
        return VehicleMarkerConfig(
            pinMarkerStaticScale = from.pinMarkerStaticScale
        )
    }

    fun map(from: VehicleMarkerConfig): CarsharingVehiclesByCategoryResponse.VehicleMarkerConfig {
        return CarsharingVehiclesByCategoryResponse.VehicleMarkerConfig(
            pinMarkerStaticScale = from.pinMarkerStaticScale
        )
    }
}
