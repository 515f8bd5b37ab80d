/*
 * Error handler shaped for onErrorResumeNext on a Single of WorkProfileUpdateResponse. It always
 * returns a failing Single, and replaces the error with InvalidEmailException only when a
 * TaxifyException's response lists a validation error on the "email" property.
 */
package eu.mirivo.client.payments

import ee.peldevel.client.core.errors.InvalidEmailException

import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.payments.data.network.model.response.WorkProfileUpdateResponse

import io.reactivex.Single
import io.reactivex.SingleSource

/** Maps email validation errors of a work profile update to InvalidEmailException */
object WorkProfileEmailErrorMapper : (Throwable) -> SingleSource<out WorkProfileUpdateResponse> {
    override fun invoke(throwable: Throwable): SingleSource<out WorkProfileUpdateResponse> {
        val validationErrors = (throwable as? TaxifyException)?.response?.validationErrors
        // Errors that are not a TaxifyException, or that have no response or no validation errors,
        // pass through unchanged.
        if (validationErrors.isNullOrEmpty()) {
            return Single.error(throwable)
        }
        // If any of the validation errors affect email property, use InvalidEmailException
        if (validationErrors.any { it.property == "email" }) {
            return Single.error(InvalidEmailException())
        }
        // For example, validation errors only on "phone" reach here, and the original throwable is
        // kept.
        return Single.error(throwable)
    }
}
