/*
 * Models a background fill read from JSON, where the "type" field picks the subtype: "solid" wraps
 * a color model, "gradient" wraps a gradient key.
 */
package eu.mirivo.client.backenddrivenuicore.network.common

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class BackgroundColorNetworkModel {

    @HierarchySerialization.Subtype(typeDiscriminator = "solid")
    internal data class Solid(
        @SerializedName("color")
        val color: ColorNetworkModel
    ) : BackgroundColorNetworkModel()

    /**
     * The gradient is picked by a key from a fixed enum rather than sent as its own colors, so
     * only gradients listed in the enum can be named.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "gradient")
    internal data class Gradient(
        @SerializedName("gradient")
        val gradient: GradientReferenceKey
    ) : BackgroundColorNetworkModel() {

        internal enum class GradientReferenceKey {
            @SerializedName("core.bolt-plus")
            @FallbackEnumValue
            CORE_BOLT_PLUS
        }
    }
}
