/*
 * Turns Google Pay challenges into GooglePayChallengeException from two sources. One is a failed
 * call carried as a TaxifyException with response code 432, whose payment_request and data are
 * read from the response's errorData. The other is a PreAuthModel whose challenge type equals the
 * ProcessOut Google Pay key, whose JSON data string is parsed with the injected Gson.
 */
package eu.mirivo.client.payments.mapper

import com.google.gson.Gson
import com.google.gson.JsonObject
import eu.mirivo.client.core.domain.model.PreAuthModel
import eu.mirivo.client.core.domain.model.errors.GooglePayChallengeException
import eu.mirivo.client.extensions.getString
import eu.mirivo.client.network.exceptions.TaxifyException
import javax.inject.Inject

class GooglePayChallengeMapper @Inject constructor(
    private val gson: Gson,
) {

    /**
     * Any throwable that is not a TaxifyException with code 432 is returned unchanged, so callers
     * must check the result type to learn whether a mapping happened.
     */
    fun map(from: Throwable): Throwable {
        return if (isGooglePayChallenge(from)) {
            buildGooglePayException(from as TaxifyException)
        } else {
            from
        }
    }

    /**
     * Returns null for any other challenge type, so callers can fall back to another mapper.
     */
    fun map(from: PreAuthModel): GooglePayChallengeException? {
        return if (from.challengeData.type == PROCESSOUT_CHALLENGE_GOOGLEPAY_TYPE_KEY) {
            val core = gson.fromJson(from.challengeData.data, JsonObject::class.java)
            val paymentRequest = core.getString(PAYMENT_REQUEST)
            val data = core.getString(DATA)

            GooglePayChallengeException(paymentRequest = paymentRequest, data = data)
        } else {
            null
        }
    }

    private fun isGooglePayChallenge(throwable: Throwable): Boolean {
        return throwable is TaxifyException && throwable.response.responseCode == 432
    }

    private fun buildGooglePayException(e: TaxifyException): GooglePayChallengeException {
        return GooglePayChallengeException(
            paymentRequest = e.response.errorData?.getString(PAYMENT_REQUEST),
            data = e.response.errorData?.getString(DATA),
        )
    }

    private companion object {
        const val PROCESSOUT_CHALLENGE_GOOGLEPAY_TYPE_KEY = "processout-challenge-googlepay"

        const val PAYMENT_REQUEST = "payment_request"
        const val DATA = "data"
    }
}
