/*
 * Pairs a replacement badge, read from the "override" key, with the state telling whether it
 * applies when the option is selected or deselected; UNKNOWN carries the fallback annotation.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

data class RideOptionBadgeOverrideNetworkModel(
    @SerializedName("override") val badge: RideOptionBadgeNetworkModel,
    @SerializedName("state") val state: OverrideStateNetworkModel,
) {
    enum class OverrideStateNetworkModel {
        @SerializedName("selected") SELECTED,
        @SerializedName("deselected") DESELECTED,

        @FallbackEnumValue UNKNOWN,
    }
}
