/*
 * Gson request body that sends an order id together with the ordered list of report steps.
 */
package eu.mirivo.client.carsharing.network.model.damagedetection

import com.google.gson.annotations.SerializedName

data class DamageDetectionSubmitReportRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("steps")
    val steps: List<DamageDetectionSubmitStepNetworkModel>
)
