/*
 * Network model for an order tied to a vehicle shown on the map, with subtypes told apart by the
 * variant field. The interface holds the ids every subtype has.
 */
package eu.mirivo.micromobility.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(
    typeDiscriminatorFieldName = "variant",
)
sealed interface OrderWithVehicleOnMapNetworkModel {

    val vehicleId: String

    val vehicleUuid: String?

    val orderId: String

    /**
     * Fallback subtype: besides the shared ids it adds the order state and the vehicle's map
     * marker.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "v2", isFallback = true)
    data class V2(
        @SerializedName("vehicle_id")
        override val vehicleId: String,
        @SerializedName("vehicle_uuid")
        override val vehicleUuid: String?,
        @SerializedName("order_id")
        override val orderId: String,
        @SerializedName("order_state")
        val orderState: String,
        @SerializedName("vehicle_map_marker")
        val vehicleMapMarker: VehicleOnMapNetworkModel,
    ) : OrderWithVehicleOnMapNetworkModel
}
