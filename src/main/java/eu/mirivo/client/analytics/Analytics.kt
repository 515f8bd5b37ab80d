/*
 * Defines a closed catalogue of analytics events and screens, grouped by app area through nested
 * sealed interfaces. Each leaf extends AnalyticsEvent or AnalyticsScreen and passes it a fixed
 * name. Leaves that take inputs also pass a list of key-to-value pairs built from their
 * constructor arguments. Each leaf implements its group interface as well, so code can accept or
 * match a whole area by type. Because every interface is sealed, a when over Analytics or any
 * group is checked for exhaustiveness. Parameterless entries are data objects with one shared
 * instance, while entries with inputs are plain classes built per occurrence.
 */
package eu.mirivo.client.analytics

/**
 * Root type of the catalogue, so any leaf below can be passed wherever Analytics is expected.
 */
sealed interface Analytics {

    // region About us
    sealed interface AboutUs : Analytics {

        /**
         * The quoted string is the reported name; renaming the object changes only the Kotlin
         * type, not what is sent.
         */
        data object CareersAtBoltTap : AnalyticsEvent("Careers at Bolt Tap"), AboutUs
        data object LegalTap : AnalyticsEvent("Legal Tap"), AboutUs
        data object LikeOnFBTap : AnalyticsEvent("Like on FB Tap"), AboutUs
        data object RateTheAppTap : AnalyticsEvent("Rate the App Tap"), AboutUs
        data object SolutionsForWorkRidesTap : AnalyticsEvent("Solutions for Work Rides Tap"), AboutUs
        data object AboutUsAccessibilityTapped : AnalyticsEvent("About Us Accessibility Tapped"), AboutUs
        data object MadeInEstoniaDoubleTap : AnalyticsEvent("Made In Estonia Double Tap"), AboutUs
    }
    // endregion

    data object AcknowledgementsTap : AnalyticsEvent("Acknowledgements Tap"), Analytics

    // region Active Order
    sealed interface ActiveOrder : Analytics {

        /**
         * Each state class reports the caller's order state string under order_state. For example,
         * ActiveOrderBottomSheetCollapsed("driving") yields the list [order_state to "driving"].
         */
        sealed interface BottomSheetState : ActiveOrder {
            class ActiveOrderBottomSheetExpanded(orderState: String) : AnalyticsEvent(
                name = "Active Order Bottom Sheet Expanded",
                listOf("order_state" to orderState)
            ), BottomSheetState

            class ActiveOrderBottomSheetCollapsed(orderState: String) : AnalyticsEvent(
                name = "Active Order Bottom Sheet Collapsed",
                listOf("order_state" to orderState)
            ),
                BottomSheetState

            class ActiveOrderBottomSheetMinimized(orderState: String) : AnalyticsEvent(
                name = "Active Order Bottom Sheet Minimized",
                listOf("order_state" to orderState)
            ),
                BottomSheetState
        }

        sealed interface BottomSheet : ActiveOrder {
            data object ActiveOrderCopyPickupCodeTapped : AnalyticsEvent("Active Order Copy Pickup Code Tapped"), BottomSheet

            /**
             * The list is built from the constructor argument at creation, so each tap needs a new
             * instance carrying the current order state.
             */
            class AddStopTap(orderState: String) : AnalyticsEvent(
                "Add Stop Tap",
                listOf("order_state" to orderState)
            ), BottomSheet

            class EditDestinationsTap(orderState: String) : AnalyticsEvent(
                "Edit Destinations Tap",
                listOf("order_state" to orderState)
            ), BottomSheet

            /**
             * The Boolean and String values share one list of pairs, which keeps the order of the
             * constructor arguments: is_on_map first, then order_state.
             */
            class EditDestinationTap(isOnMap: Boolean, orderState: String) : AnalyticsEvent(
                "Edit Destination Tap",
                listOf(
                    "is_on_map" to isOnMap,
                    "order_state" to orderState
                )
            ), BottomSheet

            class EditStopTap(isOnMap: Boolean, orderState: String) : AnalyticsEvent(
                "Edit Stop Tap",
                listOf(
                    "is_on_map" to isOnMap,
                    "order_state" to orderState
                )
            ), BottomSheet

            /**
             * This is the only screen rather than event in the active order groups, and it reports
             * whether a pickup code is shown together with the order state.
             */
            class ActiveOrderBottomSheet(isPickupCodePresent: Boolean, orderState: String) : AnalyticsScreen(
                name = "Active Order Bottom Sheet",
                listOf(
                    "is_pickup_code_present" to isPickupCodePresent,
                    "order_state" to orderState
                )
            ), BottomSheet

            /**
             * This class has the same name and order_state parameter as
             * BottomSheetState.ActiveOrderBottomSheetExpanded, so the two differ only by type and
             * group.
             */
            class ActiveOrderBottomSheetExpanded(orderState: String) : AnalyticsEvent(
                name = "Active Order Bottom Sheet Expanded",
                listOf("order_state" to orderState)
            ), BottomSheet

            class ActiveOrderBottomSheetVehicleDetailsLongTap(orderState: String) : AnalyticsEvent(
                name = "Active Order Bottom Sheet Vehicle Details Long Tap",
                listOf("order_state" to orderState)
            ), BottomSheet
        }

        sealed interface BackgroundMatching : ActiveOrder {
            /**
             * etaSeconds is nullable and goes into the list unchanged. When the caller has no ETA,
             * the eta_seconds key is still present, paired with null.
             */
            class ActiveOrderBottomSheetStartBackgroundMatchingSwitchToggled(etaSeconds: Long?) : AnalyticsEvent(
                "Active Order Bottom Sheet Start Background Matching Switch Toggled",
                listOf("eta_seconds" to etaSeconds),
            ), BackgroundMatching

            class ActiveOrderBottomSheetStopBackgroundMatchingSwitchToggled(etaSeconds: Long?) : AnalyticsEvent(
                "Active Order Bottom Sheet Stop Background Matching Switch Toggled",
                listOf("eta_seconds" to etaSeconds),
            ), BackgroundMatching

            class ActiveOrderBottomSheetBackgroundMatchingViewAppeared(etaSeconds: Long?) : AnalyticsEvent(
                "Active Order Bottom Sheet Background Matching View Appeared",
                listOf("eta_seconds" to etaSeconds),
            ), BackgroundMatching
        }

        sealed interface ChangePickup : ActiveOrder {
            data object PickupLocationEditButtonTap : AnalyticsEvent("Pickup location edit button tap"), ChangePickup
            data object UpdatePickupButtonTap : AnalyticsEvent("Update pickup button tap"), ChangePickup
        }

        sealed interface CarIllustration : ActiveOrder {
            /**
             * The three values go into the list in the order city_id, flow, order_id, regardless
             * of how callers name their arguments.
             */
            class CarIllustrationDisplayed(
                cityId: Long,
                flow: String,
                orderId: Long,
            ) : AnalyticsEvent(
                "Car Illustration Displayed",
                listOf(
                    "city_id" to cityId,
                    "flow" to flow,
                    "order_id" to orderId,
                ),
            ), CarIllustration

            /**
             * Only the flow string is reported here, unlike CarIllustrationDisplayed, which also
             * carries city and order IDs.
             */
            class CarIllustrationRequested(flow: String) : AnalyticsEvent(
                name = "Car Illustration Requested",
                listOf("flow" to flow)
            ), CarIllustration

            class CarIllustrationTapped(flow: String) : AnalyticsEvent(
                name = "Car Illustration Tapped",
                listOf("flow" to flow)
            ), CarIllustration

            class InvalidCarIllustration(flow: String) : AnalyticsEvent(
                name = "Invalid Car Illustration",
                listOf("flow" to flow)
            ), CarIllustration
        }

        sealed interface CategoryUpgradeBanner : ActiveOrder {
            data object CategoryUpgradeBannerShown : AnalyticsEvent("Category Upgrade Banner Shown"), CategoryUpgradeBanner
        }
    }
    // endregion

    // region About
    data object About : AnalyticsScreen("About"), Analytics
    // endregion
}
