/*
 * Request body for fetching payments data: coordinates, a flow name and status filters.
 * externalPaymentMethods defaults to an empty list when the caller omits it.
 */
package eu.mirivo.client.payments.data.network.model.v2.request

import com.google.gson.annotations.SerializedName

class GetPaymentsDataV2Request(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("flow") val flow: String,
    @SerializedName("status_filter") val statusFilter: List<String>,
    @SerializedName("external_payment_methods") val externalPaymentMethods: List<String> = emptyList(),
)
