/*
 * One report photo to upload, linked to its report by reportId, with its upload status tracked.
 */
package eu.mirivo.client.carsharing.domain.model

import android.net.Uri

data class VehicleReportPhotoUploadModel(
    val photoId: String,
    val reportId: String,
    val uploadPath: String,
    val photoUri: Uri,
    val photoType: String,
    val mandatory: Boolean,
    val status: UploadStatus,
)
