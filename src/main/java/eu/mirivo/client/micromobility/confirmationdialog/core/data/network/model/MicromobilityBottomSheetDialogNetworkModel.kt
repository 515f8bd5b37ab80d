/*
 * Backend-driven bottom sheet dialog with an HTML title and body, one close button, an optional
 * asset and a screen analytics event, read by Gson through the annotated snake_case keys. Unlike
 * the confirmation dialog model it has no action list, so its only button is the close button.
 */
package eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel

/**
 * reportScreen is the screen-level analytics event, kept apart from the close button's own
 * reportEvent so the two can be reported separately.
 */
data class MicromobilityBottomSheetDialogNetworkModel(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("content_html")
    val contentHtml: String,
    @SerializedName("close_button")
    val closeButton: CloseButton,
    @SerializedName("asset")
    val asset: AssetNetworkModel?,
    @SerializedName("asset_node")
    val assetNode: AssetNodeNetworkModel?,
    @SerializedName("asset_should_fill_width")
    val assetShouldFillWidth: Boolean?,
    @SerializedName("report_screen")
    val reportScreen: AnalyticsEventNetworkModel?,
) {

    /**
     * text and uiType are declared non-null, while style and reportEvent may be missing from the
     * JSON and then stay null.
     */
    data class CloseButton(
        @SerializedName("text")
        val text: String,
        @SerializedName("ui_type")
        val uiType: String,
        @SerializedName("style")
        val style: MainButtonNodeNetworkModel.MainButtonNodeStyle?,
        @SerializedName("report_event")
        val reportEvent: AnalyticsEventNetworkModel?,
    )
}
