/*
 * Serializable error payload pairing a price-lock hash with previously accepted and actual price
 * strings, plus title, text and an optional button.
 */
package ee.peldevel.client.core.data.models.price

import eu.mirivo.client.core.domain.model.ButtonDataModel

import java.io.Serializable

data class PriceErrorModel(
    val title: String,
    val text: String,
    val priceLockHash: String,
    val pricePrevAccepted: String,
    val priceActual: String,
    val buttonModel: ButtonDataModel?
) : Serializable
