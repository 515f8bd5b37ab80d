/*
 * Gson-mapped request body that records a chosen location: an optional place id and typed
 * coordinates, plus address, area and location details passed through as raw JSON trees with no
 * fixed schema.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class RecordLocationRequest(
    // selected place id
    @SerializedName("selected_place_id")
    val placeId: String?,

    // coordinates of the selected location
    @SerializedName("selected_location_coords")
    val location: Location,

    // address details
    @SerializedName("address")
    val address: JsonObject,

    // areas information
    @SerializedName("areas")
    val areas: JsonArray,

    @SerializedName("locations")
    val locations: JsonArray
) {
    /**
     * Sent as a nested object under selected_location_coords with lat and lng keys.
     */
    data class Location(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )
}
