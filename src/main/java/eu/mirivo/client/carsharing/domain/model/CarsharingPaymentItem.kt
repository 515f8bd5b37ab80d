/*
 * Price HTML paired with an optional payment method, which is itself Serializable.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

data class CarsharingPaymentItem(
    val paymentMethod: CarsharingPaymentMethod?,
    val priceHtml: String,
): Serializable
