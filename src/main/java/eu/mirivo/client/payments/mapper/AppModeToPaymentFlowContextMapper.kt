/*
 * Chooses the payment flow context for an app mode: rental and carsharing map one-to-one, while
 * taxi and unknown modes both map to ride hailing.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import javax.inject.Inject

class AppModeToPaymentFlowContextMapper @Inject constructor() {

    fun map(from: AppMode): PaymentFlowContext = when (from) {
        AppMode.RENTAL -> PaymentFlowContext.RENTAL
        AppMode.CARSHARING -> PaymentFlowContext.CARSHARING
        AppMode.TAXI, AppMode.UNKNOWN -> PaymentFlowContext.RIDE_HAILING
    }
}
