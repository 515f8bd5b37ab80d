/*
 * Outcome of confirming a Google Pay token: success, a web challenge URL, or an error with code
 * and message.
 */
package eu.mirivo.client.payments.domain.model

sealed class ConfirmGooglePayTokenResult {
    object Success : ConfirmGooglePayTokenResult()

    data class WebChallenge(
        val url: String
    ) : ConfirmGooglePayTokenResult()

    data class Error(
        val code: String,
        val message: String
    ) : ConfirmGooglePayTokenResult()
}
