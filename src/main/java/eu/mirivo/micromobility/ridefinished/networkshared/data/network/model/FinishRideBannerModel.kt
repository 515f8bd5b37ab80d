/*
 * Describes the banner shown after a ride ends, as Gson parses it from snake_case JSON keys. Only
 * title is required. Each asset and the background colour come as a deprecated field alongside a
 * newer node or v2 field. The optional action is a sealed type read by its own adapter.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.serializer.FinishRideBannerActionAdapter

data class FinishRideBannerModel(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("asset")
    @Deprecated(
        message = "Use asset_node instead",
    )
    val asset: AssetNetworkModel?,
    @SerializedName("asset_node") val assetNode: AssetNodeNetworkModel?,
    @SerializedName("end_asset")
    @Deprecated(
        message = "Use end_asset_node instead",
    )
    val endAsset: AssetNetworkModel?,
    @SerializedName("end_asset_node") val endAssetNode: AssetNodeNetworkModel?,
    @SerializedName("background_color")
    @Deprecated(
        message = "Use background_color_v2 instead",
    )
    val backgroundColor: RGBAColorResponse?,
    @SerializedName("background_color_v2") val backgroundColorV2: ColorNetworkModel?,
    @SerializedName("insets") val insets: EdgeInsets?,
    @SerializedName("action") val action: Action?,
    @SerializedName("report_event") val reportEvent: AnalyticsEventNetworkModel?,
) {

    /**
     * Top and bottom insets, each null when its key is absent.
     */
    data class EdgeInsets(
        @SerializedName("top") val top: Int?,
        @SerializedName("bottom") val bottom: Int?,
    )

    /**
     * The class-level annotation makes Gson use FinishRideBannerActionAdapter for every Action
     * field instead of reflective parsing.
     */
    @JsonAdapter(FinishRideBannerActionAdapter::class)
    sealed class Action {
        data class Url(@SerializedName("url") val url: String) : Action()
        /**
         * The JSON key "story" maps to storyId.
         */
        data class Story(@SerializedName("story") val storyId: String) : Action()
        /**
         * A single object with no fields.
         */
        data object Unknown : Action()
    }

    /**
     * Internal, so these action type names are visible only within this module.
     */
    internal companion object {
        const val ACTION_TYPE_STORY = "story"
        const val ACTION_TYPE_LINK = "link"
    }
}
