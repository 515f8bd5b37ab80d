/*
 * Wraps the optional button read from the header_trailing_button JSON key.
 */
package eu.mirivo.client.carsharing.network.model.button

import com.google.gson.annotations.SerializedName

class OrderMapButtonsNetworkModel(
    @SerializedName("header_trailing_button")
    val headerTrailingButton: OrderMapButtonNetworkModel?
)
