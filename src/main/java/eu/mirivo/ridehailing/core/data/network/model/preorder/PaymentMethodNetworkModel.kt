/*
 * Pairs a payment method's type with its id, both non-nullable strings.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

data class PaymentMethodNetworkModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: String,
)
