/*
 * Folder tile model. Its background is a HomeTileBgColor rather than an Int, it has an optional
 * border style, and its action is always non-null.
 */
package eu.mirivo.client.crossdomaincore.domain

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.common.BorderStyle
import eu.mirivo.client.backenddrivenuicore.domain.node.Node

data class HomeFolderTile(
    override val type: String,
    val content: Node,
    val backgroundColor: HomeTileBgColor?,
    val borderStyle: BorderStyle?,
    val action: Action,
) : HomeNode
