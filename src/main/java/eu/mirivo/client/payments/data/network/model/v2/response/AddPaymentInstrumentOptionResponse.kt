/*
 * Gson-mapped description of one option for adding a payment instrument; initiationUrl is the only
 * optional field, defaulting to null.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName

data class AddPaymentInstrumentOptionResponse(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("display_depth") val displayDepth: Int,
    @SerializedName("initiation_url") val initiationUrl: String? = null
)
