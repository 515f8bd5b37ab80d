/*
 * Request body for adding a payment instrument: a latitude/longitude pair plus a URL sent as
 * termination_url.
 */
package eu.mirivo.client.payments.data.network.model.v2.request

import com.google.gson.annotations.SerializedName

class AddPaymentInstrumentRequest(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("termination_url") val terminationUrl: String
)
