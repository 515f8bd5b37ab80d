/*
 * Gson model of a date error alert: HTML title and subtitle, a required screen analytics event
 * name, and the action buttons it shows.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response.editsr

import com.google.gson.annotations.SerializedName

data class DateErrorAlertNetworkModel(
    @SerializedName("title_html") val title: String,
    @SerializedName("subtitle_html") val subtitle: String,
    @SerializedName("screen_analytics_event") val screenAnalytics: String,
    @SerializedName("actions") val actions: List<ActionNetworkModel>,
)
