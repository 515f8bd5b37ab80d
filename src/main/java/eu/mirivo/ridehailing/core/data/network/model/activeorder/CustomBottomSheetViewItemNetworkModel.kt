/*
 * Polymorphic Gson models for the rows of a custom bottom sheet. The value of each JSON item's
 * type field picks the class that item decodes into. There are four row kinds: a titled item with
 * an icon, a pin code block, a separator and a spacing gap.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface CustomBottomSheetViewItemNetworkModel {

    @HierarchySerialization.Subtype(typeDiscriminator = "item")
    data class MainItemNetworkModel(
        @SerializedName("title_html")
        val title: String,
        @SerializedName("icon_url")
        val icon: String,
    ) : CustomBottomSheetViewItemNetworkModel

    /**
     * Title and description hold HTML text, like the main item's title, while code is a plain
     * string.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "pincode")
    data class PinCodeItemNetworkModel(
        @SerializedName("title_html")
        val title: String,
        @SerializedName("description_html")
        val description: String,
        @SerializedName("code")
        val code: String
    ) : CustomBottomSheetViewItemNetworkModel

    /**
     * A data object has a single instance, so every separator row in the JSON decodes to this same
     * object, which carries no fields besides type.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "separator")
    data object SeparatorItemNetworkModel : CustomBottomSheetViewItemNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "spacing")
    data class SpacingItemNetworkModel(
        @SerializedName("value")
        val value: Float
    ) : CustomBottomSheetViewItemNetworkModel

}
