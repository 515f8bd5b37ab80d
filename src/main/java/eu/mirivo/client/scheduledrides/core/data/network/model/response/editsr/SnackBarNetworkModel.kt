/*
 * Gson model for a snack bar: the HTML title is required, while the subtitle HTML and the
 * analytics event may be null.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response.editsr

import com.google.gson.annotations.SerializedName

data class SnackBarNetworkModel(
    @SerializedName("title_html") val titleHtml: String,
    @SerializedName("subtitle_html") val subtitleHtml: String? = null,
    @SerializedName("analytics_event") val analyticsEvent: String?
)
