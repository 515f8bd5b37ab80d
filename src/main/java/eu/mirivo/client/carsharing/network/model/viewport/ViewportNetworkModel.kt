/*
 * Gson model of a map rectangle, given by its north-east and south-west corner locations under
 * snake_case JSON keys.
 */
package eu.mirivo.client.carsharing.network.model.viewport

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingLocationNetworkModel

data class ViewportNetworkModel(
    @SerializedName("north_east")
    val northEast: CarsharingLocationNetworkModel,
    @SerializedName("south_west")
    val southWest: CarsharingLocationNetworkModel,
)
