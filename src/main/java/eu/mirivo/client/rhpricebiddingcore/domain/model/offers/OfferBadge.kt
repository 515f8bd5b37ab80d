/*
 * Badge data: HTML text, an optional leading icon URL and an Int background colour.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.offers

import java.io.Serializable

data class OfferBadge(
    val textHtml: String,
    val leadingIconUrl: String?,
    val backgroundColor: Int,
) : Serializable
