/*
 * Carries a secondary button as Gson reads it from JSON, reusing the pickup geo-suggestion action
 * type.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.pickup.GetPickupDataResponse

/**
 * Only the analytics event and the enabled flag may be null; the enabled flag stays null when it
 * is absent.
 */
data class SecondaryButtonResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("action")
    val action: GetPickupDataResponse.GeoSuggestionActionType,
    @SerializedName("ui_type")
    val uiType: String,
    @SerializedName("analytics_event")
    val analyticsEvent: String?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null
)
