package eu.mirivo.verification.core.domain.model

/**
 * Sent by the backend when uploads must carry an integrity verdict over a hash of the request.
 */
data class IntegrityConfig(
    val nonceLength: Int?,
)
