/*
 * Converts formatted info items from the network into domain models. Each item's optional leading
 * asset goes to the shared asset mapper and its text is copied unchanged. The list variant runs
 * the single-item mapping over every entry and passes the separator through as is.
 */
package eu.mirivo.client.carsharing.network.mapper.item

import eu.mirivo.client.carsharing.domain.model.item.FormattedInfoItem
import eu.mirivo.client.carsharing.domain.model.item.FormattedInfoItemList
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.model.item.FormattedInfoItemListNetworkModel
import eu.mirivo.client.carsharing.network.model.item.FormattedInfoItemNetworkModel
import javax.inject.Inject

internal class FormattedInfoItemMapper @Inject constructor(
    private val assetMapper: CarsharingAssetMapper,
) {
    /**
     * A missing leading asset stays null instead of being sent to the asset mapper.
     */
    fun map(from: FormattedInfoItemNetworkModel): FormattedInfoItem =
        FormattedInfoItem(
            leadingAsset = from.leadingAsset?.let(assetMapper::mapNetworkToDomain),
            text = from.text,
        )

    fun mapList(from: FormattedInfoItemListNetworkModel): FormattedInfoItemList =
        FormattedInfoItemList(
            items = from.items.map(::map),
            itemsSeparator = from.itemsSeparator,
        )
}
