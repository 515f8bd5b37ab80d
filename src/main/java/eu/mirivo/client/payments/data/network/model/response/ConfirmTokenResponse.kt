/*
 * Models the reply to a token confirmation as one of three results, chosen by the JSON "type"
 * field: a plain success, an error carrying a code and message, or a web challenge carrying a URL.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

data class ConfirmTokenResponse(
    @SerializedName("result")
    val result: Result,
) {

    /**
     * The "type" value decides which subtype is built, so it must be one of the three
     * discriminators declared below.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface Result {

        /**
         * Success holds no fields, so one shared object stands for every success reply.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "success")
        @ConsistentKotlinObjectSerialization
        object Success : Result

        @HierarchySerialization.Subtype(typeDiscriminator = "error")
        data class Error(
            @SerializedName("error")
            val data: ErrorData,
        ) : Result

        @HierarchySerialization.Subtype(typeDiscriminator = "web-challenge")
        data class WebChallenge(
            @SerializedName("challenge_data")
            val data: ChallengeData,
        ) : Result

        /**
         * ErrorData and ChallengeData do not implement Result; they are only the payloads nested
         * under Error and WebChallenge.
         */
        data class ErrorData(
            @SerializedName("code")
            val code: String,
            @SerializedName("message")
            val message: String,
        )

        data class ChallengeData(
            @SerializedName("url")
            val url: String,
        )
    }
}
