package eu.mirivo.client.crossdomaincore.network.action

import com.google.gson.annotations.SerializedName

/**
 * Represents a network model for opening a modal in the home screen.
 *
 * @property id The unique identifier of the modal to be opened.
 * @property params Optional parameters to be passed along with the modal.
 */
data class HomeOpenModalActionNetworkModal(
    @SerializedName("id") val id: String,
    @SerializedName("parameters") val params: Map<String, String>?,
) : HomeActionNetworkModel("ridehailing.home.open_modal")
