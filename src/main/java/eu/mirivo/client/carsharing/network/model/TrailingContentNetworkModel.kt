/*
 * Models trailing content from the network as one of three variants: a badge, a carsharing asset
 * or text. The JSON "type" field's value selects which subclass is built, matched against the
 * discriminator strings on each subtype.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * A payload's "type" value must equal one of the Subtype discriminators below to map to a variant.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class TrailingContentNetworkModel {
    @HierarchySerialization.Subtype(typeDiscriminator = "badge")
    data class TrailingContentBadgeNetworkModel(
        @SerializedName("badge")
        val badge: BadgeNodeNetworkModel,
    ) : TrailingContentNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "asset")
    data class TrailingContentAssetNetworkModel(
        @SerializedName("asset")
        val asset: CarsharingAssetNetworkModel,
    ) : TrailingContentNetworkModel()

    /**
     * The text arrives under the text_html key and is a non-null String in Kotlin.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "text")
    data class TrailingContentTextNetworkModel(
        @SerializedName("text_html")
        val text: String,
    ) : TrailingContentNetworkModel()
}
