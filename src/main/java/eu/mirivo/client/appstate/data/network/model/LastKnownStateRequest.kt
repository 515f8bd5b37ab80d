/*
 * Request part giving an optional location and an optional opened product; when either is present,
 * all of its own fields are required.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

class LastKnownStateRequest(

    @SerializedName("location")
    val location: Location?,

    @SerializedName("opened_product")
    val openedProduct: Product?,

) {
    /**
     * Coordinates are plain doubles with no range check here.
     */
    class Location(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )

    class Product(
        @SerializedName("product")
        val product: String
    )
}
