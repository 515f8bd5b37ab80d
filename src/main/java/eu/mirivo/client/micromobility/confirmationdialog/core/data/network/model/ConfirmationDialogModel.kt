/*
 * Gson-mapped JSON for a backend-driven confirmation dialog, holding an HTML title, content blocks
 * and action buttons. Each property is read from the snake_case key in its annotation, so changing
 * a key string breaks parsing while renaming the property does not.
 */
package eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel

/**
 * The deprecated asset and asset_node are both nullable. They may arrive together or not at all,
 * so readers must handle every combination.
 */
data class ConfirmationDialogModel(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("content")
    val content: List<ConfirmationDialogContentModel>,
    @SerializedName("buttons")
    val buttons: List<ConfirmationItemButtonModel>,
    @Deprecated("Use asset_node instead")
    @SerializedName("asset")
    val asset: AssetNetworkModel?,
    @SerializedName("asset_node")
    val assetNode: AssetNodeNetworkModel?,
    @SerializedName("asset_should_fill_width")
    val assetShouldFillWidth: Boolean?,
    @SerializedName("close_action")
    val closeAction: ConfirmationDialogActionModel?,
    @SerializedName("alignment")
    val alignment: ConfirmationDialogAlignment?,
    @SerializedName("report_event")
    val analyticsEvent: AnalyticsEventNetworkModel?
)
