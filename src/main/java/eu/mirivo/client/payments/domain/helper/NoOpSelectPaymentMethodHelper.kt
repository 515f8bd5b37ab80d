/*
 * Implements SelectPaymentMethodHelper without any selection flow: each call only logs a warning
 * and returns null, whatever config it receives.
 */
package eu.mirivo.client.payments.domain.helper

import eu.mirivo.client.payments.domain.model.PaymentMethodSelection
import eu.mirivo.client.payments.domain.model.SelectPaymentMethodConfig
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

class NoOpSelectPaymentMethodHelper @Inject constructor() : SelectPaymentMethodHelper {

    private val logger: Logger = Loggers.Services.payments

    override suspend fun selectPaymentMethod(config: SelectPaymentMethodConfig): PaymentMethodSelection? {
        logger.w("Select payment method is called, but not implemented")
        // Returned on every call, so callers bound to this class never receive a
        // PaymentMethodSelection.
        return null
    }

}
