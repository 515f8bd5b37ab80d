/*
 * Names one finished recording file still to upload, by its index among all the order's files.
 */
package eu.mirivo.android.audio_recording_engine.engine

data class UploadParams(
    val fileIndex: Int,
    val totalFilesCount: Int
)
