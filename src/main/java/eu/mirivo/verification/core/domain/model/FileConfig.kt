package eu.mirivo.verification.core.domain.model

/** The largest file the backend takes for an upload. */
data class FileConfig(val maxSizeBytes: Long)
