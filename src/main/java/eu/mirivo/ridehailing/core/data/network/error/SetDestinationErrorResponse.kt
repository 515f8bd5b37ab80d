/*
 * Gson-mapped error body for setting a destination: title, body, a severity string and an optional
 * confirmation payload kept as raw JSON.
 */
package eu.mirivo.ridehailing.core.data.network.error

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SetDestinationErrorResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("confirmation_payload")
    val confirmationPayload: JsonElement?,
    @SerializedName("severity")
    val severity: String,
) {
    /**
     * Named severity strings for matching the severity field.
     */
    companion object {
        const val SEVERITY_LOW = "low"
        const val SEVERITY_MEDIUM = "medium"
        const val SEVERITY_HIGH = "high"
    }
}
