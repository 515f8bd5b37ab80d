/*
 * Request body that confirms a finished ride with an integer rating and a list of feedback
 * additions; the comment and tip are nullable.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class ConfirmFinishedRideRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle,
    @SerializedName("rating") val rating: Int,
    @SerializedName("rating_additions") val ratingAdditions: List<FeedbackRequest>,
    @SerializedName("comment") val comment: String?,
    @SerializedName("tip") val tip: TipRequest?
)
