/*
 * Describes a horizontal row of vertical banner nodes, with optional padding and spacing, as a
 * StackNode.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.client.backenddrivenuicore.domain.common.Padding

data class HScrollableBannersStackNode(
    override val type: String,
    val padding: Padding?,
    val spacing: Double?,
    val banners: List<VerticalBannerNode>,
): StackNode
