/*
 * Holds a compact home tile decoded by Gson from JSON: a required content node, plus an optional
 * background color and an optional badge.
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.client.crossdomaincore.common.HomeNodesNetworkModel

/**
 * Every instance passes the same fixed string to HomeNodesNetworkModel.
 */
data class HomeCompactTileNodeNetworkModel(
    @SerializedName("content")
    val content: NodeNetworkModel,
    @SerializedName("background_color")
    val bgColor: ColorNetworkModel?,
    @SerializedName("badge")
    val badgeNodeNetworkModel: BadgeNodeNetworkModel?
) : HomeNodesNetworkModel("ridehailing.home.compacted_tile")
