/*
 * Maps the order type strings scheduled and regular from JSON to enum constants, with REGULAR
 * annotated as the fallback value.
 */
package eu.mirivo.client.carsharing.network.model.order

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class CarsharingOrderTypeNetworkModel {
    @SerializedName("scheduled")
    SCHEDULED,

    @SerializedName("regular")
    @FallbackEnumValue
    REGULAR;
}
