/*
 * Gson model with one optional header trailing button, left null when the JSON omits it.
 */
package eu.mirivo.client.carsharing.network.model.button

import com.google.gson.annotations.SerializedName

class UserSearchMapButtonsNetworkModel (
    @SerializedName("header_trailing_button")
    val headerTrailingButton: UserSearchMapButtonNetworkModel?,
)
