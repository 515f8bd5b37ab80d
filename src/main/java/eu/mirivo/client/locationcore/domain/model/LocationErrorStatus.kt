/*
 * Reasons the current location cannot be obtained or is limited.
 */
package eu.mirivo.client.locationcore.domain.model

/**
 * Represent current location error status
 */
enum class LocationErrorStatus {
    SERVICE_UNAVAILABLE,
    PERMISSION_NOT_GRANTED,
    PRECISE_NOT_GRANTED,
    UNKNOWN
}
