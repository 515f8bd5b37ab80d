/*
 * Gson request body that submits a rating for an order, together with feedback additions and an
 * optional comment; the code here does not restrict rating to any range.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class RatingAutoSubmissionRequest(
    @SerializedName("order_handle") val orderHandle: OrderHandle,
    @SerializedName("rating") val rating: Int,
    @SerializedName("rating_additions") val ratingAdditions: List<FeedbackRequest>,
    @SerializedName("comment") val comment: String?,
)
