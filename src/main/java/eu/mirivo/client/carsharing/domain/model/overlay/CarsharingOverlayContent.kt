/*
 * Describes what an overlay shows: a fullscreen done state, a fullscreen loading state, or a
 * pop-up with buttons. Every variant carries an optional analytics screen. All variants implement
 * Serializable so they can go wherever Java serialization is used.
 */
package eu.mirivo.client.carsharing.domain.model.overlay

import eu.mirivo.client.carsharing.analytics.CarsharingAnalyticsScreen
import eu.mirivo.client.carsharing.domain.model.button.CarsharingButtonStyle

import java.io.Serializable

sealed class CarsharingOverlayContent : Serializable {

    abstract val analyticsScreen: CarsharingAnalyticsScreen?

    data class FullscreenDone(
        val title: String,
        val text: String?,
        override val analyticsScreen: CarsharingAnalyticsScreen?,
    ) : CarsharingOverlayContent()

    data class FullscreenLoading(
        val title: String,
        val text: String?,
        override val analyticsScreen: CarsharingAnalyticsScreen?,
    ) : CarsharingOverlayContent()

    /**
     * ActionT is bounded by Serializable, so a pop-up and its buttons can be serialized along with
     * each button's action.
     */
    data class PopUp<ActionT: Serializable>(
        val title: String,
        val text: String?,
        val buttons: List<Button<ActionT>>,
        override val analyticsScreen: CarsharingAnalyticsScreen?,
    ) : CarsharingOverlayContent() {

        data class Button<ActionT: Serializable>(
            val title: String,
            val style: CarsharingButtonStyle,
            val action: ActionT?,
        ) : Serializable
    }
}
