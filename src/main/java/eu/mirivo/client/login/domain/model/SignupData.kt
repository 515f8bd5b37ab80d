/*
 * Describes the data sent for a signup as a sealed hierarchy. The base holds the phone number,
 * phone uuid, timezone and optional names, and each subclass adds its own credentials, so a `when`
 * over it must handle both subclasses.
 */
package eu.mirivo.client.login.domain.model

import eu.mirivo.client.user.domain.model.ExternalLoginProvider

sealed class SignupData(
    val phoneNumber: String,
    val phoneUuid: String,
    val timezone: String,
    val firstName: String?,
    val lastName: String?,
) {
    /**
     * Email signup, where the email is required.
     */
    class Email(
        phoneNumber: String,
        phoneUuid: String,
        timezone: String,
        firstName: String?,
        lastName: String?,
        val email: String,
    ) : SignupData(phoneNumber, phoneUuid, timezone, firstName, lastName)

    /**
     * Signup through an external provider: the email is optional, but the provider and token are
     * required.
     */
    class ExternalProvider(
        phoneNumber: String,
        phoneUuid: String,
        timezone: String,
        firstName: String?,
        lastName: String?,
        val email: String?,
        val provider: ExternalLoginProvider,
        val token: String,
    ) : SignupData(phoneNumber, phoneUuid, timezone, firstName, lastName)
}
