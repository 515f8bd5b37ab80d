/*
 * Base of every backend-driven UI node as parsed from JSON. type is the node's discriminator
 * ("bolt.text", "bolt.v_stack" …): NodeNetworkModelAdapter picks the subclass by it and writes it
 * back when serializing, and the mappers and plugin holders look custom nodes up by it.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.NodeNetworkModelAdapter

@JsonAdapter(NodeNetworkModelAdapter::class)
abstract class NodeNetworkModel(
    @SerializedName("type")
    val type: String,
)
