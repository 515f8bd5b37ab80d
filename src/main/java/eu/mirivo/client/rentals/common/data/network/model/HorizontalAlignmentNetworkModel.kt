/*
 * Gson enum for horizontal alignment that maps lowercase JSON strings to constants.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class HorizontalAlignmentNetworkModel {
    /**
     * LEADING is the fallback value when the alignment string is not recognized.
     */
    @FallbackEnumValue
    @SerializedName("leading")
    LEADING,
    @SerializedName("trailing")
    TRAILING,
    @SerializedName("center")
    CENTER,
}
