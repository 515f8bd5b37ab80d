package eu.mirivo.client.crossdomaincore.network.action

import com.google.gson.annotations.SerializedName

/**
 * Represents a network model for opening a Ride Hailing (RH) address search in the home screen.
 *
 * @property categoryId The category identifier for the search.
 * @property clearPickupAddress Indicates whether to clear the pickup address.
 */
data class HomeOpenRhAddressSearchNetworkModel(
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("clear_pickup_address") val clearPickupAddress: Boolean?,
) : HomeActionNetworkModel("ridehailing.home.open_rh_address_search")
