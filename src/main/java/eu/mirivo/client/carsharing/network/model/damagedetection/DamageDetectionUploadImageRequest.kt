/*
 * Gson request body that pairs a report id with an id; both are required strings.
 */
package eu.mirivo.client.carsharing.network.model.damagedetection

import com.google.gson.annotations.SerializedName

data class DamageDetectionUploadImageRequest(
    @SerializedName("report_id")
    val reportId: String,
    @SerializedName("id")
    val id: String
)
