/*
 * Gson model of the analytics screen (report_screen) reported while a display content is shown.
 */
package eu.mirivo.client.displaycontent.core.data.network.model

import com.google.gson.annotations.SerializedName

data class DisplayContentAnalyticsScreenNetworkModel(
    @SerializedName("name") val name: String,
)
