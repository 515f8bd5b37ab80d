/*
 * Masked phone number, with last channel id and resend time defaulting to null.
 */
package eu.mirivo.client.appstate.domain.model

class MatchedUser(
    val maskedPhoneNumber: String,
    val lastVerificationChannelId: String? = null,
    val resendTimeMillis: Long? = null,
)
