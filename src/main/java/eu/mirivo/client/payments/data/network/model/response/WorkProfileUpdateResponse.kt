/*
 * Response to a work profile update, carrying only the text of a snackbar to show.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName

data class WorkProfileUpdateResponse(
    @SerializedName("snackbar")
    val snackBar: SnackBar
) {
    data class SnackBar(
        @SerializedName("text")
        val text: String
    )
}
