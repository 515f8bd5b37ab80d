/*
 * Result of submitting a payment, decoded as a sealed hierarchy where the JSON "type" field picks
 * the subtype. Ok carries no data, Pending carries text for a waiting screen, and Challenged
 * carries a preauthorization that still has to be completed.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface SubmitPaymentResponse {
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "ok")
    data object Ok : SubmitPaymentResponse

    @HierarchySerialization.Subtype(typeDiscriminator = "pending")
    data class Pending(
        @SerializedName("pending_ui")
        val pendingUi: PendingUi,
    ): SubmitPaymentResponse {
        /**
         * messageHtml is nullable, so a pending screen may show only the title.
         */
        data class PendingUi(
            @SerializedName("title_html")
            val titleHtml: String,
            @SerializedName("message_html")
            val messageHtml: String?,
        )
    }

    /**
     * Selected by the discriminator value "challenge", which differs from the class name.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "challenge")
    data class Challenged(
        @SerializedName("payment_preauthorization")
        val paymentPreauthorization: PaymentPreAuthorizationResponse,
    ): SubmitPaymentResponse
}
