/*
 * Holds a recording's creation timestamp in milliseconds and its size in bytes.
 */
package eu.mirivo.rhsafety.core.domain.model

data class AudioRecordingInfoProperty(
    val createdTimeStampMs: Long,
    val sizeBytes: Long
)
