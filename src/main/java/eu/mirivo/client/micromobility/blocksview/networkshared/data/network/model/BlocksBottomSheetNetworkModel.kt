/*
 * Holds the server payload for a bottom sheet built from blocks. It uses the same blocks and
 * separator fields as BlocksViewNetworkModel and adds peek states, a bottom view, closability,
 * screen analytics, a snackbar and floating buttons.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.micromobility.floatingbuttons.data.network.model.FloatingButtonNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.SnackbarNetworkModel

/**
 * Only blocks and is_closable are non-null; every other field is optional and may be null.
 */
data class BlocksBottomSheetNetworkModel(
    @SerializedName("blocks") val blocks: List<BlockNetworkModel>,
    @SerializedName("blocks_separator") val blocksSeparator: BlocksSeparatorNetworkModel?,
    @SerializedName("collapsed_state") val collapsedState: BottomSheetPeekStateNetworkModel?,
    @SerializedName("minimized_state") val minimizedState: BottomSheetPeekStateNetworkModel?,
    @SerializedName("bottom_view") val bottomView: BottomViewNetworkModel?,
    @SerializedName("is_closable") val isClosable: Boolean,
    @SerializedName("report_screen") val reportScreen: AnalyticsEventNetworkModel?,
    @SerializedName("snackbar") val snackbar: SnackbarNetworkModel?,
    @SerializedName("floating_buttons") val floatingButtons: List<FloatingButtonNetworkModel>?,
)
