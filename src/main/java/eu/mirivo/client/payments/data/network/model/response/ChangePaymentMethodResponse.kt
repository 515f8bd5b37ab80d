/*
 * Result of changing a payment method, told apart by the "type" field: "ok" gives the Ok
 * singleton, while "challenge" gives Challenged, which carries a preauthorization read from
 * "payment_preauthorization".
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * A new subtype needs its own distinct discriminator value.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface ChangePaymentMethodResponse {

    /**
     * No challenge is required.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "ok")
    data object Ok : ChangePaymentMethodResponse

    /**
     * Payment needs to be authorized.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "challenge")
    data class Challenged(@SerializedName("payment_preauthorization") val paymentPreauthorization: PaymentPreAuthorizationResponse) : ChangePaymentMethodResponse
}
