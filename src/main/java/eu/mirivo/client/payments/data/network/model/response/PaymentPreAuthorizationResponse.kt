/*
 * Holds the challenge returned when a payment is pre-authorized, either as a card URL or as Google
 * Pay request data.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class PaymentPreAuthorizationResponse(
    @SerializedName("challenge")
    val challenge: Challenge,
) {
    /**
     * Gson reads this type through the named adapter class, because by default it cannot build a
     * sealed interface.
     */
    @JsonAdapter(ChallengeJsonAdapter::class)
    sealed interface Challenge {
        data class Card(
            @SerializedName("url")
            val url: String
        ) : Challenge

        data class GooglePay(
            @SerializedName("payment_request")
            val paymentRequest: String,
            @SerializedName("data")
            val data: String,
        ) : Challenge
    }
}
