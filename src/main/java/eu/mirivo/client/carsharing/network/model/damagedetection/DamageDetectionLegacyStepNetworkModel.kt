/*
 * Holds one legacy damage-detection photo step as Gson parses it from snake_case JSON keys: a
 * photo type, the content shown before capturing and the content shown after.
 */
package eu.mirivo.client.carsharing.network.model.damagedetection

import com.google.gson.annotations.SerializedName

data class DamageDetectionLegacyStepNetworkModel(
    @SerializedName("photo_type")
    val photoType: String,
    @SerializedName("pre_capture")
    val preCapture: PreCapture,
    @SerializedName("post_capture")
    val postCapture: PostCapture,
) {
    /**
     * Before capture: an HTML title, a preview image, and buttons to capture a photo or to submit
     * the step with no damage.
     */
    data class PreCapture(
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("preview_image_url")
        val previewImageUrl: String,
        @SerializedName("capture_button")
        val captureButton: DamageDetectionLegacyButtonNetworkModel,
        @SerializedName("submit_step_no_damage_button")
        val submitStepNoDamageButton: DamageDetectionLegacyButtonNetworkModel,
    )

    /**
     * After capture: an HTML title and buttons to submit the step with damage or to retry the
     * capture.
     */
    data class PostCapture(
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("submit_step_damage_button")
        val submitStepDamageButton: DamageDetectionLegacyButtonNetworkModel,
        @SerializedName("retry_capture_button")
        val retryCaptureButton: DamageDetectionLegacyButtonNetworkModel,
    )
}
