/*
 * Gson model for the reply to a report submission; uploadPhoto is nullable, so the reply may carry
 * no upload details.
 */
package eu.mirivo.client.carsharing.network.model.damagedetection

import com.google.gson.annotations.SerializedName

data class DamageDetectionSubmitReportResponse(
    @SerializedName("upload_photo")
    val uploadPhoto: UploadPhoto?
) {
    /**
     * When present, it carries both a path and a report id as required strings.
     */
    data class UploadPhoto(
        @SerializedName("path")
        val path: String,
        @SerializedName("report_id")
        val reportId: String
    )
}
