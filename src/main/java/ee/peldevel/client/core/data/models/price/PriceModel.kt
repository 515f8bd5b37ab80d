/*
 * Serializable pair of price-lock hash and price value, both optional and defaulting to null.
 */
package ee.peldevel.client.core.data.models.price

import java.io.Serializable

data class PriceModel(
    val priceLockHash: String? = null,
    val priceValue: String? = null
) : Serializable
