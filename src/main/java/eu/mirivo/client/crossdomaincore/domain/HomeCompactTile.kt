/*
 * Compact home tile model holding one content node, an optional raw Int background color and an
 * optional badge.
 */
package eu.mirivo.client.crossdomaincore.domain

import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode
import eu.mirivo.client.backenddrivenuicore.domain.node.Node

data class HomeCompactTile(
    override val type: String,
    val content: Node,
    val backgroundColor: Int?,
    val badge: BadgeNode?,
) : HomeNode
