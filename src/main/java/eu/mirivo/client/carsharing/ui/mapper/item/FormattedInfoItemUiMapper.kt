/*
 * Turns formatted info items, one at a time or as a list, into UI models. The list mapping reuses
 * the single-item mapping for each entry and keeps the separator as given. Leading assets go
 * through the shared carsharing asset mapper.
 */
package eu.mirivo.client.carsharing.ui.mapper.item

import eu.mirivo.client.carsharing.domain.model.item.FormattedInfoItem
import eu.mirivo.client.carsharing.domain.model.item.FormattedInfoItemList
import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper
import eu.mirivo.client.carsharing.ui.model.item.FormattedInfoItemListUiModel
import eu.mirivo.client.carsharing.ui.model.item.FormattedInfoItemUiModel
import javax.inject.Inject

/**
 * Mapper for [FormattedInfoItem] and [FormattedInfoItemList]
 */
class FormattedInfoItemUiMapper @Inject constructor(
    private val assetUiMapper: CarsharingAssetUiMapper
) {

    /**
     * A missing leading asset stays null instead of being mapped, and the text is copied as is.
     */
    fun map(from: FormattedInfoItem): FormattedInfoItemUiModel = with(from) {
        FormattedInfoItemUiModel(
            leadingAsset = leadingAsset?.let(assetUiMapper::mapToBoltGraphicsAsset),
            text = text,
        )
    }

    /**
     * Item order is kept, and an empty list gives an empty list.
     */
    fun mapList(from: FormattedInfoItemList): FormattedInfoItemListUiModel = with(from) {
        FormattedInfoItemListUiModel(
            items = items.map(::map),
            itemsSeparator = itemsSeparator,
        )
    }
}
