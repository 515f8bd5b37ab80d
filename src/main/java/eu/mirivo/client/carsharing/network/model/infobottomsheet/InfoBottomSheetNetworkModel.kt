/*
 * Describes a whole info bottom sheet as Gson reads it: an optional top asset, ordered blocks of
 * rows, and a required close button.
 */
package eu.mirivo.client.carsharing.network.model.infobottomsheet

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.content.ContentAssetNetworkModel

data class InfoBottomSheetNetworkModel(
    @SerializedName("top_asset")
    val topAsset: ContentAssetNetworkModel?,

    @SerializedName("blocks")
    val blocks: List<InfoBottomSheetBlockNetworkModel>,

    @SerializedName("close_button")
    val closeButton: Button,
) {
    /**
     * The ui_type value stays a raw string, not an enum.
     */
    data class Button(
        @SerializedName("title")
        val title: String,
        @SerializedName("ui_type")
        val uiType: String,
    )
}
