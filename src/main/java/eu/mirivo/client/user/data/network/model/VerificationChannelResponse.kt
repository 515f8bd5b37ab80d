/*
 * One channel entry of PhoneVerificationConfigResponse: title and subtitle taken from HTML-named
 * keys, an icon URL, an id, a priority, a country list and a force-show flag, all nullable.
 */
package eu.mirivo.client.user.data.network.model

import com.google.gson.annotations.SerializedName

class VerificationChannelResponse(
    @SerializedName("title_html")
    val title: String?,
    @SerializedName("subtitle_html")
    val subtitle: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("countries")
    val countries: List<String>?,
    @SerializedName("force_show")
    val forceShow: Boolean?,
)
