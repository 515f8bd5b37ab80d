package eu.mirivo.verification.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * An analytics event the backend attaches to an action or a step.
 */
data class VerificationActionAnalyticsNetworkModel(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("parameters") val parameters: Map<String, String>,
)
