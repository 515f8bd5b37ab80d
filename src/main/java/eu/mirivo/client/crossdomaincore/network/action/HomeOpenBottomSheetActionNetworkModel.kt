package eu.mirivo.client.crossdomaincore.network.action

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

/**
 * Represents a network model for opening a bottom sheet in the home screen.
 *
 * @property content The content of the bottom sheet.
 */
data class HomeOpenBottomSheetActionNetworkModel(
    @SerializedName("content") val content: NodeNetworkModel,
) : HomeActionNetworkModel("ridehailing.home.open_bottom_sheet")
