/*
 * Gson model for a single failure reason, carried as a numeric code.
 */
package eu.mirivo.verification.core.network.response

import com.google.gson.annotations.SerializedName

data class FlowRunFailReason(
    @SerializedName("code") val code: Int
)
