/*
 * Gson request body for an unsafe-driving report: the order handle plus the chosen negative
 * signals, sent as a list of strings.
 */
package eu.mirivo.rhsafety.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

data class PostUnsafeDrivingReportRequest(
    @SerializedName("order_handle")
    val orderHandle: OrderHandle,
    @SerializedName("negative_signals")
    val negativeSignals: List<String>,
)
