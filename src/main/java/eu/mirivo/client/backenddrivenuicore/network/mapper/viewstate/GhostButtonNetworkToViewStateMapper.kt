/*
 * Builds a ghost-button view state from its network node, mapping the optional content color and
 * the leading and trailing asset slots. Color and asset mapping are delegated to Dagger Lazy
 * mappers, which are only created on their first get() call. Nodes without color or assets
 * therefore never force those mappers into existence.
 */
package eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate

import dagger.Lazy
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitSize
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.network.node.GhostButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.NodeNetworkModel
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonDefaults
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonViewState
import javax.inject.Inject

class GhostButtonNetworkToViewStateMapper @Inject constructor(
    private val colorMapper: Lazy<ColorMapper>,
    private val boltGraphicsAssetMapper: Lazy<BoltGraphicsAssetMapper>,
) {

    /**
     * The button is enabled only when the node carries an action. A null content color stays null
     * in the view state instead of receiving a default here.
     */
    fun map(from: GhostButtonNodeNetworkModel): BoltGhostButtonViewState {
        return BoltGhostButtonDefaults.viewState(
            text = from.text,
            enabled = from.action != null,
            tint = from.contentColor?.let(colorMapper.get()::mapToBoltColor),
            leadingSlot = mapSlot(
                slotItem = from.leadingAsset,
                padding = from.leadingAssetPadding?.let(UiKitDimenName::fromRawName),
            ),
            trailingSlot = mapSlot(
                slotItem = from.trailingAsset,
                padding = from.trailingAssetPadding?.let(UiKitDimenName::fromRawName),
            ),
        )
    }

    private fun mapSlot(
        slotItem: NodeNetworkModel?,
        padding: UiKitDimenName?,
    ): BoltGhostButtonViewState.Slot? {
        // A missing asset means no slot. When an asset is present, padding defaults to
        // DIMENSION_150 and the icon size is always small. An unsupported asset node type makes
        // the asset mapper throw.
        slotItem ?: return null
        return BoltGhostButtonViewState.Slot(
            asset = boltGraphicsAssetMapper.get().map(slotItem),
            gap = padding ?: UiKitDimenName.DIMENSION_150,
            size = UiKitSize.Icon.S,
        )
    }
}
