/*
 * Holds one piece of dialog content: HTML-formatted text plus an icon URL that may be null.
 */
package eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model

import com.google.gson.annotations.SerializedName

data class ConfirmationDialogContentModel(
    @SerializedName("text_html")
    val textHtml: String,
    @SerializedName("icon_url")
    val iconUrl: String?,
)
