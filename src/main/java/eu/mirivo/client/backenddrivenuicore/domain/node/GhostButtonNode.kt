/*
 * Describes a ghost button: optional action, text and content color, plus optional leading and
 * trailing asset nodes, each with its own optional padding given as a UiKitDimenName.
 */
package eu.mirivo.client.backenddrivenuicore.domain.node

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.client.backenddrivenuicore.domain.action.Action
import eu.mirivo.uikit.asset.BoltColor

data class GhostButtonNode(
    override val type: String,
    val action: Action?,
    val leadingAsset: Node?,
    val leadingAssetPadding: UiKitDimenName?,
    val text: String?,
    val trailingAsset: Node?,
    val trailingAssetPadding: UiKitDimenName?,
    val contentColor: BoltColor?,
) : Node
