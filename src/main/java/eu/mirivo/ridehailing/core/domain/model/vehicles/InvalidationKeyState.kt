/*
 * Separates a key not yet received from a received key, which itself may be null.
 */
package eu.mirivo.ridehailing.core.domain.model.vehicles

sealed class InvalidationKeyState {
    data object Unknown : InvalidationKeyState()
    data class HasValue(val invalidationKey: String?) : InvalidationKeyState()
}
