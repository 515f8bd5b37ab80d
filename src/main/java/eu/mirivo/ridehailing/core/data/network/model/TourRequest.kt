/*
 * Holds a tour id and a city id, serialized by Gson under snake_case keys.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

data class TourRequest(
    @SerializedName("tour_id") val tourId: String,
    @SerializedName("city_id") val cityId: String
)
