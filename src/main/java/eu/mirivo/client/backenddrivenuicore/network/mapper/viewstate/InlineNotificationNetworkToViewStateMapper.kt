/*
 * Turns an inline-notification network node into the UI kit's notification view state. The start
 * asset goes through the shared graphics asset mapper, and each button goes through the ghost
 * button mapper. The style enum is translated one to one. Optional fields that arrive as null stay
 * null in the resulting view state.
 */
package eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate

import dagger.Lazy
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.InlineNotificationNodeNetworkModel.InlineNotificationNodeAssetNetworkModel
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.notification.BoltInlineNotificationDefaults
import eu.mirivo.uikit.components.notification.BoltInlineNotificationViewState
import javax.inject.Inject

class InlineNotificationNetworkToViewStateMapper @Inject constructor(
    private val ghostButtonNetworkToViewStateMapper: Lazy<GhostButtonNetworkToViewStateMapper>,
    private val boltGraphicsAssetMapper: Lazy<BoltGraphicsAssetMapper>,
) {

    fun map(network: InlineNotificationNodeNetworkModel): BoltInlineNotificationViewState {
        // Default and Hidden become fixed slots without touching the asset mapper. Only Custom
        // converts its asset, and that conversion throws if the asset is neither an image nor a
        // Lottie node.
        fun mapStartAsset(model: InlineNotificationNodeAssetNetworkModel): BoltInlineNotificationViewState.Slot =
            when (model) {
                is InlineNotificationNodeAssetNetworkModel.Default -> BoltInlineNotificationViewState.Slot.Default
                is InlineNotificationNodeAssetNetworkModel.Custom -> BoltInlineNotificationViewState.Slot.Graphics(
                    image = boltGraphicsAssetMapper.get().map(model.asset),
                )

                is InlineNotificationNodeAssetNetworkModel.Hidden -> BoltInlineNotificationViewState.Slot.Hidden
            }

        // A null leading asset gets the defaults' slot, which differs from the explicit Hidden
        // slot; a null button list gets the defaults' empty list. The horizontal margin's raw name is resolved through UiKitDimenName.fromRawName.
        return BoltInlineNotificationDefaults.viewState(
            style = network.style.toViewState(),
            leadingSlot = network.leadingAsset?.let { mapStartAsset(it) },
            title = network.title?.let { BoltTextAsset.Value(it) },
            description = network.description?.let { BoltTextAsset.Value(it) },
            buttons = network.buttons?.map {
                // Buttons keep their server order, and each one is mapped independently.
                ghostButtonNetworkToViewStateMapper.get().map(it)
            },
            horizontalMargin = network.horizontalMargin?.let { UiKitDimenName.fromRawName(it) },
        )
    }

    /**
     * The when has no else branch, so adding a network style breaks compilation until the new
     * style is mapped here.
     */
    private fun InlineNotificationNodeNetworkModel.Style.toViewState(): BoltInlineNotificationViewState.Style =
        when (this) {
            InlineNotificationNodeNetworkModel.Style.SUCCESS -> BoltInlineNotificationViewState.Style.SUCCESS
            InlineNotificationNodeNetworkModel.Style.WARNING -> BoltInlineNotificationViewState.Style.WARNING
            InlineNotificationNodeNetworkModel.Style.DANGER -> BoltInlineNotificationViewState.Style.DANGER
            InlineNotificationNodeNetworkModel.Style.PROMO -> BoltInlineNotificationViewState.Style.PROMO
            InlineNotificationNodeNetworkModel.Style.NEUTRAL -> BoltInlineNotificationViewState.Style.NEUTRAL
        }
}
