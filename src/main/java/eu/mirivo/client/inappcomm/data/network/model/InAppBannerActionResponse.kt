/*
 * Models the action a banner runs: a type string plus an optional payload drawn from a closed set
 * of variants. Gson cannot create the abstract Payload class by reflection, so the class-level
 * JsonAdapter hands reading to InAppBannerActionJsonAdapter. That adapter decides which variant to
 * build.
 */
package eu.mirivo.client.inappcomm.data.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.inappcomm.data.adapter.InAppBannerActionJsonAdapter
import eu.mirivo.client.serialization.SkipGsonVerification

@JsonAdapter(InAppBannerActionJsonAdapter::class)
@SkipGsonVerification
data class InAppBannerActionResponse(
    @SerializedName("payload")
    val payload: Payload?,
    @SerializedName("type")
    val type: String,
) {
    /**
     * Each variant holds only the fields its action needs, so code that reads it must branch on
     * the concrete subclass.
     */
    @SkipGsonVerification
    sealed class Payload {

        /**
         * None is a single shared instance with no data. The payload field is also nullable, so
         * "no payload" can arrive either way.
         */
        @SkipGsonVerification
        object None : Payload()

        @SkipGsonVerification
        data class OpenModal(
            @SerializedName("modal")
            val modal: DynamicModalParamsResponse,
        ) : Payload()

        @SkipGsonVerification
        data class OpenUrl(
            @SerializedName("url")
            val url: String,
        ) : Payload()

        /**
         * The body map is limited to string keys and string values.
         */
        @SkipGsonVerification
        data class VerificationPipeline(
            @SerializedName("path")
            val path: String,
            @SerializedName("body")
            val body: Map<String, String>,
        ) : Payload()

        @SkipGsonVerification
        data class OpenStory(
            @SerializedName("story")
            val storyId: String,
        ) : Payload()
    }
}
