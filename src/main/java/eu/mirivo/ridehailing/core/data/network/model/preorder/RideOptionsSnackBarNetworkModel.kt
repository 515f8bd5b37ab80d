/*
 * Holds a ride-options snackbar as Gson reads it from JSON.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

/**
 * Only the message is declared non-null; the rest may be absent.
 */
data class RideOptionsSnackBarNetworkModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title_html")
    val title: String?,
    @SerializedName("text_html")
    val message: String,
    @SerializedName("buttons")
    val buttons: List<SnackBarButton>?,
    @SerializedName("report_screen")
    val reportScreen: ReportEvent?
) {

    /**
     * A named screen report with optional string parameters.
     */
    data class ReportEvent(
        @SerializedName("name")
        val name: String,
        @SerializedName("parameters")
        val parameters: Map<String, String>?
    )

    /**
     * One snackbar button: its label and the action it triggers.
     */
    data class SnackBarButton(
        @SerializedName("action")
        val action: RideOptionSnackbarButtonActionBase,
        @SerializedName("text")
        val text: String
    )

}
