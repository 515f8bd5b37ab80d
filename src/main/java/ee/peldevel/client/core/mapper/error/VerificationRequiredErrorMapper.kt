/*
 * Converts a verification-required server error into one of two VerificationRequiredException
 * types. If the error data holds a modal object, that object is parsed with Gson into
 * DynamicModalParamsResponse and wrapped in AdditionalVerificationRequiredException. Otherwise the
 * whole error data is parsed as a user verification response, and its methods are passed to
 * UserVerificationNeededException with the original message and cause.
 */
package ee.peldevel.client.core.mapper.error

import com.google.gson.Gson
import ee.peldevel.client.core.data.network.models.verification.UserVerificationRequiredErrorResponse
import ee.peldevel.client.core.errors.AdditionalVerificationRequiredException
import ee.peldevel.client.core.errors.UserVerificationNeededException
import ee.peldevel.client.core.errors.VerificationRequiredException
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.extensions.getObject
import eu.mirivo.client.network.exceptions.TaxifyException
import javax.inject.Inject

class VerificationRequiredErrorMapper @Inject constructor(private val gson: Gson) {

    fun map(from: Throwable): VerificationRequiredException {
        // Callers must pass a TaxifyException; any other Throwable fails this cast with
        // ClassCastException.
        val errorData = (from as TaxifyException).response.errorData
        return if (errorData != null && errorData.has("modal")) {
            val data = errorData.getObject("modal")
            val modal = gson.fromJson(data, DynamicModalParamsResponse::class.java)!!
            AdditionalVerificationRequiredException(modal)
        } else {
            // In this branch errorData is either null, which gives null verificationMethods, or
            // has no modal key and is parsed as a user verification error.
            val data = from.response.errorData
            val errorResponse = data?.let { gson.fromJson(it, UserVerificationRequiredErrorResponse::class.java) }
            val message = from.message
            val verificationMethods = errorResponse?.verificationData?.userVerificationMethods
            UserVerificationNeededException(
                message = message,
                cause = from,
                verificationMethods = verificationMethods
            )
        }
    }
}
