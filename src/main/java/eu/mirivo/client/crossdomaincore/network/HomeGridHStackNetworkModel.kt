/*
 * Describes a horizontal grid stack of HomeWeightWrappedNode children, with optional padding and
 * spacing, read by Gson.
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.PaddingNetworkModel
import eu.mirivo.client.crossdomaincore.common.HomeNodesNetworkModel

/**
 * All three fields are nullable, so a JSON object that lacks these keys still yields an instance.
 */
data class HomeGridHStackNetworkModel(
    @SerializedName("padding")
    val padding: PaddingNetworkModel?,
    @SerializedName("spacing")
    val spacing: Double?,
    @SerializedName("children")
    val children: List<HomeWeightWrappedNode>?,
) : HomeNodesNetworkModel("ridehailing.home.grid_h_stack")
