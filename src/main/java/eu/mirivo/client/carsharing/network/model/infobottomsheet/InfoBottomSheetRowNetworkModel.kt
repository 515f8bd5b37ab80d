/*
 * Models the rows of an info bottom sheet as a closed set of JSON shapes. Each row's "type" value
 * picks the subclass to deserialize into, and the row's other keys fill that subclass's
 * constructor properties. An optional alignment string sits on the shared base, so every kind of
 * row can carry it.
 */
package eu.mirivo.client.carsharing.network.model.infobottomsheet

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.badge.BadgeNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.serialization.HierarchySerialization.Subtype

/**
 * The "type" value in each JSON row must equal one of the Subtype discriminators declared below.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class InfoBottomSheetRowNetworkModel {

    /**
     * This is a mutable base property rather than a constructor parameter, so JSON sets it on
     * every subtype, but the data classes leave it out of equals, hashCode, toString and copy.
     */
    @SerializedName("alignment")
    var horizontalAlignment: String? = null

    @Subtype(typeDiscriminator = "text")
    data class Text(
        @SerializedName("text_html") val text: String
    ) : InfoBottomSheetRowNetworkModel()

    @Subtype(typeDiscriminator = "key_value")
    data class KeyValue(
        @SerializedName("key_html") val keyText: String,
        @SerializedName("value_html") val valueText: String,
        @SerializedName("value_trailing_asset") val valueTrailingAsset: CarsharingAssetNetworkModel?
    ) : InfoBottomSheetRowNetworkModel()

    @Subtype(typeDiscriminator = "bullet_list_item")
    data class BulletListItem(
        @SerializedName("bullet_html") val bullet: String?,
        @SerializedName("text_html") val text: String,
    ) : InfoBottomSheetRowNetworkModel()

    @Subtype(typeDiscriminator = "icon_list_item")
    data class IconListItem(
        @SerializedName("text_html") val text: String,
        @SerializedName("subtitle_html") val subtitle: String?,
        @SerializedName("leading_icon") val leadingAsset: CarsharingAssetNetworkModel,
    ) : InfoBottomSheetRowNetworkModel()

    @Subtype(typeDiscriminator = "badge")
    data class Badge(
        @SerializedName("badge") val badge: BadgeNetworkModel,
    ) : InfoBottomSheetRowNetworkModel()

    @Subtype(typeDiscriminator = "badge_nodes")
    data class BadgeNodes(
        @SerializedName("badge_nodes") val badgeNodes: List<BadgeNodeNetworkModel>
    ) : InfoBottomSheetRowNetworkModel()

    @Subtype(typeDiscriminator = "spacer")
    data class Spacer(
        @SerializedName("height_pt") val heightDp: Float,
    ) : InfoBottomSheetRowNetworkModel()

    @Subtype(typeDiscriminator = "asset")
    data class Asset(
        @SerializedName("asset") val asset: CarsharingAssetNetworkModel,
    ) : InfoBottomSheetRowNetworkModel()

    @ConsistentKotlinObjectSerialization
    @Subtype(typeDiscriminator = "divider")
    data object Divider : InfoBottomSheetRowNetworkModel()
}
