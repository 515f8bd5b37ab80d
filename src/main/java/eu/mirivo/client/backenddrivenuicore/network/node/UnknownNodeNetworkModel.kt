/*
 * Passes whatever node type string it receives straight to NodeNetworkModel.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

data class UnknownNodeNetworkModel(
    val unknownNodeType: String
) : NodeNetworkModel(unknownNodeType)
