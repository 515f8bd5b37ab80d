/*
 * Tracks upload progress as a file's index within the total file count.
 */
package eu.mirivo.rhsafety.core.domain.model

data class AudioRecordingUploadProperty(
    val fileIndex: Int,
    val totalFilesCount: Int
)
