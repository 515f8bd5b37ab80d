/*
 * Request body that carries a coordinate and a reason string, serialized by Gson under the keys
 * lat, lng and reason.
 */
package ee.peldevel.client.core.data.models

import com.google.gson.annotations.SerializedName

data class ReverseGeocodeAndSnapRequest(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double,
        @SerializedName("reason")
        val reason: String
)
