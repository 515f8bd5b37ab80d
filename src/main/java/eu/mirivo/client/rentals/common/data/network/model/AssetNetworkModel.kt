/*
 * Describes an asset sent by the backend, which is either an image or a Lottie animation, each
 * loaded from a URL. The JSON "type" field selects which subtype is built.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.serialization.HierarchySerialization.Subtype

@HierarchySerialization(
    typeDiscriminatorFieldName = "type",
)
sealed interface AssetNetworkModel {

    @Subtype(
        typeDiscriminator = "image",
    )
    data class Image(
        @SerializedName("url")
        val url: String,
    ) : AssetNetworkModel

    @Subtype(
        typeDiscriminator = "lottie",
    )
    data class Lottie(
        @SerializedName("url")
        val url: String,
        @SerializedName("repeat")
        val repeat: Boolean?,
    ) : AssetNetworkModel
}
