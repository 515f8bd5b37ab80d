/*
 * Gson model of the price confirmation bottom sheet: HTML title and subtitle, action buttons, and
 * a screen analytics name that, unlike the date error alert's, may be null.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response.editsr

import com.google.gson.annotations.SerializedName

data class PriceConfirmationBottomSheet(
    @SerializedName("title_html") val title: String,
    @SerializedName("subtitle_html") val subtitle: String,
    @SerializedName("screen_analytics_event") val screenAnalytics: String?,
    @SerializedName("actions") val actions: List<ActionNetworkModel>,
)
