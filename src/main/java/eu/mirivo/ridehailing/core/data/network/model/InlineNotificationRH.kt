/*
 * Gson fills these classes from an inline notification payload, matching the JSON keys named in
 * the SerializedName annotations rather than the property names.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class InlineNotificationRH(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("view_state") val viewState: ViewState
) {

    /**
     * The payload may leave out title and description.
     */
    data class ViewState(
        @SerializedName("style") val style: String,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
    )

}
