/*
 * Divider data: an optional Int background color and required width and height Dimensions.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.common.Dimensions

data class DividerNode(
    override val type: String,
    val backgroundColor: Int?,
    val width: Dimensions,
    val height: Dimensions,
) : Node
