/*
 * Represents a vehicle identifier as a sealed hierarchy chosen by the JSON "type" field, where
 * every variant exposes its raw identifier through value.
 */
package eu.mirivo.micromobility.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(
    typeDiscriminatorFieldName = "type"
)
sealed interface VehicleHandleNetworkModel {

    val value: String

    @HierarchySerialization.Subtype("unknown", isFallback = true)
    @ConsistentKotlinObjectSerialization
    data object Unknown: VehicleHandleNetworkModel {
        override val value: String = "unknown"
    }

    @HierarchySerialization.Subtype("uuid")
    data class Uuid(
        @SerializedName("value")
        override val value: String
    ): VehicleHandleNetworkModel

    @HierarchySerialization.Subtype("id")
    data class Id(
        @SerializedName("value")
        override val value: String
    ): VehicleHandleNetworkModel

    /**
     * Uuid, Id and RotatedUuid have the same shape and differ only by class, so Uuid("a") and
     * Id("a") are not equal, because data-class equals also compares the type.
     */
    @HierarchySerialization.Subtype("rotated_uuid")
    data class RotatedUuid(
        @SerializedName("value")
        override val value: String
    ): VehicleHandleNetworkModel

}
