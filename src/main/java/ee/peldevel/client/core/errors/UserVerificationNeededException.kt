/*
 * The rider must verify themselves (for example by card or ID) before ordering; verificationMethods
 * lists the ways the backend offers, when it sent them.
 */
package ee.peldevel.client.core.errors

import ee.peldevel.client.core.data.network.models.verification.UserVerificationMethods

class UserVerificationNeededException(
    message: String?,
    cause: Throwable?,
    val verificationMethods: UserVerificationMethods?,
) : VerificationRequiredException(message, cause)
