/*
 * Maps the result of confirming a Google Pay token into the domain result, one case per response
 * variant.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.response.ConfirmTokenResponse
import eu.mirivo.client.payments.domain.model.ConfirmGooglePayTokenResult

import javax.inject.Inject

class ConfirmGooglePayTokenResponseMapper @Inject constructor() {

    fun map(response: ConfirmTokenResponse): ConfirmGooglePayTokenResult {
        // WebChallenge keeps only the URL and Error only the code and message from their data.
        return when (val result = response.result) {
            is ConfirmTokenResponse.Result.Success -> ConfirmGooglePayTokenResult.Success
            is ConfirmTokenResponse.Result.WebChallenge -> ConfirmGooglePayTokenResult.WebChallenge(
                url = result.data.url
            )
            is ConfirmTokenResponse.Result.Error -> ConfirmGooglePayTokenResult.Error(
                code = result.data.code,
                message = result.data.message
            )
        }
    }
}
