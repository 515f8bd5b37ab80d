/*
 * A vertical grid of weight-wrapped home nodes separated by spacing, where the children list may
 * be null.
 */
package eu.mirivo.client.crossdomaincore.domain

import eu.mirivo.client.backenddrivenuicore.domain.common.Padding

data class HomeGridVStack(
    override val type: String,
    val padding: Padding?,
    val spacing: Double,
    val children: List<HomeWeightWrappedNode>?
) : HomeNode
