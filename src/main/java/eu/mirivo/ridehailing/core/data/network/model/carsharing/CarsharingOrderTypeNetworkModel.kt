/*
 * Maps the JSON strings of a carsharing order type to enum constants by their serialized names,
 * and REGULAR carries the fallback marker.
 */
package eu.mirivo.ridehailing.core.data.network.model.carsharing

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

/**
 * Carsharing order type network model.
 */
enum class CarsharingOrderTypeNetworkModel {
    @SerializedName("scheduled")
    SCHEDULED,

    /**
     * Values other than the two serialized names rely on this fallback marker.
     */
    @FallbackEnumValue
    @SerializedName("regular")
    REGULAR,
}
