/*
 * Declares the app's catalogue of analytics entries. Each entry is a singleton or small class that
 * extends AnalyticsEvent or AnalyticsScreen with a fixed name and, for events, an optional list of
 * key-value pairs, while also implementing Analytics. Nested sealed interfaces group related
 * entries, so a when over one group is checked for completeness by the compiler. Parameterized
 * entries turn their constructor arguments into the pair list at construction time.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

/**
 * Declares no members of its own, so it only marks and groups the entries nested inside it.
 */
interface Analytics {

    data object MMAllowLocationButtonTap : AnalyticsEvent("MM Allow Location Button Tap"), Analytics

    data object MMNoLocationPopupAllowButtonTap : AnalyticsEvent("MM No Location Popup Allow Button Tap"), Analytics

    data object MMPickupLocationInputTap : AnalyticsEvent("MM Pickup Location Input Tap"), Analytics

    data object MMVehicleMapFilters : AnalyticsScreen("MM Vehicle Map Filters"), Analytics

    data object MMVehicleMapFiltersResetTapped : AnalyticsEvent("MM Vehicle Map Filters Reset Tapped"),
        Analytics

    data object MMNoLocationBottomSheetEnableTap : AnalyticsEvent("MM No Location Bottom Sheet Enable Tap"),
        Analytics

    data object MMNoLocationBottomSheet : AnalyticsScreen("MM No Location Bottom Sheet"),
        Analytics

    data object MMDestinationInputTap : AnalyticsEvent("MM Destination Input Tap"), Analytics

    data object MMUserConfirmsPickupLocationTap :
        AnalyticsEvent("MM User Confirms Pickup Location Tap"), Analytics

    data object MMConfirmLocationTap : AnalyticsEvent("MM Confirm Location Tap"), Analytics

    data object MMVPSCamera : AnalyticsScreen("MM VPS Camera"), Analytics

    data object MMVPSCameraBackButtonTap : AnalyticsEvent("MM VPS Camera Back Button Tap"), Analytics

    /**
     * The constructor arguments are not vals, so the params list is the only place they are kept;
     * for (true, false) it holds is_arcore_available=true and is_arcore_installed=false. The list
     * is passed positionally as the second argument.
     */
    class MMFinishFlowTriggered(
        isArcoreAvailable: Boolean,
        isArcoreInstalled: Boolean
    ) : AnalyticsEvent(
        name = "MM Finish Flow Triggered",
        listOf(
            "is_arcore_available" to isArcoreAvailable,
            "is_arcore_installed" to isArcoreInstalled
        )
    ), Analytics

    data object MicromobilityMarkerDrawFailure : AnalyticsEvent("Micromobility Marker Draw Failure"), Analytics

    /**
     * Plain class rather than data class, so two instances with the same numbers are not equal and
     * expose no properties.
     */
    class MicromobilityFirstMarkersAppeared(
        delayFromOpen: Long,
        viewportVisibleVehiclesCount: Long,
    ) : AnalyticsEvent(
        name = "Micromobility First Markers Appeared",
        params = listOf(
            "delay_from_open" to delayFromOpen,
            "viewport_visible_vehicles_count" to viewportVisibleVehiclesCount
        )
    ), Analytics

    class MapViewSnapshotReady(
        timeSinceViewDidLoad: Long
    ) : AnalyticsEvent(
        name = "Map View Snapshot Ready",
        params = listOf(
            "time_since_view_did_load" to timeSinceViewDidLoad
        )
    ), Analytics

    class MMVehicleMapFiltersItemTapped(
        id: String,
        isSelected: Boolean
    ) : AnalyticsEvent(
        name = "MM Vehicle Map Filters Item Tapped",
        listOf(
            "id" to id,
            "is_selected" to isSelected
        )
    ), Analytics

    /**
     * Data class, so instances compare by orderNowType; the value is stored under the key
     * "selectedOption", not under the property name.
     */
    data class OrderNowOptionSelected(val orderNowType: String) : AnalyticsEvent(
        name = "Order Now Option Selected",
        params = listOf("selectedOption" to orderNowType)
    ), Analytics

    /**
     * Sealed, so every NewTips subtype is declared here and an exhaustive when needs no else
     * branch.
     */
    sealed interface NewTips : Analytics {
        /**
         * The key "Tip Index" contains a space, unlike the snake_case keys used elsewhere in this
         * catalogue.
         */
        class PredefinedNewTipTap(tipIndex: Long) : AnalyticsEvent(
            name = "Predefined New Tip Tap",
            params = listOf("Tip Index" to tipIndex)
        ), NewTips

        data object TapCancelNewTip : AnalyticsEvent(
            "Tap Cancel New Tip"
        ), NewTips

        data object NewTipScreen : AnalyticsScreen(
            "New Tip Screen"
        ), NewTips
    }

    /**
     * The Boolean is stored under the key "same_place", and equal flags give equal instances.
     */
    data class DropoffParkingSpotDuration(val samePlace: Boolean) : AnalyticsEvent(
        "DropoffParkingSpotDuration" ,
        listOf("same_place" to samePlace)
    ), Analytics

    data class DropoffConfirmVehicleLocations(
        val inputType: String,
        val hasParkingSpot: Boolean
    ) : AnalyticsEvent(
        "DropoffConfirmVehicleLocations",
        listOf("same_place" to hasParkingSpot, "input_type" to inputType)
    ), Analytics

    data object DropOffConfirmVehicleInputChangeTap : AnalyticsEvent(
        "DropOffConfirmVehicleInputChangeTap"
    ), Analytics

    /**
     * Each of the three properties gets its own key, and the keys match the property names
     * exactly.
     */
    data class ScreenVisibilityChanged(val screen: String, val visible: Boolean, val isAutomatic: Boolean) :
        AnalyticsEvent(
            "ScreenVisibilityChanged",
            listOf(
                "screen" to screen,
                "visible" to visible,
                "isAutomatic" to isAutomatic
            )
        ), Analytics

    data object OTPResendTap : AnalyticsEvent(
        "OTP Resend Tap"
    ), Analytics

    data object OrderNowOptionsScreen : AnalyticsScreen("Order Now Options Screen"), Analytics

    data object ModifyParkingSpotLocationScreen : AnalyticsScreen("Modify Parking Spot Location Screen"), Analytics

    data object ModifyPickupLocationScreen : AnalyticsScreen("Modify Pickup Location Screen"), Analytics

    /**
     * Two levels of sealed nesting, so matching on Micromobility covers Invoices and everything
     * inside it.
     */
    sealed interface Micromobility : Analytics {
        sealed interface Invoices : Micromobility {
            data object MicromobilityInvoicesDownload : AnalyticsEvent(
                "Micromobility Invoices Download"
            ), Invoices
        }
    }

    sealed interface NotificationPermissionModal : Analytics {

        data object RequestNotificationPermissionModalPrimaryButtonTapped : AnalyticsEvent(
            "Request Notification Permission Modal Primary Button Tapped"
        ), NotificationPermissionModal

        data object RequestNotificationPermissionModal : AnalyticsScreen(
            "Request Notification Permission Modal"
        ), NotificationPermissionModal
    }

    sealed interface Mqtt : Analytics {

        /**
         * The attempt argument may be null, and it is then placed into the list as a null value
         * instead of being dropped.
         */
        class RideHailingMQTTError(
            attempt: Long?,
            description: String
        ) : AnalyticsEvent(
            name = "RideHailing MQTT Error",
            params = listOf(
                "attempt" to attempt,
                "description" to description
            )
        ), Mqtt

        /**
         * The status is recorded through status.value, so the list holds "connected" or
         * "disconnected" rather than the enum constant name. connectionDelay may be null in the
         * same way as attempt.
         */
        class RideHailingMQTTConnectionStatusChanged(
            attempt: Long?,
            connectionDelay: Double?,
            status: Status,
        ) : AnalyticsEvent(
            name = "RideHailing MQTT Connection Status Changed",
            params = listOf(
                "attempt" to attempt,
                "connection_delay" to connectionDelay,
                "status" to status.value
            )
        ), Mqtt {

            /**
             * The value is declared as Serializable, but every constant passes a String.
             */
            enum class Status(val value: Serializable) {
                CONNECTED("connected"),
                DISCONNECTED("disconnected"),
            }
        }
    }
}
