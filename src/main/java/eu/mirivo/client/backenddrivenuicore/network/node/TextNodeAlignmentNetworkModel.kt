/*
 * Lists the JSON alignment values for text nodes, which are leading, center and trailing, with
 * LEADING marked @FallbackEnumValue.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class TextNodeAlignmentNetworkModel {
    @SerializedName("leading")
    @FallbackEnumValue
    LEADING,
    @SerializedName("center")
    CENTER,
    @SerializedName("trailing")
    TRAILING
}
