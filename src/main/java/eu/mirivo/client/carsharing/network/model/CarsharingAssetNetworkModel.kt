/*
 * Gson model of a backend-supplied asset: either a still image with an optional tint or a Lottie
 * animation, each with a URL and an optional dark URL. Decoding goes through the custom adapter
 * attached to the sealed class.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.adapter.CarsharingAssetAdapter

@JsonAdapter(CarsharingAssetAdapter::class)
sealed class CarsharingAssetNetworkModel {
    /**
     * This field is a mutable var on the base class, outside the data class constructors. It is
     * therefore left out of the subtypes' equals, hashCode and copy, and stays null unless it is
     * set after the subtype is built.
     */
    @SerializedName("size")
    var size: SizeNetworkModel? = null

    data class Image(
        @SerializedName("url") val url: String,
        @SerializedName("dark_url") val darkUrl: String?,
        @SerializedName("tint") val tint: ColorNetworkModel?
    ) : CarsharingAssetNetworkModel()

    data class Lottie(
        @SerializedName("url") val url: String,
        @SerializedName("dark_url") val darkUrl: String?,
    ) : CarsharingAssetNetworkModel()
}
