/*
 * Validation outcome: either Success, or Error with an optional message for the name and for the
 * phone.
 */
package eu.mirivo.ridehailing.core.domain.model

sealed interface OrderForSomeoneElseValidationResult {
    data object Success : OrderForSomeoneElseValidationResult

    data class Error(
        val nameError: String?,
        val phoneError: String?,
    ) : OrderForSomeoneElseValidationResult
}
