/*
 * Actions a navigation button can take inside a sequence, each mapped from a snake_case JSON
 * string.
 */
package eu.mirivo.client.core.data.network.model.sequenceflow

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class NavigationButtonActionNetworkModel {
    @SerializedName("next_step")
    NEXT_STEP,

    /**
     * Carries the FallbackEnumValue marker, and it is the only constant here that does.
     */
    @SerializedName("previous_step")
    @FallbackEnumValue
    PREVIOUS_STEP,

    @SerializedName("close_sequence")
    CLOSE_SEQUENCE
}
