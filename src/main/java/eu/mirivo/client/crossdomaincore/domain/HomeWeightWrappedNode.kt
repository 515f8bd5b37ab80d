/*
 * Pairs a node with an integer weight; as a Serializable class, its node must also serialize at
 * runtime.
 */
package eu.mirivo.client.crossdomaincore.domain

import eu.mirivo.client.backenddrivenuicore.domain.node.Node
import java.io.Serializable

data class HomeWeightWrappedNode(
    val weight: Int,
    val body: Node,
) : Serializable
