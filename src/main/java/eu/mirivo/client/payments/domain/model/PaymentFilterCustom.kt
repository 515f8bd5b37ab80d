/*
 * Filter hooks for payment methods, billing profiles and card use; every default accepts, so
 * implementers override only the checks they restrict.
 */
package eu.mirivo.client.payments.domain.model

import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2

import java.io.Serializable

interface PaymentFilterCustom : Serializable {
    fun isValid(paymentMethod: PaymentMethodV2) = true
    fun isValid(profile: BillingProfileV2) = true
    fun canUseCard() = true
}
