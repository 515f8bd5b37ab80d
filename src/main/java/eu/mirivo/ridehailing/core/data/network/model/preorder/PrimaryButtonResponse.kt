/*
 * Describes a primary button with a non-nullable title, while its action, UI type, analytics event
 * and enabled flag are nullable and default to null. The action reuses the pickup response's geo
 * suggestion action type.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.pickup.GetPickupDataResponse

data class PrimaryButtonResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("action")
    val action: GetPickupDataResponse.GeoSuggestionActionType? = null,
    @SerializedName("ui_type")
    val uiType: String? = null,
    @SerializedName("analytics_event")
    val analyticsEvent: String? = null,
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null,
)
