/*
 * Gson-mapped button with a title, a ui_type string, and optional icon URL and analytics event.
 */
package eu.mirivo.client.carsharing.network.model.damagedetection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsEventNetworkModel

data class DamageDetectionLegacyButtonNetworkModel(
    @SerializedName("title") val title: String,
    @SerializedName("ui_type") val uiType: String,
    @SerializedName("leading_icon_url") val leadingIconUrl: String?,
    @SerializedName("report_event") val reportEvent: CarsharingAnalyticsEventNetworkModel?,
)
