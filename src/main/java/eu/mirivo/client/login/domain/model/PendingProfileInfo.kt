/*
 * Describes profile fields that are still pending: both name fields may be null independently,
 * while email is required.
 */
package eu.mirivo.client.login.domain.model

import java.io.Serializable

sealed class PendingProfileInfo : Serializable {

    data class Name(
        val firstName: FieldValidationError?,
        val lastName: FieldValidationError?,
    ) : PendingProfileInfo()

    data class Email(val email: FieldValidationError) : PendingProfileInfo()

}
