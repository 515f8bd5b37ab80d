/*
 * Holds a text node of type "bolt.text" whose HTML text is required, while alignment, color and
 * maximum line count may be null. Section headers reuse it for their title and subtitle.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel

data class TextNodeNetworkModel(
    @SerializedName("alignment")
    val alignment: TextNodeAlignmentNetworkModel?,
    @SerializedName("text_html")
    val textHtml: String,
    @SerializedName("text_color")
    val textColor: ColorNetworkModel?,
    @SerializedName("max_lines")
    val maxLines: Int?,
) : NodeNetworkModel("bolt.text")
