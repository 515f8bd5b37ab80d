/*
 * Converts a domain pricing item into its UI model. The HTML texts, layout flags, spacing, nesting
 * and action are copied unchanged, and only the two optional trailing assets pass through the
 * shared carsharing asset mapper.
 */
package eu.mirivo.client.carsharing.ui.mapper.pricing

import eu.mirivo.client.carsharing.domain.model.pricing.PricingItem
import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper
import eu.mirivo.client.carsharing.ui.model.pricing.PricingItemUiModel
import javax.inject.Inject

/**
 * Mapper for [PricingItem] elements.
 */
class PricingItemUiMapper @Inject constructor(
    private val assetUiMapper: CarsharingAssetUiMapper,
) {

    /**
     * Each trailing asset is mapped only when it is present and stays null otherwise.
     */
    fun map(from: PricingItem): PricingItemUiModel = with(from) {
        PricingItemUiModel(
            textHtml = textHtml,
            textTrailingAsset = textTrailingAsset?.let(assetUiMapper::mapToBoltGraphicsAsset),
            valueHtml = valueHtml,
            valueTrailingAsset = valueTrailingAsset?.let(assetUiMapper::mapToBoltGraphicsAsset),
            hideDotsSeparator = hideDotsSeparator,
            spacingAfterPt = spacingAfterPt,
            action = action,
            isNestedItem = isNestedItem,
        )
    }
}
