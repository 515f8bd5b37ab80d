/*
 * Maps a failed pre-order call to a more specific exception chosen by the backend response code,
 * so that callers can handle each case by its type.
 */
package eu.mirivo.client.scheduledrides.core.data.network.mapper

import dagger.Reusable

import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.scheduledrides.core.data.network.error.AreaNotSupportedException
import eu.mirivo.client.scheduledrides.core.data.network.error.DistanceTooLongException
import eu.mirivo.client.scheduledrides.core.data.network.error.NoSelectedPaymentMethodFoundException

import javax.inject.Inject

@Reusable
public class PreOrderTransactionErrorMapper @Inject constructor() {

    /**
     * Returns from unchanged unless it is a TaxifyException with a matched code, and the new
     * exception keeps from's message and holds from as its cause. For example, code 3603 yields
     * DistanceTooLongException, while code 500 returns from as is.
     */
    public fun map(from: Throwable): Throwable {
        return if (from is TaxifyException) {
            when {
                isAreaNotSupportedException(from) -> AreaNotSupportedException(from.message, from)
                isDistanceTooLongException(from) -> DistanceTooLongException(from.message, from)
                isPaymentMethodSelectionRequired(from) -> NoSelectedPaymentMethodFoundException(from.message, from)
                else -> from
            }
        } else {
            from
        }
    }

    private fun isPaymentMethodSelectionRequired(taxifyException: TaxifyException): Boolean {
        return taxifyException.response.responseCode == 47305
    }

    private fun isAreaNotSupportedException(taxifyException: TaxifyException): Boolean {
        return taxifyException.response.responseCode == 800
    }

    private fun isDistanceTooLongException(taxifyException: TaxifyException): Boolean {
        // Two distinct response codes are both treated as this same case.
        return taxifyException.response.responseCode == 3610 ||
            taxifyException.response.responseCode == 3603
    }
}
