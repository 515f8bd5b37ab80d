/*
 * Maps the JSON strings leading, trailing and center to horizontal alignment constants through
 * Gson's SerializedName.
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class HomeItemHorizontalAlignmentNetworkModel {
    @SerializedName("leading")
    LEADING,
    @SerializedName("trailing")
    TRAILING,
    /**
     * Only CENTER carries FallbackEnumValue.
     */
    @SerializedName("center")
    @FallbackEnumValue
    CENTER,
}
