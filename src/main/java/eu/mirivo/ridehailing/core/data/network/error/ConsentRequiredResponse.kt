package eu.mirivo.ridehailing.core.data.network.error

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.ErrorAction

data class ConsentRequiredResponse(
    @SerializedName("description_html")
    val descriptionHtml: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("primary_action")
    val primaryAction: ErrorAction,
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("consent_type")
    val consentType: String?,
)
