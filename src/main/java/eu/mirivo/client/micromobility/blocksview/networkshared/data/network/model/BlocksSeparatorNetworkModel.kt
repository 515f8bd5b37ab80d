/*
 * Models how blocks are divided as variants picked by the JSON "type" field: none, card, or a
 * rectangular line with its own color and height.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class BlocksSeparatorNetworkModel {

    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(
        typeDiscriminator = "none",
        isFallback = true,
    )
    /**
     * Flagged as the fallback subtype, and also the variant chosen by an explicit "none".
     */
    data object None : BlocksSeparatorNetworkModel()

    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(
        typeDiscriminator = "card",
    )
    /**
     * Carries no fields, so only the discriminator selects it.
     */
    data object Card : BlocksSeparatorNetworkModel()

    @HierarchySerialization.Subtype(
        typeDiscriminator = "rectangular",
    )
    /**
     * The deprecated color stays non-null and required, while color_v2 may be null, so both must
     * be read.
     */
    data class Rectangular(
        @Deprecated("Use color_v2 instead")
        @SerializedName("color") val color: RGBAColorResponse,
        @SerializedName("color_v2") val colorV2: ColorNetworkModel?,
        @SerializedName("height") val height: Int,
    ) : BlocksSeparatorNetworkModel()
}
