/*
 * Gson-mapped description of a modal screen built from blocks, as received from the network. The
 * top-level model holds the content (a header, a list of blocks with an optional separator, and an
 * optional footer) along with display style, a refresh policy and an analytics screen event. The
 * nested types describe the style, the refresh request and the header items.
 */
package eu.mirivo.client.blocksmodal.data.network

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.BlockNetworkModel
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.BlocksSeparatorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.PostRequestNetworkModel

data class BlocksModalNetworkModel(
    @SerializedName("is_closable") val isClosable: Boolean,
    @SerializedName("style") val style: BlocksModalStyle?,
    @SerializedName("header") val header: BlocksModalHeader?,
    @SerializedName("blocks") val blocks: List<BlockNetworkModel>,
    @SerializedName("blocks_separator") val blocksSeparator: BlocksSeparatorNetworkModel?,
    @SerializedName("footer") val footer: BlockNetworkModel?,
    @SerializedName("update_policy") val updatePolicy: UpdatePolicy?,
    @SerializedName("report_screen")
    val analyticsScreen: AnalyticsEventNetworkModel?,
) {
    /**
     * Pairs the request to send with an optional delay in seconds; a null delay means the response
     * names none.
     */
    data class UpdatePolicy(
        @SerializedName("post_request") val postRequest: PostRequestNetworkModel,
        @SerializedName("polling_delay_sec") val pollingDelaySec: Long?,
    )

    /**
     * Both status bar colors are nullable, so a response may carry the deprecated one, its
     * replacement, both or neither.
     */
    data class BlocksModalStyle(
        @SerializedName("transparent_header") val transparentHeader: Boolean?,
        @Deprecated("Use status_bar_color_v2 instead")
        @SerializedName("status_bar_color") val statusBarColor: RGBAColorResponse?,
        @SerializedName("status_bar_color_v2") val statusBarColorV2: ColorNetworkModel?,
    )

    data class BlocksModalHeader(
        @SerializedName("leading_item") val leadingItem: BlocksModalHeaderItemButton?,
        @SerializedName("trailing_item") val trailingItem: BlocksModalHeaderItemLabel?,
    ) {
        /**
         * The action is kept as a raw JsonObject, so its shape is not checked when this model is
         * parsed. The deprecated image URL is non-null, while its replacement image node may be
         * absent.
         */
        data class BlocksModalHeaderItemButton(
            @Deprecated("Use image_node instead")
            @SerializedName("image_url") val imageUrl: String,
            @SerializedName("image_node") val imageNode: AssetNodeNetworkModel.Image?,
            @SerializedName("action") val action: JsonObject,
        )

        data class BlocksModalHeaderItemLabel(
            @SerializedName("text") val text: String,
        )
    }
}
