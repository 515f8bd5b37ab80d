/*
 * Identifies a user by id, with the plain and masked phone both optional.
 */
package eu.mirivo.client.login.domain.model

class PotentialUserMatch(
    val userId: Long,
    val phone: String?,
    val maskedPhone: String?
)
