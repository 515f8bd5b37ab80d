/*
 * Models the reply to an authorise-payment modal action as a sealed hierarchy, so callers handle
 * exactly two outcomes: a success with an optional message, or a challenge to complete.
 */
package eu.mirivo.client.core.data.network.model.payment

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.HierarchySerialization

/**
 * The JSON "type" field selects the subtype, and "success" and "challenge" are the only values
 * mapped here.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class ModalActionAuthorisePaymentResponse {

    @HierarchySerialization.Subtype(typeDiscriminator = "success")
    data class Success(
        @SerializedName("user_message") val userMessage: UserMessage?,
    ) : ModalActionAuthorisePaymentResponse() {

        /**
         * The text is non-null, while the title may be absent.
         */
        data class UserMessage(
            @SerializedName("title") val title: String?,
            @SerializedName("text") val text: String
        )

    }

    @HierarchySerialization.Subtype(typeDiscriminator = "challenge")
    data class Challenge(
        @SerializedName("challenge") val challenge: ChallengeData
    ) : ModalActionAuthorisePaymentResponse() {
        
        data class ChallengeData(
            @SerializedName("type") val type: String,
            @SerializedName("data") val data: String,
        )
        
    }
}
