/*
 * Wraps an asset as a backend-driven UI node, either an image or a Lottie animation, chosen by the
 * JSON "type" field. AssetNetworkModel carries only a URL, while each subtype here holds a
 * complete node model from the backend-driven UI core.
 */
package eu.mirivo.client.rentals.common.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.LottieNodeNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.serialization.HierarchySerialization.Subtype

@HierarchySerialization(
    typeDiscriminatorFieldName = "type",
)
sealed interface AssetNodeNetworkModel {

    /**
     * Marked as the fallback subtype, so any discriminator other than "image" or "lottie" resolves
     * to this data-less object.
     */
    @Subtype(
        typeDiscriminator = "unknown",
        isFallback = true,
    )
    @ConsistentKotlinObjectSerialization
    data object Unknown : AssetNodeNetworkModel

    @Subtype(
        typeDiscriminator = "image",
    )
    data class Image(
        @SerializedName("node")
        val node: ImageNodeNetworkModel,
    ) : AssetNodeNetworkModel

    @Subtype(
        typeDiscriminator = "lottie",
    )
    data class Lottie(
        @SerializedName("node")
        val node: LottieNodeNetworkModel,
    ) : AssetNodeNetworkModel
}
