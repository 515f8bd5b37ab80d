/*
 * Thrown for a phone string that fails format validation, carrying it under the "Phone" payload
 * key.
 */
package eu.mirivo.client.user.errors

import eu.mirivo.client.tools.exception.ExceptionWithPayload

class PhoneInvalidFormatException(
    val phone: String
) : ExceptionWithPayload(
    message = "Invalid phone format",
    payload = mapOf("Phone" to phone)
)
