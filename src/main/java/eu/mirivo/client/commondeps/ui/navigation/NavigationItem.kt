/*
 * Models the entries of a navigation menu as a closed set of item kinds, each holding the data it
 * needs for display plus a fixed slot in one shared order. Every subclass maps itself to a
 * constant of the internal order enum, and order() exposes that constant's ordinal, so callers can
 * sort a mixed list of items into one sequence. The notification and enabled flags default to
 * false and true in the base class. Some items take these flags as constructor values, and others
 * fix them. Items with no data, such as the dividers, are singleton objects.
 */
package eu.mirivo.client.commondeps.ui.navigation

import eu.mirivo.client.appstate.domain.model.RentalVehicleType
import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.displaycontent.domain.model.DisplayContent

sealed class NavigationItem {

    /**
     * Every subclass must set this, and it fixes position rather than identity: SubscribeToPlus
     * and Subscriptions both use SUBSCRIPTIONS, so order() alone cannot tell them apart.
     */
    internal abstract val type: NavigationItemOrderHolder

    /**
     * Returns the zero-based ordinal of the item's slot. For example, Header gives 0, Payments
     * gives 4 and Banner gives 19, so sorting ascending puts the header first and the banner last.
     */
    fun order() = type.ordinal

    /**
     * An item keeps these base values, overrides them with a constant, or takes them from its
     * constructor, as Discounts, Micromobility and RideTaxi do.
     */
    open val notification: Boolean = false
    open val isEnabled: Boolean = true

    /**
     * The declaration order here is the sort order. Inserting, removing or moving a constant
     * shifts the ordinal of every constant after it, which changes order() for those items.
     */
    internal enum class NavigationItemOrderHolder {
        HEADER,
        DIVIDER_HEADER_BOTTOM,
        UPDATE_BANNER,
        DIVIDER_MAIN_INFO_TOP,
        PAYMENTS,
        DISCOUNTS,
        SUBSCRIPTIONS,
        RIDE_HISTORY,
        TRIP_SAFETY,
        WORK_RIDES,
        SUPPORT,
        ABOUT,
        DIVIDER_MAIN_INFO,
        RIDE_TAXI,
        FOOD_DELIVERY,
        MARKET,
        SCHEDULED_CARSHARING,
        CARSHARING,
        RIDE_SCOOTER,
        BANNER,
    }

    /**
     * Only the photo fields and the rating may be left out, and each defaults to null.
     */
    data class Header(
        val title: TextUiModel,
        val subtitle: TextUiModel,
        val photo: ImageUiModel? = null,
        val photoAccessory: ImageUiModel? = null,
        val riderRatingFormatted: String? = null,
    ) : NavigationItem() {
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.HEADER
    }

    /**
     * This has no data, so a single instance serves every list, and equality is identity.
     */
    object DividerHeaderBottom : NavigationItem() {
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.DIVIDER_HEADER_BOTTOM
    }

    data class UpdateBanner(
        val image: ImageUiModel,
        val availableVersionCode: Int,
        val isCriticalUpdate: Boolean,
        val state: State
    ): NavigationItem() {
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.UPDATE_BANNER
        enum class State {
            DEFAULT,
            DOWNLOADING,
            READY_TO_INSTALL,
        }
    }

    object DividerMainInfoTop : NavigationItem() {
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.DIVIDER_MAIN_INFO_TOP
    }

    object Payments : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.PAYMENTS
        override val isEnabled: Boolean = true
    }

    /**
     * The slot is RIDE_SCOOTER (18), so this sorts after both carsharing items even though it is
     * declared before them here.
     */
    data class Micromobility(
        override val isEnabled: Boolean,
        val title: String?,
        val icon: ImageUiModel?,
        val modalParams: DynamicModalParams.ModalPage?,
        val availableVehicles: List<RentalVehicleType>
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.RIDE_SCOOTER
    }

    data class Carsharing(
        override val isEnabled: Boolean,
        val title: String?,
        val icon: ImageUiModel?,
        val disabledDisplayContent: DisplayContent?
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.CARSHARING
    }

    /**
     * This is the only item whose notification flag comes from the caller. Every other item keeps
     * it false.
     */
    data class Discounts(
        override val notification: Boolean = false,
        override val isEnabled: Boolean = true,
    ) : NavigationItem() {
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.DISCOUNTS
    }

    /**
     * This shares ordinal 6 with Subscriptions. If both are present, a stable sort leaves them in
     * their input order.
     */
    data class SubscribeToPlus(
        val id: String,
        val webViewUrl: String?,
        val title: String?,
        val imageUrl: String? = null,
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.SUBSCRIPTIONS
    }

    data class Subscriptions(
        val availableVehicles: List<RentalVehicleType>? = null,
        val title: String? = null,
        val imageUrl: String? = null,
        val redDotNotificationText: String? = null,
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.SUBSCRIPTIONS
    }

    /**
     * The red-dot text is carried as its own field, while the boolean notification flag stays
     * false.
     */
    data class RideHistory(val redDotNotificationText: String? = null) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.RIDE_HISTORY
    }

    data class TripSafety(
        val title: String,
        val icon: ImageUiModel?,
        val action: NavigationItemAction
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.TRIP_SAFETY
    }

    data class WorkRides(
        val callToActionEnabled: Boolean,
        val redDotNotificationText: String? = null,
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.WORK_RIDES
    }

    data class Support(
        val openWebViewModel: OpenWebViewModel? = null,
        val redDotNotificationText: String? = null,
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.SUPPORT
    }

    object About : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.ABOUT
    }

    object DividerMainInfo : NavigationItem() {
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.DIVIDER_MAIN_INFO
    }

    /**
     * Only the enabled flag varies here, and the caller must supply it because it has no default.
     */
    data class RideTaxi(
        override val isEnabled: Boolean,
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.RIDE_TAXI
    }

    data class FoodDelivery(
        val action: NavigationItemAction
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.FOOD_DELIVERY
    }

    data class Market(
        val action: NavigationItemAction
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.MARKET
    }

    /**
     * SCHEDULED_CARSHARING (16) comes just before CARSHARING (17), so this item sorts ahead of
     * Carsharing even though it is declared later.
     */
    data class ScheduledCarsharing(
        override val isEnabled: Boolean,
        val title: String?,
        val icon: ImageUiModel?,
        val disabledDisplayContent: DisplayContent?,
    ) : NavigationItem() {
        override val notification: Boolean = false
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.SCHEDULED_CARSHARING
    }

    /**
     * BANNER is the last constant, so this item always sorts to the end of the list.
     */
    object Banner : NavigationItem() {
        override val type: NavigationItemOrderHolder = NavigationItemOrderHolder.BANNER
    }
}
