/*
 * Gson request body carrying one event string under JSON key "event".
 */
package eu.mirivo.verification.core.network.request

import com.google.gson.annotations.SerializedName

data class VerificationReportSdkEventRequest(
    @SerializedName(value = "event") val event: String?,
)
