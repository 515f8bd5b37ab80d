/*
 * Data-class exception holding two nullable strings, so instances with equal fields compare equal.
 */
package eu.mirivo.client.core.domain.model.errors

data class GooglePayChallengeException(
    val paymentRequest: String?,
    val data: String?
) : Exception()
