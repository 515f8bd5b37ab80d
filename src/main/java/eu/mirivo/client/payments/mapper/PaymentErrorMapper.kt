/*
 * Converts payment-related TaxifyException errors into domain exceptions chosen by response code,
 * and passes anything else through. Codes are checked in a fixed order: insufficient funds,
 * invalid payment method, recently failed authorisation, and finally PaymentChallengeMapper for
 * Google Pay and 3DS2 challenges. The button text for insufficient funds depends on a targeting
 * experiment.
 */
package eu.mirivo.client.payments.mapper

import ee.peldevel.client.core.errors.InvalidPaymentMethodException
import ee.peldevel.client.core.errors.PaymentMethodHasRecentlyFailedAuthException
import eu.mirivo.client.core.domain.model.errors.InsufficientFundsException
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.resources.R
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.tools.extensions.takeIfNotBlank
import javax.inject.Inject

class PaymentErrorMapper @Inject constructor(
    private val paymentChallengeMapper: PaymentChallengeMapper,
    private val targetingManager: TargetingManager,
) {

    fun map(from: Throwable): Throwable {
        // Throwables that are not TaxifyException are returned unchanged and skip every mapping
        // below.
        val taxifyException = (from as? TaxifyException) ?: return from
        // A blank message becomes null, and only the failed-auth branch uses this value.
        val errorMessage = taxifyException.response.displayErrorMessage.takeIfNotBlank()

        return when {
            isInsufficientFundException(taxifyException) -> buildInsufficientFundException(taxifyException)
            isInvalidPaymentMethodException(taxifyException) -> InvalidPaymentMethodException(taxifyException)
            // Passes the original throwable as the cause and reuses its message. A fixed text is
            // used when that message is null.
            hasRecentlyFailedAuth(taxifyException) -> buildFailedAuthException(from, errorMessage)
            else -> paymentChallengeMapper.map(taxifyException)
        }
    }

    private fun isInvalidPaymentMethodException(taxifyException: TaxifyException): Boolean =
        when (taxifyException.response.responseCode) {
            // Any of these codes, for example 409, yields an InvalidPaymentMethodException that
            // wraps the original exception.
            329,
            330,
            331,
            336,
            337,
            340,
            342,
            348,
            409,
            8006 -> true
            else -> false
        }

    private fun hasRecentlyFailedAuth(taxifyException: TaxifyException): Boolean =
        taxifyException.response.responseCode == 338

    private fun buildFailedAuthException(from: Throwable, displayErrorMessage: String?): PaymentMethodHasRecentlyFailedAuthException {
        return PaymentMethodHasRecentlyFailedAuthException(
            message = from.message ?: "Payment method has failed auths",
            cause = from,
            displayMessage = displayErrorMessage,
        )
    }

    private fun buildInsufficientFundException(from: TaxifyException): InsufficientFundsException {
        // Only an experiment value of true selects payment_declined. False, or any other result,
        // falls back to change_payment_method.
        val actionButtonText =
            when (targetingManager.get(Experiment.BoolExperiment.InsufficientFundImprovement)) {
                true -> R.string.payment_declined
                else -> R.string.change_payment_method
            }

        return InsufficientFundsException(
            cause = from,
            subtitle = from.response.displayErrorMessage.takeIfNotBlank(),
            title = actionButtonText
        )
    }

    private fun isInsufficientFundException(taxifyException: TaxifyException) =
        taxifyException.response.responseCode == 328
}
