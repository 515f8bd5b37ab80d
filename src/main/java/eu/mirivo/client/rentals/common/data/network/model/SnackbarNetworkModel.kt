/*
 * Gson model of a snackbar with required HTML text, plus optional id, title, maximum show count
 * and list of buttons.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SnackbarNetworkModel(
    @SerializedName("id") val id: String?,
    @SerializedName("title_html") val titleHtml: String?,
    @SerializedName("text_html") val textHtml: String,
    @SerializedName("max_show_count") val maxShowCount: Int?,
    @SerializedName("buttons") val buttons: List<SnackbarButton>?
) {
    /**
     * The button label is required, while its action is kept as raw JSON and may be null.
     */
    data class SnackbarButton(
        @SerializedName("text") val text: String,
        @SerializedName("action") val action: JsonObject?
    )
}
