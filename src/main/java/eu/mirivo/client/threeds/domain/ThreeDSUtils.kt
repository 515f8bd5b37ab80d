/*
 * Builds a TaxifyException for a failed 3DS1 challenge, pairing a fixed English response message
 * with a localized message read from string resources.
 */
package eu.mirivo.client.threeds.domain

import android.content.Context

import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.resources.R

object ThreeDSUtils {

    private fun buildError(context: Context, responseMsg: String, errorResId: Int): TaxifyException = TaxifyException(
        responseMsg = responseMsg,
        localizedMessage = context.getString(errorResId),
    )

    fun build3DS1Error(context: Context) = buildError(context, "There is an error during 3DS1 challenge", R.string.adyen_internal_error)
}
