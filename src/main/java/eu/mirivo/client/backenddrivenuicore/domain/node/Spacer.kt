/*
 * A "bolt.spacer" node: it takes the free space of its stack.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

data class Spacer(
    override val type: String,
) : Node
