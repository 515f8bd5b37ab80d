/*
 * Lists orientation choices for a screen; UNDEFINED is a distinct fourth value.
 */
package eu.mirivo.verification.core.domain.model

/**
 * Represents the screen orientations to enable on the selected screen.
 *
 */
enum class ScreenOrientation {
    FIXED_PORTRAIT,
    FIXED_LANDSCAPE,
    ROTATEABLE,
    UNDEFINED
}
