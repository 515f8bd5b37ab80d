/*
 * Holds one offer's display data: HTML primary line, secondary and tertiary info lists, accept and
 * reject titles, an Int colour, an optional badge and an optional expiry timestamp.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.offers

import java.io.Serializable

data class Offer(
    val offerId: String,
    val primaryLineHtml: String,
    val secondaryInfo: List<OfferInfoElement>,
    val tertiaryInfo: List<OfferInfoElement>,
    val acceptActionTitle: String,
    val rejectActionTitle: String,
    val backgroundColor: Int,
    val badge: OfferBadge?,
    val offerExpiryTimestamp: Long?,
) : Serializable
