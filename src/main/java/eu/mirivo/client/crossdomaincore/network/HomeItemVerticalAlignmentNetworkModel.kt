/*
 * Maps the JSON strings top, bottom and center to vertical alignment constants through Gson's
 * SerializedName.
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class HomeItemVerticalAlignmentNetworkModel {
    @SerializedName("top")
    TOP,
    @SerializedName("bottom")
    BOTTOM,
    /**
     * Only CENTER carries FallbackEnumValue.
     */
    @SerializedName("center")
    @FallbackEnumValue
    CENTER,
}
