/*
 * Holds the server-supplied content of the offline-mode intro screen: an optional image, a title,
 * body text, and an allow button with its own analytics event. It also carries the screen-level
 * analytics report.
 */
package eu.mirivo.client.carsharing.network.model.offlinemode

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsEventNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsScreenNetworkModel

/**
 * The text_html key is stored in text, so this value holds HTML markup rather than plain text.
 * Only the image URL may be absent.
 */
data class CarsharingOfflineModeIntroInfoNetworkModel(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("text_html")
    val text: String,
    @SerializedName("allow_button_text")
    val allowButtonText: String,
    @SerializedName("allow_button_report_event")
    val allowButtonReportEvent: CarsharingAnalyticsEventNetworkModel,
    @SerializedName("report_screen")
    val reportScreen: CarsharingAnalyticsScreenNetworkModel
)
