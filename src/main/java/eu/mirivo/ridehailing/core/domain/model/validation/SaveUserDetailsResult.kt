/*
 * Two-state outcome of saving user details: success or failure.
 */
package eu.mirivo.ridehailing.core.domain.model.validation

enum class SaveUserDetailsResult {
    SUCCESS,
    FAILURE
}
