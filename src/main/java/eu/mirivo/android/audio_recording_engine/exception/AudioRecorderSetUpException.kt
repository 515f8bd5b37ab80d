/*
 * Thrown when the platform recorder cannot be prepared or started.
 */
package eu.mirivo.android.audio_recording_engine.exception

class AudioRecorderSetUpException(cause: Throwable) : Exception("Audio recorder set-up failed", cause)
