/*
 * Flattens one pricing row from the backend, together with its optional sub-rows, into a flat list
 * of domain pricing items. Assets and actions go through injected mappers.
 */
package eu.mirivo.client.carsharing.network.mapper.pricing

import eu.mirivo.client.carsharing.domain.model.pricing.PricingItem
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.action.PricingItemActionMapper
import eu.mirivo.client.carsharing.network.model.pricing.PricingItemNetworkModel
import javax.inject.Inject

internal class PricingItemMapper @Inject constructor(
    private val assetMapper: CarsharingAssetMapper,
    private val pricingItemActionMapper: PricingItemActionMapper,
) {

    /**
     * The main row comes first, then its sub-rows in their given order, so a row with two
     * sub-items gives a list of three. The main row has isSubItem false, and a missing
     * hideDotsSeparator counts as false. Null subItems adds nothing and gives a one-item list.
     */
    fun map(from: PricingItemNetworkModel) = listOf(
        PricingItem(
            textHtml = from.textHtml,
            textTrailingAsset = from.textTrailingAsset?.let { assetMapper.mapNetworkToDomain(it) },
            valueHtml = from.valueHtml,
            valueTrailingAsset = from.valueTrailingAsset?.let { assetMapper.mapNetworkToDomain(it) },
            hideDotsSeparator = from.hideDotsSeparator ?: false,
            spacingAfterPt = from.spacingAfterPt,
            action = from.action?.let { pricingItemActionMapper.map(it) },
            isNestedItem = false,
        )
    ) + (from.subItems?.map { mapPricingSubItem(it) } ?: emptyList())

    /**
     * Sub-rows are marked with isSubItem true and always get hideDotsSeparator false and no
     * spacingAfterPt, so they never control dots or spacing.
     */
    private fun mapPricingSubItem(item: PricingItemNetworkModel.SubItem) = PricingItem(
        textHtml = item.textHtml,
        textTrailingAsset = item.textTrailingAsset?.let { assetMapper.mapNetworkToDomain(it) },
        valueHtml = item.valueHtml,
        valueTrailingAsset = item.valueTrailingAsset?.let { assetMapper.mapNetworkToDomain(it) },
        hideDotsSeparator = false,
        spacingAfterPt = null,
        action = item.action?.let { pricingItemActionMapper.map(it) },
        isNestedItem = true,
    )

}
