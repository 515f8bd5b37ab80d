/*
 * Models the phone number used during auth as one of three cases, each giving a raw number and a
 * display string.
 */
package eu.mirivo.client.login.domain.model

import java.io.Serializable

sealed class AuthPhoneNumber(open val phoneNumber: String, val displayPhoneNumber: String) :
    Serializable {
    /**
     * Both strings are empty.
     */
    data object Empty : AuthPhoneNumber("", "")

    /** Only the mask of the phone number is known; the number itself stays empty */
    data class Masked(val maskedPhoneNumber: String) :
        AuthPhoneNumber(phoneNumber = "", maskedPhoneNumber)

    /**
     * The full number is known and is also shown as is.
     */
    data class Open(override val phoneNumber: String) :
        AuthPhoneNumber(phoneNumber, phoneNumber)
}
