/*
 * Turns a network info item into a UI-ready `InfoItemEntity`. Text becomes `BoltTextAsset.Value`.
 * Assets go from network to domain and then to a graphics asset. Trailing content is handled per
 * subtype. Actions and badges reuse the shared backend-action and badge mappers.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper
import eu.mirivo.client.backenddrivenuicore.ui.mapper.BadgeViewStateMapper
import eu.mirivo.client.carsharing.domain.model.content.InfoContentBlockItemAction
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper
import eu.mirivo.client.carsharing.network.model.TrailingContentNetworkModel
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel
import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper
import eu.mirivo.client.carsharing.ui.model.content.InfoItemEntity
import eu.mirivo.client.carsharing.ui.model.content.TrailingContent
import eu.mirivo.uikit.asset.BoltTextAsset

import javax.inject.Inject

class InfoItemEntityMapper @Inject constructor(
    private val assetMapper: CarsharingAssetMapper,
    private val assetUiMapper: CarsharingAssetUiMapper,
    private val actionMapper: BackendActionMapper,
    private val badgeNodeMapper: BadgeNodeMapper,
    private val badgeViewStateMapper: BadgeViewStateMapper,
) {

    /**
     * `title` is always wrapped, while a null `subtitle`, leading asset, trailing content or
     * action stays null. The action is mapped first and then cast safely. A mapped action that is
     * not an `InfoContentBlockItemAction` becomes null, so the item has no action.
     * `withDivider` is true only when the flag is exactly true, so null gives false.
     */
    fun map(from: CarsharingContentBlockNetworkModel.Info.InfoItem) =
        InfoItemEntity(
            title = from.title.let(BoltTextAsset::Value),
            subtitle = from.subtitle?.let(BoltTextAsset::Value),
            leadingImage = from.leadingAsset?.let(assetMapper::mapNetworkToDomain)?.let(assetUiMapper::mapToBoltGraphicsAsset),
            trailingContent = from.trailingContent?.let(::mapTrailingContent),
            action = from.action?.let(actionMapper::map) as? InfoContentBlockItemAction,
            withDivider = from.isWithSeparator == true
        )

    /**
     * Exhaustive over the three trailing-content subtypes, with no `else` branch. Text is wrapped
     * as a text asset, and an asset takes the same two-step path as the leading asset. A badge
     * goes through `BadgeNodeMapper` first and then `BadgeViewStateMapper` to give its view state.
     */
    private fun mapTrailingContent(from: TrailingContentNetworkModel): TrailingContent = when (from) {
        is TrailingContentNetworkModel.TrailingContentTextNetworkModel ->
            TrailingContent.TrailingContentText(from.text.let(BoltTextAsset::Value))

        is TrailingContentNetworkModel.TrailingContentAssetNetworkModel ->
            TrailingContent.TrailingContentAsset(
                asset = from.asset.let(assetMapper::mapNetworkToDomain).let(assetUiMapper::mapToBoltGraphicsAsset)
            )

        is TrailingContentNetworkModel.TrailingContentBadgeNetworkModel ->
            TrailingContent.TrailingContentBadge(
                badge = from.badge.let(badgeNodeMapper::map).let(badgeViewStateMapper::map)
            )
    }
}
