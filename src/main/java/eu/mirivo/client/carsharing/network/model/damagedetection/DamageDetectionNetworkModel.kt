/*
 * Describes the damage-detection setup that the backend sends as JSON, read into one of three
 * shapes. The value of the "type" field picks the shape. Both "damage_feedback" and "vehicle_scan"
 * carry a main flow plus an upload path and a report id. "legacy" instead carries a submit path, a
 * list of steps and an info button. Every property is non-null, so each key must be present in the
 * payload.
 */
package eu.mirivo.client.carsharing.network.model.damagedetection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class DamageDetectionNetworkModel {
    /**
     * The upload path and report id sit only inside Fallback. The main flow of this subtype has no
     * upload target of its own.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "damage_feedback")
    data class DamageFeedback(
        @SerializedName("main_flow") val mainFlow: DamageDetectionFlowNetworkModel,
        @SerializedName("fallback") val fallback: Fallback
    ) : DamageDetectionNetworkModel() {
        data class Fallback(
            @SerializedName("flow") val flow: DamageDetectionFlowNetworkModel,
            @SerializedName("upload_photo_path") val uploadPhotoPath: String,
            @SerializedName("report_id") val reportId: String,
        )
    }

    /**
     * Unlike DamageFeedback, this subtype keeps its upload path and report id at the top level
     * beside the single main flow.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "vehicle_scan")
    data class VehicleScan(
        @SerializedName("main_flow") val mainFlow: DamageDetectionFlowNetworkModel,
        @SerializedName("upload_photo_path") val uploadPhotoPath: String,
        @SerializedName("report_id") val reportId: String,
    ) : DamageDetectionNetworkModel()

    /**
     * This subtype is flagged with isFallback = true, so it is the one marked to stand in for
     * discriminators other than the two above.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "legacy", isFallback = true)
    data class Legacy(
        @SerializedName("submit_path") val submitPath: String,
        @SerializedName("steps") val steps: List<DamageDetectionLegacyStepNetworkModel>,
        @SerializedName("info_button") val infoButton: InfoButton
    ) : DamageDetectionNetworkModel() {
        data class InfoButton(
            @SerializedName("action") val action: BackendActionNetworkModel
        )
    }
}
