/*
 * Holds the Gson-mapped server description of a carsharing order sheet: whether to show a payment
 * method and which one the server selected, plus action buttons, an optional buttons block and a
 * bottom subtitle. Each Button pairs its display fields with one required action and optional
 * display content shown before or after that action.
 */
package eu.mirivo.client.carsharing.network.model.order

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingOverlayContentNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingPaymentMethodNetworkModel
import eu.mirivo.client.carsharing.network.model.button.block.ButtonsBlockNetworkModel
import eu.mirivo.client.displaycontent.core.data.network.model.DisplayContentNetworkModel

/**
 * The JSON key selected_payment_method is read into overriddenPaymentMethod, which is null when
 * the response gives no payment method.
 */
data class CarsharingOrderSheetNetworkModel(
    @SerializedName("show_payment_method") val showPaymentMethod: Boolean,
    @SerializedName("selected_payment_method") val overriddenPaymentMethod: CarsharingPaymentMethodNetworkModel?,
    @SerializedName("buttons") val buttons: List<Button>,
    @SerializedName("buttons_block") val buttonsBlock: ButtonsBlockNetworkModel?,
    @SerializedName("bottom_subtitle") val bottomSubtitle: String?,
) {

    /**
     * Style, interaction type and state arrive as raw strings from ui_type, ui_interaction_type
     * and ui_state, so their values are not checked here.
     */
    data class Button(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("leading_asset") val leadingAsset: CarsharingAssetNetworkModel?,
        @SerializedName("ui_type") val style: String,
        @SerializedName("ui_interaction_type") val interactionType: String?,
        @SerializedName("ui_state") val state: String,
        @SerializedName("pre_action_display_content") val preActionDisplayContent: DisplayContentNetworkModel?,
        @SerializedName("post_action_display_content") val postActionDisplayContent: DisplayContentNetworkModel?,
        @SerializedName("action") val action: CarsharingOrderActionNetworkModel,
        @SerializedName("offline_overlay_content") val offlineOverlayContent: CarsharingOverlayContentNetworkModel?,
    )
}
