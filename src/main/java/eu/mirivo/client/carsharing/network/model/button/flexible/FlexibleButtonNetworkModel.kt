/*
 * Describes a server-defined button as a sealed hierarchy that Gson reads through
 * HierarchySerialization. The JSON "type" field picks the subtype: "fill" gives Fill and "square"
 * gives Square. The subtype constructors carry the visual data. The base class holds the fields
 * every button shares: id, UI type and state, offline overlay, action, and display content for
 * before and after the action.
 */
package eu.mirivo.client.carsharing.network.model.button.flexible

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingOverlayContentNetworkModel
import eu.mirivo.client.displaycontent.core.data.network.model.DisplayContentNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class FlexibleButtonNetworkModel {

    companion object {
        private const val TYPE_FILL = "fill"
        private const val TYPE_SQUARE = "square"
    }

    /**
     * Gson sets these lateinit fields by reflection, so if the JSON lacks one, reading it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("ui_type")
    lateinit var uiType: String

    @SerializedName("ui_state")
    lateinit var uiState: String

    @SerializedName("offline_overlay_content")
    var offlineOverlayContent: CarsharingOverlayContentNetworkModel? = null

    /**
     * The action stays a raw JsonObject, so any action shape passes through and is read later by
     * whoever handles the button.
     */
    @SerializedName("action")
    lateinit var action: JsonObject

    @SerializedName("pre_action_display_content")
    var preActionDisplayContent: DisplayContentNetworkModel? = null

    @SerializedName("post_action_display_content")
    var postActionDisplayContent: DisplayContentNetworkModel? = null

    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_FILL)
    data class Fill(
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("leading_asset")
        val leadingAsset: CarsharingAssetNetworkModel?,
        @SerializedName("ui_interaction_type")
        val uiInteractionType: String,
    ) : FlexibleButtonNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_SQUARE)
    data class Square(
        @SerializedName("asset")
        val asset: CarsharingAssetNetworkModel,
    ) : FlexibleButtonNetworkModel()
}
