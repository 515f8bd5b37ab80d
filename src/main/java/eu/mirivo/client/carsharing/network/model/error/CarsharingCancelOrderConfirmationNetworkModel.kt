/*
 * Gson model for a cancel-order confirmation, built from a title, a list of negative feedback
 * reasons and a single button.
 */
package eu.mirivo.client.carsharing.network.model.error

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.button.CarsharingButtonNetworkModel
import eu.mirivo.client.carsharing.network.model.order.CarsharingFeedbackReasonNetworkModel

data class CarsharingCancelOrderConfirmationNetworkModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("negative_reasons")
    val negativeReasons: List<CarsharingFeedbackReasonNetworkModel>,
    @SerializedName("button")
    val button: CarsharingButtonNetworkModel,
)
