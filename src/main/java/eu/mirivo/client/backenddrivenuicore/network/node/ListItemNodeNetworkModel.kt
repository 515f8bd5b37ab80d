/*
 * Describes the JSON shape of a backend-driven list row, which Gson maps field by field through
 * the SerializedName keys and which passes "bolt.list_item" as its node type. A row holds optional
 * start and end slots, a required center content built around a label stack, an optional selection
 * control and chevron, and four padding values kept as unparsed strings. Slots nest arbitrary
 * NodeNetworkModel assets, so one row can carry any other node kind, including further list items.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue

data class ListItemNodeNetworkModel(
    @SerializedName("tap_action") val tapAction: ActionNetworkModel?,
    @SerializedName("start_slot") val startSlot: ListItemSlot?,
    @SerializedName("center_content") val centerContent: CenterContent,
    @SerializedName("selection_slot") val selectionSlot: SelectionSlot?,
    @SerializedName("end_slot") val endSlot: ListItemSlot?,
    @SerializedName("chevron") val chevron: Chevron?,
    @SerializedName("padding_start") val paddingStart: String?,
    @SerializedName("padding_end") val paddingEnd: String?,
    @SerializedName("padding_top") val paddingTop: String?,
    @SerializedName("padding_bottom") val paddingBottom: String?,
) : NodeNetworkModel(type = "bolt.list_item") {
    /**
     * Pairs any child node with an optional gap string and is reused for the start, end, top and
     * bottom positions.
     */
    data class ListItemSlot(
        @SerializedName("asset") val asset: NodeNetworkModel,
        @SerializedName("gap") val gap: String?,
    )

    data class CenterContent(
        @SerializedName("label_stack") val labelStack: LabelStackNodeNetworkModel,
        @SerializedName("top_slot") val topSlot: ListItemSlot?,
        @SerializedName("bottom_slot") val bottomSlot: ListItemSlot?,
    )

    data class SelectionSlot(
        @SerializedName("asset") val asset: NodeNetworkModel,
        @SerializedName("position") val position: Position?,
        @SerializedName("gap") val gap: String?,
    ) {
        /**
         * Of the two JSON values, only "end" carries FallbackEnumValue.
         */
        enum class Position {
            @SerializedName("start")
            START,

            @SerializedName("end")
            @FallbackEnumValue
            END,
        }
    }

    data class Chevron(
        @SerializedName("is_visible") val isVisible: Boolean,
        @SerializedName("gap") val gap: String?,
    )
}
