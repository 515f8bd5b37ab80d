/*
 * Models a color read from JSON, with the "type" field choosing between a reference given only as
 * a string value and explicit RGBA values.
 */
package eu.mirivo.client.backenddrivenuicore.network.common

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class ColorNetworkModel {

    @HierarchySerialization.Subtype(typeDiscriminator = "reference")
    data class Reference(
        @SerializedName("value")
        val value: String,
    ) : ColorNetworkModel()

    /**
     * The light value is non-null while dark is nullable, so an RGBA color can arrive with its
     * light value alone.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "rgba")
    internal data class Rgba(
        @SerializedName("light")
        val light: RGBAColorResponse,
        @SerializedName("dark")
        val dark: RGBAColorResponse?
    ) : ColorNetworkModel()
}
