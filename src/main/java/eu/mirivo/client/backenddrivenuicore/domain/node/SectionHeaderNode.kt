package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.android.theme.design.dimen.UiKitDimenName

/**
 * SectionHeaderNodeModel definition
 *
 * Representation of a section header.
 * Contains text and margin parameters.
 */
data class SectionHeaderNode(
    override val type: String,
    val title: TextNode?,
    val subtitle: TextNode?,
    val paddingTop: UiKitDimenName,
    val paddingBottom: UiKitDimenName,
    val hrPaddings: UiKitDimenName,
    val gapToSubtitle: UiKitDimenName,
) : Node
