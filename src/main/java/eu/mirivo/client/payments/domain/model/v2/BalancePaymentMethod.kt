/*
 * A payment method entry with an HTML description, an enabled flag, an id and a plain string type.
 */
package eu.mirivo.client.payments.domain.model.v2

import java.io.Serializable

data class BalancePaymentMethod(
    val descriptionHtml: String,
    val enabled: Boolean,
    val id: String,
    val type: String,
) : Serializable
