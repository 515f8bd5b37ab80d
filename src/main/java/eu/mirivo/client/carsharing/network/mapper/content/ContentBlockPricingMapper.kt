/*
 * Builds the domain pricing block from a network pricing payload. It uses injected mappers for
 * price items, the payment method and inline banners. The caller's `useHeaderStyle` flag is passed
 * straight through into the result.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.CarsharingContentBlock
import eu.mirivo.client.carsharing.network.mapper.CarsharingPaymentMethodMapper
import eu.mirivo.client.carsharing.network.mapper.banner.CarsharingInlineBannerMapper
import eu.mirivo.client.carsharing.network.mapper.pricing.PricingItemMapper
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel

import javax.inject.Inject

internal class ContentBlockPricingMapper @Inject constructor(
    private val paymentMethodMapper: CarsharingPaymentMethodMapper,
    private val inlineBannerMapper: CarsharingInlineBannerMapper,
    private val pricingItemMapper: PricingItemMapper,
) {

    /**
     * Each network item maps to a list of domain items, and the lists are flattened in order. For
     * example, two network items that yield 2 and 1 entries give 3 items. A missing payment method
     * stays null. Missing inline banners become an empty list, so the result's banner list is
     * never null.
     */
    fun map(
        from: CarsharingContentBlockNetworkModel.Pricing,
        useHeaderStyle: Boolean,
    ) = CarsharingContentBlock.Pricing(
        id = from.id,
        title = from.payload.title,
        topDescription = from.payload.topDescription,
        bottomDescription = from.payload.bottomDescription,
        items = from.payload.items.map(pricingItemMapper::map).flatten(),
        paymentMethod = from.payload.paymentMethod?.let(paymentMethodMapper::map),
        inlineBanners = from.payload.inlineBanners?.map(inlineBannerMapper::map) ?: emptyList(),
        totalPriceText = from.payload.totalPriceHtml,
        useHeaderStyle = useHeaderStyle
    )
}
