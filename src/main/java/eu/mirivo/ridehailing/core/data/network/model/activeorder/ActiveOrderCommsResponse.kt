/*
 * Gson response for active-order comms that holds backend-driven UI content as a node tree, which
 * may be null.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

data class ActiveOrderCommsResponse(
    @SerializedName("content")
    val content: NodeNetworkModel?,
)
