/*
 * Pairs a field's entered value with its error text, and either may be null.
 */
package eu.mirivo.client.login.domain.model

import java.io.Serializable

data class FieldValidationError(
    val input: String?,
    val errorText: String?,
) : Serializable
