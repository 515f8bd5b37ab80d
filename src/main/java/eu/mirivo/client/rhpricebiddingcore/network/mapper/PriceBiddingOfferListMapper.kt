/*
 * Converts a network offer list response into the domain PriceBiddingOfferList, mapping each offer
 * through mapOffer in order. Offer backgrounds and badge backgrounds both go through the injected
 * ColorMapper, and info rows become OfferInfoElement values holding text and an icon URL.
 */
package eu.mirivo.client.rhpricebiddingcore.network.mapper

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.rhpricebiddingcore.domain.model.offers.Offer
import eu.mirivo.client.rhpricebiddingcore.domain.model.offers.OfferBadge
import eu.mirivo.client.rhpricebiddingcore.domain.model.offers.OfferInfoElement
import eu.mirivo.client.rhpricebiddingcore.domain.model.offers.PriceBiddingOfferList
import eu.mirivo.client.rhpricebiddingcore.network.model.offers.OfferBadgeResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.offers.OfferInfoElementResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.offers.OfferResponse
import eu.mirivo.client.rhpricebiddingcore.network.model.offers.PriceBiddingOfferListResponse
import javax.inject.Inject

class PriceBiddingOfferListMapper @Inject constructor(
    private val colorMapper: ColorMapper,
) {
    /**
     * Offer order and count are kept as received, and an empty offers list yields an empty domain
     * list.
     */
    fun map(response: PriceBiddingOfferListResponse) = PriceBiddingOfferList(
        titleHtml = response.titleHtml,
        offers = response.offers.map { offer -> mapOffer(offer) },
    )

    /**
     * Unwraps the NumericId to its raw value; missing secondary or tertiary info becomes an empty
     * list rather than null, while a missing badge stays null.
     */
    private fun mapOffer(offer: OfferResponse) = Offer(
        offerId = offer.offerId.value,
        primaryLineHtml = offer.primaryLineHtml,
        secondaryInfo = offer.secondaryInfo?.map { mapOfferInfoElement(it) } ?: emptyList(),
        tertiaryInfo = offer.tertiaryInfo?.map { mapOfferInfoElement(it) } ?: emptyList(),
        acceptActionTitle = offer.acceptActionTitle,
        rejectActionTitle = offer.rejectActionTitle,
        backgroundColor = colorMapper.map(offer.background),
        badge = offer.badge?.let { mapOfferBadge(it) },
        offerExpiryTimestamp = offer.offerExpiryTimestamp,
    )

    /**
     * Passes text, then icon URL, positionally in OfferInfoElement's parameter order.
     */
    private fun mapOfferInfoElement(element: OfferInfoElementResponse) = OfferInfoElement(element.text, element.iconUrl)

    private fun mapOfferBadge(badge: OfferBadgeResponse) = OfferBadge(
        textHtml = badge.textHtml,
        leadingIconUrl = badge.leadingIconUrl,
        backgroundColor = colorMapper.map(badge.background),
    )
}
