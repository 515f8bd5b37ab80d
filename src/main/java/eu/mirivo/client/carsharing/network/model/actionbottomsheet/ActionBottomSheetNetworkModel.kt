/*
 * Describes a bottom sheet payload that Gson deserializes from snake_case JSON keys: an optional
 * top asset, a list of info blocks and a buttons block.
 */
package eu.mirivo.client.carsharing.network.model.actionbottomsheet

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.button.block.ButtonsBlockNetworkModel
import eu.mirivo.client.carsharing.network.model.content.ContentAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetBlockNetworkModel

/**
 * Only topAsset is declared nullable, so blocks and buttonsBlock are expected in every payload.
 */
data class ActionBottomSheetNetworkModel(
    @SerializedName("top_asset") val topAsset: ContentAssetNetworkModel?,
    @SerializedName("blocks") val blocks: List<InfoBottomSheetBlockNetworkModel>,
    @SerializedName("buttons_block") val buttonsBlock: ButtonsBlockNetworkModel,
)
