/*
 * Models overlay content the backend can send: a pop-up with buttons, a fullscreen loading state
 * or a fullscreen done state, each able to carry an analytics screen.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.adapter.CarsharingOverlayContentAdapter
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel

/**
 * Gson uses the named adapter for this sealed type instead of its reflective default, for both
 * reading and writing.
 */
@JsonAdapter(CarsharingOverlayContentAdapter::class)
sealed class CarsharingOverlayContentNetworkModel {

    /**
     * Every variant shares this field, and its private setter keeps Kotlin callers from assigning
     * it, so it stays null unless deserialization writes it.
     */
    @SerializedName("report_screen")
    var analyticsScreen: CarsharingAnalyticsScreenNetworkModel? = null
        private set

    data class PopUp(
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String?,
        @SerializedName("buttons") val buttons: List<Button>,
    ) : CarsharingOverlayContentNetworkModel() {
        /**
         * The style value comes from the ui_type key, and action may be null.
         */
        data class Button(
            @SerializedName("title") val title: String,
            @SerializedName("ui_type") val style: String,
            @SerializedName("action") val action: BackendActionNetworkModel?,
        )
    }

    data class FullscreenLoading(
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String?,
    ) : CarsharingOverlayContentNetworkModel()

    data class FullscreenDone(
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String?,
    ) : CarsharingOverlayContentNetworkModel()
}
