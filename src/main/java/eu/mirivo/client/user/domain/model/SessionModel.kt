/*
 * Holds one stored session string with its identifier, timestamp and kind.
 */
package eu.mirivo.client.user.domain.model

data class SessionModel(
    val identifier: String,
    val timestamp: Long,
    val session: String,
    val type: SessionType
)
