/*
 * One price option: an exact BigDecimal amount, its HTML label and an enabled flag.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.model.bid.biddata

import java.io.Serializable
import java.math.BigDecimal

data class SubPriceBid(
    val value: BigDecimal,
    val textHtml: String,
    val isEnabled: Boolean
) : Serializable
