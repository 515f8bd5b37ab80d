package eu.mirivo.client.crossdomaincore.network.action

import com.google.gson.annotations.SerializedName

/**
 * Represents a network model for opening a link in the home screen.
 *
 * @property url The URL of the link to be opened.
 */
data class HomeOpenLinkNetworkModel(
    @SerializedName("url") val url: String,
) : HomeActionNetworkModel("ridehailing.home.open_link")
