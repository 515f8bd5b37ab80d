/*
 * One rating addition (a feedback reason the rider picked) sent with a finished-ride rating.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("id") val id: String,
)
