/*
 * Gson model of one action button sent by the server: its kind, display style, label, optional
 * analytics event name and optional confirmation payload.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response.editsr

import com.google.gson.annotations.SerializedName

data class ActionNetworkModel(
    @SerializedName("type") val type: ActionType,
    @SerializedName("ui_type") val uiType: String,
    @SerializedName("title") val title: String,
    @SerializedName("analytics_event") val analyticsEvent: String?,
    @SerializedName("confirmation_payload") val payload: String?,
)
