/*
 * Gson-mapped server model for a horizontal selector screen, where each JSON key is bound by its
 * SerializedName annotation. The root holds HTML title and text, the list of selectable items, a
 * submit button, an optional preselected item id, an optional fallback dialog and an optional
 * screen analytics event. Each item brings its own images, enabled flag, analytics event and
 * request description.
 */
package eu.mirivo.horizontalselector.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.ButtonDataNetworkModel

data class HorizontalSelectorNetworkModel(
    @SerializedName("is_closable") val isClosable: Boolean?,
    @SerializedName("title_html") val titleHtml: String,
    @SerializedName("text_html") val textHtml: String?,
    @SerializedName("horizontal_items") val items: List<ItemModel>,
    @SerializedName("submit_button") val submitButton: ButtonDataNetworkModel,
    @SerializedName("selected_item_id") val selectedItemId: String?,
    @SerializedName("fallback_dialog") val fallbackDialog: FallbackDialogModel?,
    @SerializedName("report_screen") val reportScreen: AnalyticsEventNetworkModel?,
) {
    /**
     * Only the title and cancel text are non-null types, so the retry button text may be absent.
     */
    data class FallbackDialogModel(
        @SerializedName("title_html") val titleHtml: String,
        @SerializedName("subtitle_html") val subtitleHtml: String?,
        @SerializedName("retry_button_text") val retryButtonText: String?,
        @SerializedName("cancel_button_text") val cancelButtonText: String,
    )

    /**
     * The deprecated image fields sit beside their asset node replacements; only the plain image
     * is declared non-null.
     */
    data class ItemModel(
        @SerializedName("id") val id: String,
        @SerializedName("title_html") val titleHtml: String?,
        @Deprecated("Use asset_node instead")
        @SerializedName("image") val asset: AssetNetworkModel,
        @SerializedName("asset_node") val assetNode: AssetNodeNetworkModel?,
        @Deprecated("Use selected_asset_node instead")
        @SerializedName("selected_image") val selectedAsset: AssetNetworkModel?,
        @SerializedName("selected_asset_node") val selectedAssetNode: AssetNodeNetworkModel?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("post_request") val postRequest: PostRequestDataModel,
        @SerializedName("report_event") val reportEvent: AnalyticsEventNetworkModel?
    )

    /**
     * The body is typed as a flat map of string keys to string values.
     */
    data class PostRequestDataModel(
        @SerializedName("path") val path: String,
        @SerializedName("body") val body: Map<String, String>,
    )
}
