/*
 * Pickup categories matched to their server strings through Gson names; UNKNOWN has no serialized
 * name and carries the FallbackEnumValue annotation instead.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class SmartPickupTypeNetworkModel {
    @SerializedName("convenience")
    CONVENIENCE,

    @SerializedName("eta_improvement")
    ETA_IMPROVEMENT,

    @SerializedName("pickup_available")
    PICKUP_AVAILABLE,

    @FallbackEnumValue
    UNKNOWN
}
