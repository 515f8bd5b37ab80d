/*
 * One step of a submitted report: a photo type string with a nullable photo id.
 */
package eu.mirivo.client.carsharing.network.model.damagedetection

import com.google.gson.annotations.SerializedName

data class DamageDetectionSubmitStepNetworkModel(
    @SerializedName("photo_type")
    val photoType: String,
    @SerializedName("photo_id")
    val photoId: String?
)
