/*
 * An open base network model for home nodes that forwards nodeType unchanged.
 */
package eu.mirivo.client.crossdomaincore.common

import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel

open class HomeNodesNetworkModel(nodeType: String) : NodeNetworkModel(nodeType)
