/*
 * Describes the JSON for a bolt.label_stack node: optional primary and secondary labels, a gap,
 * text alignment and an order-reversal flag, all nullable.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName

data class LabelStackNodeNetworkModel(
    @SerializedName("primary") val primary: LabelStackNodeLabel?,
    @SerializedName("secondary") val secondary: LabelStackNodeLabel?,
    @SerializedName("gap") val gap: String?,
    @SerializedName("alignment") val alignment: TextNodeAlignmentNetworkModel?,
    @SerializedName("is_reversed") val isReversed: Boolean?,
): NodeNetworkModel(type = "bolt.label_stack") {
    /**
     * Label text arrives as HTML, with an optional line cap.
     */
    data class LabelStackNodeLabel(
        @SerializedName("text_html") val textHtml: String?,
        @SerializedName("max_lines") val maxLines: Int?,
    )
}
