/*
 * Describes one vehicle on the map as Gson reads it from the network: id, position, charge,
 * vehicle type and an optional badge whose concrete form is chosen by a type field.
 */
package eu.mirivo.micromobility.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

data class VehicleOnMapNetworkModel(
    @SerializedName("id") val id: String,
    @SerializedName("location") val location: LatLngNetworkModel,
    @SerializedName("charge") val charge: Int,
    @SerializedName("badge") val badge: VehicleBadge?,
    @SerializedName("vehicle_type") val vehicleType: String
) {
    /**
     * The badge's "type" value selects the subtype: "icon" yields Icon and "text" yields Text,
     * while a null badge means none is shown.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface VehicleBadge {
        @HierarchySerialization.Subtype(typeDiscriminator = "icon")
        data class Icon(
            @SerializedName("key") val iconKey: String
        ) : VehicleBadge

        @HierarchySerialization.Subtype(typeDiscriminator = "text")
        data class Text(
            @SerializedName("text_html") val textHtml: String
        ) : VehicleBadge
    }
}
