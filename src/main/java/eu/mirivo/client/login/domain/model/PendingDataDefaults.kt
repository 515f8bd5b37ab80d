/*
 * The values already known for the profile fields the backend may still ask for; they prefill the
 * pending profile inputs.
 */
package eu.mirivo.client.login.domain.model

class PendingDataDefaults(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
)
