/*
 * Serializable payment summary with id, type and name, where paymentImage may be null.
 */
package eu.mirivo.client.payments.domain.model

import java.io.Serializable

class PaymentDetails(
    val paymentId: String,
    val paymentType: String,
    val paymentName: String,
    val paymentImage: PaymentIcon?,
) : Serializable
