/*
 * Holds one entry of a backend-described radio button list as read from JSON, with each snake_case
 * key mapped to a property by its SerializedName.
 */
package eu.mirivo.client.carsharing.network.model.radiobutton

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel

/**
 * Title, subtitle and value arrive as HTML strings. Only id, titleHtml and isSelected are
 * non-null; the other fields may be absent. isSelected gives the entry's checked state as
 * received.
 */
data class RadioButtonListItemNetworkModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("subtitle_html")
    val subtitleHtml: String?,
    @SerializedName("value_html")
    val valueHtml: String?,
    @SerializedName("is_selected")
    val isSelected: Boolean,
    @SerializedName("leading_asset")
    val leadingAsset: CarsharingAssetNetworkModel?,
    @SerializedName("action")
    val action: BackendActionNetworkModel?,
    @SerializedName("badges")
    val badges: List<BadgeNodeNetworkModel>?,
)
