/*
 * Closed set of recording states; only InProgress and Paused carry timer text.
 */
package eu.mirivo.rhsafety.core.domain.model

sealed class AudioRecordingState {
    object BeforeStart : AudioRecordingState()
    /**
     * The timer arrives as preformatted text, not a numeric duration.
     */
    data class InProgress(val timerString: String) : AudioRecordingState()
    data class Paused(val timerString: String) : AudioRecordingState()
    object Complete : AudioRecordingState()
}
