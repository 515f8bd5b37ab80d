/*
 * Gson response body whose JSON "modals" array fills the messages list.
 */
package eu.mirivo.client.inappcomm.data.network.model

import com.google.gson.annotations.SerializedName

class GetMessagesResponse(
    @SerializedName("modals")
    val messages: List<InAppMessageResponse>,
)
