/*
 * States of the recorder: not started, recording since a start time, paused after a duration, and
 * complete once stopped.
 */
package eu.mirivo.android.audio_recording_engine.engine

sealed class RecorderState {
    object Initial : RecorderState()

    /**
     * startTimeMs is the wall-clock time the recording would have started at had it never paused.
     */
    data class InProgress(val startTimeMs: Long) : RecorderState()
    data class Paused(val durationSeconds: Long) : RecorderState()
    object Complete : RecorderState()
}
