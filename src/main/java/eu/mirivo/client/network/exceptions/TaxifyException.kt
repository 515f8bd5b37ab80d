/*
 * The error of a backend call that answered with a non-zero code, carrying the response's
 * ResponseInfo (code, texts, buttons, error_data). It is also raised for failures of payment
 * flows outside the backend, from a status code and message of the outside SDK.
 */
package eu.mirivo.client.network.exceptions

import eu.mirivo.client.network.model.ResponseInfo
import eu.mirivo.client.network.model.ServerResponseCodes

class TaxifyException(
    val response: ResponseInfo,
    private val localizedText: String? = null,
) : RuntimeException(response.responseMsg ?: "Server error ${response.responseCode}") {

    constructor(
        message: String? = null,
        responseMsg: String? = message,
        statusCode: Int = ServerResponseCodes.UNKNOWN,
        externalMessage: String? = null,
        localizedMessage: String? = null,
    ) : this(
        response = ResponseInfo(responseCode = statusCode, responseMsg = responseMsg ?: externalMessage),
        localizedText = localizedMessage,
    )

    override fun getLocalizedMessage(): String? =
        localizedText ?: response.displayErrorMessage ?: super.getLocalizedMessage()
}
