/*
 * Immutable, serializable model of the data behind choosing a point on a map: an optional place id
 * and detailed address, smart pickup suggestions, display texts and buttons, a polling interval,
 * and raw network JSON strings kept as text. Optional extras (pin, snackbar, order data, minimum
 * zoom, spotlight) default to null. Every nested type implements Serializable, so the whole tree
 * can go through Java serialization. The types hold data only and have no behaviour of their own.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.InlineNotificationNode
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SuggestPickupsData
import java.io.Serializable

/**
 * The optional extras come last with null defaults, so callers may leave them out. Each non-null
 * field value must itself be serializable for the object to serialize.
 */
data class ChooseOnMapData(
    val placeId: String?,
    val address: LatLngModel.Detailed?,
    val smartPickupsData: SuggestPickupsData,
    val uiData: UiData,
    val pollingIntervalMs: Long,
    val addressNetworkJson: String?,
    val areaNetworkJson: String?,
    val locationsNetworkJson: String?,
    val pin: Pin? = null,
    val snackbar: Snackbar? = null,
    val orderData: OrderData? = null,
    val minZoom: Int? = null,
    val spotlight: Spotlight? = null,

    ) : Serializable {

    enum class GeoSuggestionAction {
        CONFIRM,
        RESET_PICKUP,
        RESET_PICKUP_PREREQUISITE,
        GET_DIRECTIONS
    }

    data class OrderData(
        val priceLockHash: String,
        val serverUrl: String,
        val searchToken: String,
        val showSurgeConfirmation: Boolean,
        val surgeString: String?,
        val searchCategoryId: String?
    ) : Serializable

    data class RememberPickupPointBanner(
        val bannerType: String,
        val message: String,
        val favoriteId: Long?,
        val isOptedIn: Boolean,
        val isDismissible: Boolean
    ) : Serializable

    /**
     * primaryButton has no default yet follows defaulted fields, so a caller that skips any of
     * those must pass primaryButton by name.
     */
    data class UiData(
        val titleHtml: String,
        val descriptionHtml: String?,
        val priceHtml: String?,
        val isValidPinPoint: Boolean,
        val actionString: String? = null,
        val subtitle: String? = null,
        val disclaimerHtml: String? = null,
        val banner: RememberPickupPointBanner? = null,
        val primaryButton: PrimaryButtonModel,
        val secondaryButton: SecondaryButtonModel? = null,
        val hideSmartLocationSelector: Boolean? = null,
        val inlineBanner: InlineNotificationNode? = null,
        val inlineBannerId: String? = null
    ) : Serializable

    /**
     * A circle given by a centre point and a radius in meters.
     */
    data class Spotlight(
        val center: LatLngModel.Common,
        val radiusMeters: Double,
    ) : Serializable

    /**
     * text is open so the subclass can override it and pass it on to the base constructor.
     * ChooseCategory is the only subtype, so a when over Action needs only that branch.
     */
    sealed class Action(open val text: String) : Serializable {
        data class ChooseCategory(override val text: String) : Action(text)
    }

    data class Snackbar(
        val text: String,
        val action: Action?,
        val triggerType: TriggerType,
    ) : Serializable {

        /**
         * Each constant carries a lowercase string; for example, ON_CLICK.type is "on_click".
         */
        enum class TriggerType(val type: String) {
            IMMEDIATE("immediate"),
            ON_CLICK("on_click")
        }
    }

    data class Pin(
        val title: String,
        val subtitle: String?,
    ) : Serializable

    data class InlineBanner(
        val id: String,
        val description: String,
        val icon: String,
        val style: Style
    ) : Serializable {
        enum class Style {
            SUCCESS,
            WARNING,
            DANGER,
            PROMO,
            NEUTRAL
        }
    }
}
