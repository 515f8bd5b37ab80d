/*
 * Holds a banner built from one image node and one title text node, with an optional border style
 * and optional tap and view actions.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.client.backenddrivenuicore.domain.common.BorderStyle

public data class VerticalBannerNode(
    override val type: String,
    val imageNode: ImageNode,
    val titleNode: TextNode,
    val borderStyle: BorderStyle?,
    val tapAction: Action?,
    val viewAction: Action?,
) : Node
