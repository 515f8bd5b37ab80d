/*
 * Gson-mapped pair of an id and a Double tip amount.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class TipRequest(
        @SerializedName("id") val id: String,
        @SerializedName("amount") val amount: Double)
