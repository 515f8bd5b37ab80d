/*
 * One info element whose text and icon URL may each be null.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.offers

import java.io.Serializable

data class OfferInfoElement(
    val text: String?,
    val iconUrl: String?,
) : Serializable
