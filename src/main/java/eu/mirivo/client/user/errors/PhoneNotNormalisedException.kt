/*
 * Thrown for a phone string that is not normalised, carrying it under the "Phone" payload key.
 */
package eu.mirivo.client.user.errors

import eu.mirivo.client.tools.exception.ExceptionWithPayload

class PhoneNotNormalisedException(
    val phone: String
) : ExceptionWithPayload(
    message = "Phone not normalised",
    payload = mapOf("Phone" to phone)
)
