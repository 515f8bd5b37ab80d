/*
 * Holds a folder tile decoded by Gson: a vertical grid stack as content, a required action, and an
 * optional background color and border style.
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.action.ActionNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.common.BorderStyleNetworkModel
import eu.mirivo.client.crossdomaincore.common.HomeNodesNetworkModel

/**
 * Every instance passes ridehailing.home.folder_tile to HomeNodesNetworkModel.
 */
data class HomeFolderTileNetworkModel(
    @SerializedName("content")
    val content: HomeGridVStackNetworkModel,
    @SerializedName("background_color")
    val backgroundColor: HomeTileBGColorNetworkModel?,
    @SerializedName("border_style")
    val borderStyle: BorderStyleNetworkModel?,
    @SerializedName("action")
    val action: ActionNetworkModel
) : HomeNodesNetworkModel("ridehailing.home.folder_tile")
