/*
 * Declares one suspending call that turns a SelectPaymentMethodConfig into a
 * PaymentMethodSelection or null; the no-op implementation always returns null.
 */
package eu.mirivo.client.payments.domain.helper

import eu.mirivo.client.payments.domain.model.PaymentMethodSelection
import eu.mirivo.client.payments.domain.model.SelectPaymentMethodConfig

interface SelectPaymentMethodHelper {

    suspend fun selectPaymentMethod(config: SelectPaymentMethodConfig): PaymentMethodSelection?
}
