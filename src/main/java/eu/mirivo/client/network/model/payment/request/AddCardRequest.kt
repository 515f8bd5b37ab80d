/*
 * Request body for adding a payment card, with string card number, cvc and expiry fields, a
 * scanned-card flag and coordinates.
 */
package eu.mirivo.client.network.model.payment.request

import com.google.gson.annotations.SerializedName

data class AddCardRequest(
    @SerializedName("number")
    val cardNumber: String,
    @SerializedName("cvc")
    val cvc: String?,
    @SerializedName("expiry_month")
    val expiryMonth: String,
    @SerializedName("expiry_year")
    val expiryYear: String,
    @SerializedName("is_card_io_scanned")
    val isCardIoScanned: Boolean,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
)
