package eu.mirivo.client.crossdomaincore.network.action

import com.google.gson.annotations.SerializedName

/**
 * Represents the network model for opening tours in a city.
 *
 * @property tourIds List of tour identifiers to be opened.
 * @property cityId Identifier of the city where the tours are located.
 */
data class HomeOpenToursNetworkModel(
    @SerializedName("tour_ids") val tourIds: List<String>,
    @SerializedName("city_id") val cityId: String,
) : HomeActionNetworkModel("ridehailing.home.open_rh_tours")
