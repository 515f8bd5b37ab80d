/*
 * Pairs an HTML title with a list of Offers, each Serializable like this class.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.offers

import java.io.Serializable

data class PriceBiddingOfferList(
    val titleHtml: String,
    val offers: List<Offer>,
) : Serializable
