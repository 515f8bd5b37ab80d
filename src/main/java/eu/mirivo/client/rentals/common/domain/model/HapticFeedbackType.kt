package eu.mirivo.client.rentals.common.domain.model

/**
 * The haptic feedback kinds, each mapped to one vibration effect.
 */
internal enum class HapticFeedbackType {
    LIGHT,
    MEDIUM,
    SUCCESS,
    FAILURE,
}
