/*
 * Gson model for one display-content item, in which the type string decides which of storyId, url
 * or modal carries the payload.
 */
package eu.mirivo.client.displaycontent.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse

data class DisplayContentNetworkModel(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("max_show_count") val maxShowCount: Int?,
    @SerializedName("story_id") val storyId: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("modal") val modal: DynamicModalParamsResponse?,
    @SerializedName("report_screen") val analyticsScreen: DisplayContentAnalyticsScreenNetworkModel?
)
