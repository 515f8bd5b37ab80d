/*
 * Describes an order's recording: when its first file was created, in milliseconds, and the total
 * size of its files in bytes.
 */
package eu.mirivo.android.audio_recording_engine.engine

data class RecordingProperties(
    val createdTimeStampMs: Long,
    val sizeBytes: Long
)
