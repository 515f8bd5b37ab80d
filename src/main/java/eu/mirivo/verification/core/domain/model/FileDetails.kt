package eu.mirivo.verification.core.domain.model

import android.net.Uri

/** A file the user picked for upload: where it is, its display name and size when known. */
data class FileDetails(
    val uri: Uri,
    val name: String,
    val sizeInBytes: Long?,
)
