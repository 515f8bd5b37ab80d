/*
 * Describes a vertical grid stack of HomeWeightWrappedNode children, with optional padding and
 * spacing, read by Gson.
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.PaddingNetworkModel
import eu.mirivo.client.crossdomaincore.common.HomeNodesNetworkModel

/**
 * Because every field is nullable, missing padding, spacing or children keys leave null values
 * rather than failing.
 */
data class HomeGridVStackNetworkModel(
    @SerializedName("padding")
    val padding: PaddingNetworkModel?,
    @SerializedName("spacing")
    val spacing: Double?,
    @SerializedName("children")
    val children: List<HomeWeightWrappedNode>?,
) : HomeNodesNetworkModel("ridehailing.home.grid_v_stack")
