/*
 * Gson model pairing an Int weight with a body node, read from the keys "weight" and "body".
 */
package eu.mirivo.client.crossdomaincore.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

data class HomeWeightWrappedNode(
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("body")
    val body: NodeNetworkModel,
)
