/*
 * Describes one vehicle card bottom sheet as it arrives from the network: its content blocks and
 * optional separator, collapsed and minimized peek states, bottom view, banners and floating
 * buttons, plus whether the card can be closed and the analytics event for showing it. Gson fills
 * the fields by their snake_case JSON keys, and the class itself holds no logic.
 */
package eu.mirivo.micromobility.vehiclecard.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.micromobility.banners.network.bannersnetworkshared.data.network.model.BottomSheetBannersNetworkModel
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.BlockNetworkModel
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.BlocksSeparatorNetworkModel
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.BottomSheetPeekStateNetworkModel
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.BottomViewNetworkModel
import eu.mirivo.client.micromobility.floatingbuttons.data.network.model.FloatingButtonNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel

/**
 * Gson sets fields reflectively, so keys absent from the JSON leave even blocks or reportScreen
 * null despite their non-null types; the class also extends BottomSheetBannersNetworkModel.
 */
data class VehicleCardNetworkModel(
    @SerializedName("blocks") val blocks: List<BlockNetworkModel>,
    @SerializedName("blocks_separator") val blocksSeparator: BlocksSeparatorNetworkModel?,
    @SerializedName("collapsed_state") val collapsedState: BottomSheetPeekStateNetworkModel?,
    @SerializedName("minimized_state") val minimizedState: BottomSheetPeekStateNetworkModel?,
    @SerializedName("bottom_view") val bottomView: BottomViewNetworkModel?,
    @SerializedName("is_closable") val isClosable: Boolean,
    @SerializedName("report_screen") val reportScreen: AnalyticsEventNetworkModel,
    @SerializedName("banners") val banners: BottomSheetBannersNetworkModel?,
    @SerializedName("floating_buttons") val floatingButtons: List<FloatingButtonNetworkModel>?,
) : BottomSheetBannersNetworkModel()
