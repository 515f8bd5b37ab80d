/*
 * Request body that sends a card BIN to look up its scheme details.
 */
package eu.mirivo.client.payments.data.network.model.v2.request

import com.google.gson.annotations.SerializedName

class GetCardSchemeDetailsRequest(
    @SerializedName("bin") val bin: String,
)
