/*
 * Holds a cancellation snackbar: a required title, plus an optional subtitle, action and analytics
 * screen name. The action is chosen by its own "type" field.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.cancellation

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

data class SnackBarData(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("action") val action: Action?,
    @SerializedName("analytics_screen") val analyticsScreen: String?
) {
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    interface Action {
        /**
         * A deeplink action requires all three fields: the link, the button title and the
         * analytics event name.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "deeplink")
        data class Deeplink(
            @SerializedName("deeplink") val deeplink: String,
            @SerializedName("title") val title: String,
            @SerializedName("analytics_event") val analyticsEvent: String,
        ) : Action
    }
}
