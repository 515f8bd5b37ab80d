/*
 * Describes the Gson-read JSON for a server-driven inline notification node of type
 * bolt.inline_notification. The style is a fixed enum, the leading asset is a small subtype
 * hierarchy picked by a discriminator field, and the buttons reuse the ghost button node model.
 */
package eu.mirivo.client.backenddrivenuicore.network.node

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

data class InlineNotificationNodeNetworkModel(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("leading_asset") val leadingAsset: InlineNotificationNodeAssetNetworkModel?,
    @SerializedName("style") val style: Style,
    @SerializedName("hr_margin") val horizontalMargin: String?,
    @SerializedName("buttons") val buttons: List<GhostButtonNodeNetworkModel>?,
) : NodeNetworkModel(type = "bolt.inline_notification") {

    /**
     * Gson maps each lowercase JSON string to its constant, and neutral carries the fallback
     * marker.
     */
    enum class Style {
        @SerializedName("success")
        SUCCESS,

        @SerializedName("warning")
        WARNING,

        @SerializedName("danger")
        DANGER,

        @SerializedName("promo")
        PROMO,

        @SerializedName("neutral")
        @FallbackEnumValue
        NEUTRAL
    }

    /**
     * The asset object's type field picks default, custom or hidden; only custom holds a nested
     * node, which can be any NodeNetworkModel.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed class InlineNotificationNodeAssetNetworkModel {

        @HierarchySerialization.Subtype(isFallback = true, typeDiscriminator = "default")
        data object Default : InlineNotificationNodeAssetNetworkModel()

        @HierarchySerialization.Subtype(typeDiscriminator = "custom")
        data class Custom(
            @SerializedName("asset") val asset: NodeNetworkModel,
        ) : InlineNotificationNodeAssetNetworkModel()

        @HierarchySerialization.Subtype(typeDiscriminator = "hidden")
        data object Hidden : InlineNotificationNodeAssetNetworkModel()
    }
}
