/*
 * One negative feedback reason the server offers when an order is cancelled or finished: an id to
 * send back and the text shown to the user.
 */
package eu.mirivo.client.carsharing.network.model.order

import com.google.gson.annotations.SerializedName

data class CarsharingFeedbackReasonNetworkModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("text")
    val text: String,
)
