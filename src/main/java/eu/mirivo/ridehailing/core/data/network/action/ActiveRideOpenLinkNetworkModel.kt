package eu.mirivo.ridehailing.core.data.network.action

import com.google.gson.annotations.SerializedName

/**
 * @see [ActiveRideActionIdentifier]
 */
data class ActiveRideOpenLinkNetworkModel(
    @SerializedName("url")
    val url: String,
) : ActiveRideActionNetworkModel(ActiveRideActionIdentifier.OPEN_LINK)
