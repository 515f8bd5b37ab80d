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

import java.io.Serializable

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
    
        sealed interface ChatWithDriver : Analytics.ActiveOrder {
            /**
             * isAllowed is stored as a Boolean value under "is_allowed", not converted to text;
             * for example, passing false yields the pair "is_allowed" to false.
             */
            class ChatWithDriverCameraPermissionTapped(isAllowed: Boolean) :
                AnalyticsEvent(
                    name = "Chat With Driver Camera Permission Tapped",
                    additionalParameters = listOf(
                        "is_allowed" to isAllowed
                    )
                ), Analytics.ActiveOrder.ChatWithDriver

            /**
             * Name-only entries like this one leave properties to its default, which must exist
             * for the call to compile.
             */
            data object ChatWithDriverPhotoSent :
                AnalyticsEvent(
                    name = "Chat With Driver Photo Sent",
                ), Analytics.ActiveOrder.ChatWithDriver

            data object ChatWithDriverPhotoTaken :
                AnalyticsEvent(
                    name = "Chat With Driver Photo Taken",
                ), Analytics.ActiveOrder.ChatWithDriver

            data object ChatWithDriverSendPhotoTapped :
                AnalyticsEvent(
                    name = "Chat With Driver Send Photo Tapped",
                ), Analytics.ActiveOrder.ChatWithDriver
        }

        sealed interface DisclaimerConsent : Analytics.ActiveOrder {
            data object DisclaimerAgreementContinueButtonTapped :
                AnalyticsEvent(
                    name = "Disclaimer Agreement Continue Button Tapped"
                ), Analytics.ActiveOrder.DisclaimerConsent

            data object DisclaimerAgreementScreenShown :
                AnalyticsEvent(
                    name = "Disclaimer Agreement Screen Shown"
                ), Analytics.ActiveOrder.DisclaimerConsent
        }

        /**
         * The interface and the screen object inside it share the name DriverDetails, so from
         * outside this scope the object must be written as
         * Analytics.ActiveOrder.DriverDetails.DriverDetails.
         */
        sealed interface DriverDetails : Analytics.ActiveOrder {

            /**
             * This screen extends AnalyticsScreen, while the other two members of the group extend
             * AnalyticsEvent.
             */
            data object DriverDetails :
                AnalyticsScreen(
                    name = "Driver Details",
                ), Analytics.ActiveOrder.DriverDetails

            /**
             * The key "Which Chat" uses spaces and capitals, unlike the snake_case keys elsewhere;
             * each key is a literal handed to AnalyticsEvent, so editing it changes the key that
             * gets recorded.
             */
            class DriverInfoChat(whichChat: String) :
                AnalyticsEvent(
                    name = "Driver Info Chat",
                    additionalParameters = listOf(
                        "Which Chat" to whichChat
                    )
                ), Analytics.ActiveOrder.DriverDetails

            data object DriverInfoScrolled :
                AnalyticsEvent(
                    name = "Driver Info Scrolled",
                ), Analytics.ActiveOrder.DriverDetails
        }

        sealed interface LiveActivities : Analytics.ActiveOrder {
            data object LiveActivityWidgetDismissed :
                AnalyticsEvent(
                    name = "Live Activity Widget Dismissed",
                ), Analytics.ActiveOrder.LiveActivities

            data object LiveActivityWidgetTap :
                AnalyticsEvent(
                    name = "Live Activity Widget Tap",
                ), Analytics.ActiveOrder.LiveActivities
        }

        sealed interface LiveLocation : Analytics.ActiveOrder {
            data object LiveLocationAllowed :
                AnalyticsEvent(
                    name = "Live Location Allowed"
                ), Analytics.ActiveOrder.LiveLocation

            data object LiveLocationDenied :
                AnalyticsEvent(
                    name = "Live Location Denied"
                ), Analytics.ActiveOrder.LiveLocation

            data object LiveLocationDescription :
                AnalyticsScreen(
                    name = "Live Location Description",
                ), Analytics.ActiveOrder.LiveLocation

            /**
             * turningOn records which way the toggle went: LiveLocationTap(true) yields the single
             * pair "Turning on" to true.
             */
            class LiveLocationTap(turningOn: Boolean) :
                AnalyticsEvent(
                    name = "Live Location Tap",
                    additionalParameters = listOf(
                        "Turning on" to turningOn
                    )
                ), Analytics.ActiveOrder.LiveLocation
        }

        sealed interface NoWaitingZone : Analytics.ActiveOrder {
            /**
             * bannerId is passed on exactly as given, with no check for empty text.
             */
            class ConfirmCategoryInlineBannerShown(bannerId: String) :
                AnalyticsEvent(
                    name = "Confirm Category Inline Banner Shown",
                    additionalParameters = listOf(
                        "banner_id" to bannerId,
                    )
                ), Analytics.ActiveOrder.NoWaitingZone

            data object NoWaitingZoneBottomSheet :
                AnalyticsScreen(
                    name = "No Waiting Zone Bottom Sheet",
                ), Analytics.ActiveOrder.NoWaitingZone

            data object NoWaitingZoneBottomSheetEditLocationButtonTapped :
                AnalyticsEvent(
                    name = "No Waiting Zone Bottom Sheet Edit Location Button Tapped"
                ), Analytics.ActiveOrder.NoWaitingZone

            data object NoWaitingZoneBottomSheetGotItButtonTapped :
                AnalyticsEvent(
                    name = "No Waiting Zone Bottom Sheet Got It Button Tapped"
                ), Analytics.ActiveOrder.NoWaitingZone
        }

        /**
         * Only two members implement this sealed type, so a when over it needs exactly these two
         * branches to be exhaustive.
         */
        sealed interface OrderCancellationCommentReason : Analytics.ActiveOrder {
            data object OrderCancellationComment :
                AnalyticsScreen(
                    name = "Order Cancellation Comment",
                ), Analytics.ActiveOrder.OrderCancellationCommentReason

            data object OrderCancellationCommentCancelTap :
                AnalyticsEvent(
                    name = "Order Cancellation Comment Cancel Tap"
                ), Analytics.ActiveOrder.OrderCancellationCommentReason
        }
    

public sealed interface OrderCancellationReasons : ActiveOrder {
        /**
         * As a data object it would otherwise print as "OrderCancellationReasonsScreen", so this
         * override gives a third string that differs from both that and the display name passed to
         * the base.
         */
        public data object OrderCancellationReasonsScreen : AnalyticsScreen("Order Cancellation Reasons") {
            // Reported under the name of the enclosing group.
            override fun toString(): String = "OrderCancellationReasons"
        }
public data object OrderCancellationReasonsCancelTap : AnalyticsEvent("Order Cancellation Reasons Cancel Tap")
    }

public sealed interface OrderForSomeoneElse : ActiveOrder {
        /**
         * Both ids are nullable, yet both keys are always placed in the list; an absent id
         * becomes, for example, "city_id" to null rather than a missing key. The same holds for
         * the four classes below.
         */
        public class OrderForSomeoneElseClosed(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsEvent("Order for someone else closed", listOf("city_id" to cityId, "order_id" to orderId))
public class OrderForSomeoneElseScreen(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsScreen("Order For Someone Else", listOf("city_id" to cityId, "order_id" to orderId))
public class OrderForMeTap(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsEvent("Order For Me Tap", listOf("city_id" to cityId, "order_id" to orderId))
public class OrderForSomeoneElseCancelTap(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsEvent("Order For Someone Else Cancel Tap", listOf("city_id" to cityId, "order_id" to orderId))
public class OrderForSomeoneElseTap(
            cityId: Long?,
            orderId: Long?,
        ) : AnalyticsEvent("Order For Someone Else Tap", listOf("city_id" to cityId, "order_id" to orderId))
    }

public sealed interface StickyBanner : ActiveOrder {
        /**
         * The three pairs keep this fixed order; only the colour can be null, and the two flags
         * are always sent as true or false.
         */
        public class ActiveOrderBottomStickyViewTap(
            backgroundColor: String?,
            leadingIconPresent: Boolean,
            trailingIconPresent: Boolean,
        ) : AnalyticsEvent("Active Order Bottom Sticky View Tap", listOf("background_color" to backgroundColor, "leading_icon_present" to leadingIconPresent, "trailing_icon_present" to trailingIconPresent))
}

public sealed interface PaidWaitTimeDetails : ActiveOrder {
        public data object WaitingTimeDetails : AnalyticsScreen("Waiting Time Details")
}

public data object RHActiveOrderHelpButtonTapped : AnalyticsEvent("RH Active Order Help Button Tapped")

public sealed interface UserConsentAgreement : ActiveOrder {
        public data object AgreeTap : AnalyticsEvent("Agree tap")
public data object UserAgreementRequired : AnalyticsScreen("User Agreement Required")
    }

public sealed interface PriceConfirmation : ActiveOrder {
        public data object IgnorePriceChange : AnalyticsEvent("Ignore Price Change")
/**
 * The key here is "Screen Type" with a space and capitals, unlike the lower snake case keys
 * elsewhere, so anything reading the parameters must match it exactly.
 */
public class PriceChange(
            screenType: String?,
        ) : AnalyticsScreen("Price Change", listOf("Screen Type" to screenType))
    }

public sealed interface Snackbar : ActiveOrder {
        /**
         * The id is required, so this pair never carries a null value.
         */
        public class ActiveOrderInfoMessageShown(
            id: String,
        ) : AnalyticsEvent("Active Order Info Message Shown", listOf("id" to id))
    }

public sealed interface ShareScreenshot : ActiveOrder {
        public data object ActiveOrderScreenshotShare : AnalyticsEvent("Active Order Screenshot Share")
public data object ActiveOrderScreenshotClose : AnalyticsEvent("Active Order Screenshot Close")
/**
 * The order state is forwarded as given, with no mapping or check applied here.
 */
public class ActiveOrderScreenshotTake(
            orderState: String,
        ) : AnalyticsEvent("Active Order Screenshot Take", listOf("order_state" to orderState))
    }
}
    // endregion

    // region About
    data object About : AnalyticsScreen("About"), Analytics
    // endregion


    /**
     * This top-level chat group is a different type from ActiveOrder.ChatWithDriver below, even
     * though the simple names match, which is why implementations spell out the fully qualified
     * supertype.
     */
    sealed interface ChatWithDriver : Analytics {
        /**
         * id is a plain constructor parameter, not a val, so it goes only into the properties
         * under the key "id" and cannot be read back from the instance.
         */
        class QuickReplyTap(
            id: String,
        ) : AnalyticsEvent(
            name = "Quick Reply Tap",
            additionalParameters = listOf(
                "id" to id,
            )
        ), Analytics.ChatWithDriver
    
    }






/**
 * These four entries sit directly under Analytics rather than in a feature group.
 */
public data object AddExpenseNote : AnalyticsScreen("Add Expense Note")
public data object AddOtherPaymentMethodTap : AnalyticsEvent("Add Other Payment Method Tap")
public data object AddCardEnabledTap : AnalyticsEvent("Add Card Enabled Tap")
public data object AddPaymentMethods : AnalyticsScreen("Add Payment Methods")

public sealed interface AddCard : Analytics {
        /**
         * The names "Learn More Tap" and "Close Tap" are generic, so the string alone does not
         * show which group the event came from.
         */
        public data object LearnMoreTap : AnalyticsEvent("Learn More Tap")
public data object CloseTap : AnalyticsEvent("Close Tap")
    }

public sealed interface AddedCard : Analytics {
        public data object CreateWorkProfileBannerTap : AnalyticsEvent("Create Work Profile Banner Tap")
    }


    /**
     * Takes no properties, so a single data object serves every use of this event.
     */
    data object AutofillAddressTap : AnalyticsEvent("Autofill Address Tap")

    // region Bolt Subscription Choose Plan Page
    sealed interface BoltSubscriptionChoosePlanPage : Analytics {

        /**
         * Screen marker with a fixed name and no properties.
         */
        data object ChoosePlanPage : AnalyticsScreen("Choose Plan Page")

        /**
         * Each call builds a new instance whose only property is the given offer id under the key
         * OfferId.
         */
        class PlusSubscribeTap(offerId: String) : AnalyticsEvent(
            name = "PlusSubscribe Tap",
            additionalParameters = listOf(
                "OfferId" to offerId,
            )
        )

        /**
         * Count is nullable but its pair is always put in the list; for example,
         * SelectPlanTap(null, "o1", "p1") yields Count to null, OfferId to "o1" and PlanId to
         * "p1", in that order.
         */
        class SelectPlanTap(count: Long?, offerId: String, planId: String) : AnalyticsEvent(
            name = "SelectPlan Tap",
            additionalParameters = listOf(
                "Count" to count,
                "OfferId" to offerId,
                "PlanId" to planId,
            )
        )

        /**
         * The Boolean goes into the list as it is, so PaymentExists is always either true or
         * false.
         */
        class SubPaymentTap(paymentExists: Boolean) : AnalyticsEvent(
            name = "SubPayment Tap",
            additionalParameters = listOf(
                "PaymentExists" to paymentExists,
            )
        )
    }
    // endregion

    sealed interface BoltSubscriptionCancellationView : Analytics {

        /**
         * Screen with no properties; the interface around it groups it with CancelReasonTapped.
         */
        data object SubscriptionCancellationView : AnalyticsScreen("Subscription Cancellation View")

        /**
         * Both identifiers are required non-null strings and are sent under the keys OfferId and
         * ReasonId.
         */
        class CancelReasonTapped(
            offerId: String,
            reasonId: String
        ) : AnalyticsEvent(
            name = "CancelReason Tapped",
            additionalParameters = listOf(
                "OfferId" to offerId,
                "ReasonId" to reasonId,
            )
        )
    }

    // region Bolt Subscription All Benefits Page
    sealed interface BoltSubscriptionAllBenefitsPage : Analytics {

        /**
         * Screen marker; its only companion event is the purchase tap declared next.
         */
        data object AllBenefitsPage : AnalyticsScreen("All Benefits Page")
        /**
         * Records only the offer id; the trailing comma in the parameter list has no effect on the
         * event.
         */
        class PurchaseBenefitBottomActionTap(
            offerId: String,
        ) : AnalyticsEvent(
            name = "PurchaseBenefitBottomAction Tap",
            additionalParameters = listOf(
                "OfferId" to offerId,
            )
        )
    }
    // endregion

    sealed interface AskNotificationPermission : Analytics {

        // Event Emitted on Active Order Request Notification Permission Bottom Sheet
        data object ActiveOrderRequestNotificationPermissionBottomSheet : AnalyticsScreen("Active Order Request Notification Permission Bottom Sheet")

        // Event Emitted on Active Order Request Notification Permission Bottom Sheet Primary Button Tapped
        data object ActiveOrderRequestNotificationPermissionBottomSheetPrimaryButtonTapped : AnalyticsEvent("Active Order Request Notification Permission Bottom Sheet Primary Button Tapped")

        // Event Emitted on Active Order Request Notification Permission Granted
        data object ActiveOrderRequestNotificationPermissionGranted : AnalyticsEvent("Active Order Request Notification Permission Granted")
    }

    // region App rating screen
    data object AppRating : AnalyticsScreen("App rating")
    // endregion

    // region Address Search
    sealed interface AddressSearch: Analytics {
        /**
         * Holds the types for the address search screen as a whole rather than for a single
         * address field.
         */
        sealed interface General: AddressSearch {

            /**
             * A screen that carries properties, unlike the other screens here; its keys mix spaced
             * words and camel case, and the strings are passed exactly as written.
             */
            class SetPickupDestination(
                isScheduledRide: Boolean,
                openingSource: String
            ) : AnalyticsScreen(
                name = "Set Pickup & Destination",
                additionalParameters = listOf(
                    "Is scheduled ride" to isScheduledRide,
                    "openingSource" to openingSource,
                )
            )

            /**
             * Takes no route data; only the event name is passed on.
             */
            data object ConfirmRouteTap : AnalyticsEvent("Confirm Route Tap")
        }

        /**
         * Groups events for the pickup address field.
         */
        sealed interface Pickup: AddressSearch {
            /**
             * A null source is kept as a Source-to-null pair rather than removed from the list.
             */
            class PickupSuggestionTap(source: String?): AnalyticsEvent(
                name = "Pickup Suggestion Tap",
                additionalParameters = listOf("Source" to source),
            )

            data object CurrentLocationPickupTap: AnalyticsEvent("Current Location Pickup Tap")
            data object PickupInputFieldTap: AnalyticsEvent("Pickup Input Field Tap")
        }

        /**
         * Groups events for the destination address field.
         */
        sealed interface Destination: AddressSearch {
            /**
             * Same shape as the pickup suggestion tap, differing only in the event name.
             */
            class DestinationSuggestionTap(source: String?): AnalyticsEvent(
                name = "Destination Suggestion Tap",
                additionalParameters = listOf("Source" to source),
            )

            data object DeleteDestinationTap: AnalyticsEvent("Delete Destination Tap")
            data object DestinationInputFieldTap: AnalyticsEvent("Destination Input Field Tap")
            data object SkipDestinationTap: AnalyticsEvent("Skip Destination Tap")
        }

        sealed interface IntermediateStop: AddressSearch {
            /**
             * The stop index is passed unchanged as a Long; this code never checks it against the
             * number of stops.
             */
            class ChooseStopOnMapTap(hasMultipleStops: Boolean, stopIndex: Long): AnalyticsEvent(
                name = "Choose Stop On Map Tap",
                additionalParameters = listOf(
                    "Has multiple stops" to hasMultipleStops,
                    "Stop index" to stopIndex,
                ),
            )

            /**
             * Carries no index, so it does not say which stop was deleted.
             */
            data object DeleteStopTap: AnalyticsEvent("Delete Stop Tap")
            data object StopInputFieldTap: AnalyticsEvent("Stop Input Field Tap")
            /**
             * Same nullable Source property as the pickup and destination suggestion taps.
             */
            class StopSuggestionTap(source: String?): AnalyticsEvent(
                name = "Stop Suggestion Tap",
                additionalParameters = listOf("Source" to source),
            )
        }

        /**
         * Groups events for reordering stops by dragging.
         */
        sealed interface DragAndDrop: AddressSearch {
            /**
             * All four counts go in as Longs; for example, dragging a stop from position 2 to
             * position 0 in a list of 3 stops with none visited gives Start position 2, End
             * position 0, Stops count 3 and Visited stops count 0.
             */
            class StopPositionMoved(
                endPosition: Long,
                startPosition: Long,
                stopsCount: Long,
                visitedStopsCount: Long,
            ): AnalyticsEvent(
                name = "Stop Position Moved",
                additionalParameters = listOf(
                    "End position" to endPosition,
                    "Start position" to startPosition,
                    "Stops count" to stopsCount,
                    "Visited stops count" to visitedStopsCount,
                ),
            )
        }
    }
    // endregion



    interface CalendarPermission : Analytics {

        data object CalendarPermissionGranted : AnalyticsEvent("Calendar Permission Granted"), CalendarPermission

        data object CalendarPermissionDenied : AnalyticsEvent("Calendar Permission Denied"), CalendarPermission

        /**
         * Nested under CalendarPermission, so these items are also CalendarPermission and
         * Analytics instances.
         */
        interface RejectedDialog : CalendarPermission {

            /**
             * This is the only screen in this group; its siblings are events.
             */
            data object CalendarPermissionRejectedDialog :
                AnalyticsScreen("Calendar Permission Rejected Dialog"), RejectedDialog

            data object CalendarPermissionRejectedDialogClosed :
                AnalyticsEvent("Calendar Permission Rejected Dialog Closed"), RejectedDialog

            data object CalendarPermissionRejectedDialogOpenSettingsTapped :
                AnalyticsEvent("Calendar Permission Rejected Dialog Open Settings Tapped"),
                RejectedDialog
        }
    }

    /**
     * Implements Analytics directly, so it belongs to no feature group.
     */
    data object BottomSheetCloseTap : AnalyticsEvent("Bottom Sheet Close Tap"), Analytics

    /**
     * The clientID argument is nullable and goes into the pair unchanged, so a null id yields a
     * pair whose value is null.
     */
    class BookARide(
        clientID: String?,
    ) : AnalyticsEvent("Book A Ride", listOf("clientID" to clientID)), Analytics

    interface BoltSubscriptionPlusMain : Analytics {
        /**
         * BoltPlusMain is the group's screen; every other member is an event carrying an "OfferId"
         * pair.
         */
        data object BoltPlusMain : AnalyticsScreen("Bolt Plus Main"), BoltSubscriptionPlusMain

        /**
         * Pair keys are literal strings written in each class, so changing one affects only that
         * event's key.
         */
        class BoltPlusTap(
            offerId: String,
            source: String,
            userStatus: String
        ) : AnalyticsEvent(
            "BoltPlus Tap",
            listOf(
                "OfferId" to offerId,
                "Source" to source,
                "UserStatus" to userStatus
            )
        ), BoltSubscriptionPlusMain

        class SubscriptionCSTap(
            offerId: String,
            userStatus: String
        ) : AnalyticsEvent(
            "SubscriptionCS Tap",
            listOf(
                "OfferId" to offerId,
                "UserStatus" to userStatus
            )
        ), BoltSubscriptionPlusMain

        /**
         * A single-argument event; its list holds exactly one pair.
         */
        class PurchaseBottomSheetTap(
            offerId: String
        ) : AnalyticsEvent(
            "PurchaseBottomSheet Tap",
            listOf("OfferId" to offerId)
        ), BoltSubscriptionPlusMain

        class ViewOffersTap(
            offerId: String,
            userStatus: String
        ) : AnalyticsEvent(
            "ViewOffers Tap",
            listOf(
                "OfferId" to offerId,
                "UserStatus" to userStatus
            )
        ), BoltSubscriptionPlusMain

        class PurchaseMainTap(
            offerId: String
        ) : AnalyticsEvent(
            "PurchaseMain Tap",
            listOf("OfferId" to offerId)
        ), BoltSubscriptionPlusMain

        class CancelSubscriptionTapped(
            offerId: String
        ) : AnalyticsEvent(
            "CancelSubscription Tapped",
            listOf("OfferId" to offerId)
        ), BoltSubscriptionPlusMain

        class PurchaseBottomActionTap(
            offerId: String
        ) : AnalyticsEvent(
            "PurchaseBottomAction Tap",
            listOf("OfferId" to offerId)
        ), BoltSubscriptionPlusMain
    }

    interface BoltSubscriptionPaymentStatusPage : Analytics {

        /**
         * This is the screen for the payment status group; the three events below each carry the
         * offer id and payment status.
         */
        data object SubscriptionPaymentStatusPage :
            AnalyticsScreen("Subscription Payment Status Page"),
            BoltSubscriptionPaymentStatusPage

        /**
         * The paymentStatus argument is any String and is passed through unchecked.
         */
        class PurchaseStatusView(
            offerId: String,
            paymentStatus: String
        ) : AnalyticsEvent(
            "PurchaseStatus View",
            listOf(
                "OfferId" to offerId,
                "PaymentStatus" to paymentStatus
            )
        ), BoltSubscriptionPaymentStatusPage

        class SubPurchaseStatusButtonTapped(
            offerId: String,
            paymentStatus: String
        ) : AnalyticsEvent(
            "SubPurchaseStatusButton Tapped",
            listOf(
                "OfferId" to offerId,
                "PaymentStatus" to paymentStatus
            )
        ), BoltSubscriptionPaymentStatusPage

        class SubPurchaseStatusCancelButtonTapped(
            offerId: String,
            paymentStatus: String
        ) : AnalyticsEvent(
            "SubPurchaseStatusCancelButton Tapped",
            listOf(
                "OfferId" to offerId,
                "PaymentStatus" to paymentStatus
            )
        ), BoltSubscriptionPaymentStatusPage
    }

    interface BoltSubscriptionMain : Analytics {

        data object SubscriptionMain :
            AnalyticsScreen("Subscription Main"),
            BoltSubscriptionMain

        /**
         * Keys are "OfferId" and "Type", in that order, taken straight from the arguments.
         */
        class SubscriptionTap(
            offerId: String,
            type: String,
        ) : AnalyticsEvent(
            "Subscription Tap",
            listOf(
                "OfferId" to offerId,
                "Type" to type
            )
        ), BoltSubscriptionMain
    }

    interface BugReport : Analytics {

        /**
         * Nested two levels deep, so BugReportButtonTap is a Button, a BugReport and an Analytics
         * at once.
         */
        interface Button : BugReport {

            data object BugReportButtonTap : AnalyticsEvent("Bug Report Button Tap"), Button
        }
    }


    /**
     * An is CalendarSuggestions check matches both the onboarding and preferences subgroups. It
     * does not match CalendarSuggestionsPreferencesNoCalendarInstalled, which sits directly under
     * Analytics.
     */
    sealed interface CalendarSuggestions : Analytics {
        sealed interface Onboarding : CalendarSuggestions {
            data object CalendarSuggestionsOnboardingClosed :
                AnalyticsEvent("Calendar Suggestions Onboarding Closed"),
                Onboarding

            /**
             * Records the switch state it is given, so a tap that turns the switch on sends true
             * under the snake_case key.
             */
            class CalendarSuggestionsOnboardingSwitchTapped(
                calendarSuggestionsOnboardingSwitchChecked: Boolean
            ) : AnalyticsEvent(
                "Calendar Suggestions Onboarding Switch Tapped",
                listOf("calendar_suggestions_onboarding_switch_checked" to calendarSuggestionsOnboardingSwitchChecked)
            ), Onboarding
        }

        sealed interface Preferences : CalendarSuggestions {
            class CalendarSuggestionsPreferencesSwitchTapped(
                calendarSuggestionsPreferencesSwitchChecked: Boolean
            ) : AnalyticsEvent(
                "Calendar Suggestions Preferences Switch Tapped",
                listOf("calendar_suggestions_preferences_switch_checked" to calendarSuggestionsPreferencesSwitchChecked)
            ), Preferences

            /**
             * Nested under Preferences, so this screen and these events also match is Preferences
             * and is CalendarSuggestions.
             */
            sealed interface DisableConfirmation : CalendarSuggestions.Preferences {
                data object CalendarSuggestionsDisableConfirmation :
                    AnalyticsScreen("Calendar Suggestions Disable Confirmation"),
                    DisableConfirmation

                data object CalendarSuggestionsDisableConfirmationTurnOffTapped :
                    AnalyticsEvent("Calendar Suggestions Disable Confirmation Turn Off Tapped"),
                    DisableConfirmation

                data object CalendarSuggestionsDisableConfirmationClosed :
                    AnalyticsEvent("Calendar Suggestions Disable Confirmation Closed"),
                    DisableConfirmation
            }

            /**
             * Sends both flags in a fixed order. Passing true and false yields
             * calendar_suggestions_empty_state to true, then calendar_suggestions_enabled to
             * false.
             */
            class CalendarSuggestionsPreferences(
                calendarSuggestionsEmptyState: Boolean,
                calendarSuggestionsEnabled: Boolean
            ) : AnalyticsScreen(
                "Calendar Suggestions Preferences",
                listOf(
                    "calendar_suggestions_empty_state" to calendarSuggestionsEmptyState,
                    "calendar_suggestions_enabled" to calendarSuggestionsEnabled
                )
            ), Preferences
        }
    }

    data object CalendarSuggestionsPreferencesNoCalendarInstalled :
        AnalyticsEvent("Calendar Suggestions Preferences No Calendar Installed"),
        Analytics

    data object CallAnsweredFromOtherDeviceShown :
        AnalyticsEvent("Call Answered From Other Device Shown"),
        Analytics

    /**
     * The list pairs a Long with a String, so the parameter values reaching the base class are of
     * differing types.
     */
    class CallVerificationStart(
        delay: Long,
        provider: String
    ) : AnalyticsEvent(
        "Call Verification Start",
        listOf(
            "delay" to delay,
            "provider" to provider
        )
    ), Analytics

    /**
     * Keys are passed exactly as written, one spaced and one snake_case, and renaming either
     * changes the key that is sent.
     */
    class CancelRequestTap(
        driverBeingMatched: Boolean,
        orderState: String
    ) : AnalyticsEvent(
        "Cancel Request Tap",
        listOf(
            "driver being matched" to driverBeingMatched,
            "order_state" to orderState
        )
    ), Analytics

    sealed interface Challenge : Analytics {
        /**
         * The key is capitalised here as Action, and as Type in ChallengeStart, and keys are sent
         * verbatim.
         */
        class ChallengeClose(action: String) : AnalyticsEvent(
            "Challenge Close",
            listOf("Action" to action)
        ), Challenge

        class ChallengeStart(type: String) : AnalyticsEvent(
            "Challenge Start",
            listOf("Type" to type)
        ), Challenge
    }

    data object ChangeLocationDestinationSuggestedActionTapped :
        AnalyticsEvent("Change Location Destination Suggested Action Tapped"),
        Analytics

    sealed interface Campaigns : Analytics {
        data object Campaign : AnalyticsScreen("Campaign"), Campaigns

        data object Discounts : AnalyticsScreen("Discounts"), Campaigns
        data object GetFreeRidesTap : AnalyticsEvent("Get Free Rides Tap"), Campaigns
        data object EnterPromoCodeTap : AnalyticsEvent("Enter Promo Code Tap"), Campaigns
        data object ApplyPromoTap : AnalyticsEvent("Apply Promo Tap"), Campaigns

        /**
         * campaignType is nullable, so its pair may carry a null value to the base class, while
         * promoCode cannot be null.
         */
        class BannerTap(
            promoCode: String,
            campaignType: String?
        ) : AnalyticsEvent(
            "Banner Tap",
            listOf(
                "Promo Code" to promoCode,
                "campaignType" to campaignType
            )
        ), Campaigns

        /**
         * This screen and the two tap events below use the same campaignId and campaignType keys.
         */
        class CampaignDetails(
            campaignId: String,
            campaignType: String?
        ) : AnalyticsScreen(
            "Campaign Details",
            listOf(
                "campaignId" to campaignId,
                "campaignType" to campaignType
            )
        ), Campaigns

        class CampaignDetailsActionTap(
            campaignId: String,
            campaignType: String?
        ) : AnalyticsEvent(
            "Campaign Details Action Tap",
            listOf(
                "campaignId" to campaignId,
                "campaignType" to campaignType
            )
        ), Campaigns

        class CampaignDetailsCloseTap(
            campaignId: String,
            campaignType: String?
        ) : AnalyticsEvent(
            "Campaign Details Close Tap",
            listOf(
                "campaignId" to campaignId,
                "campaignType" to campaignType
            )
        ), Campaigns

        sealed interface PromoCode : Campaigns {
            data object EnterPromoCode : AnalyticsScreen("Enter Promo Code"), PromoCode

            /**
             * Builds four pairs in fixed order, two Booleans and two Strings. promoErrorType is
             * non-null, so a caller must always supply a string for it.
             */
            class ApplyPromoCodeTap(
                isFreeRidesVisible: Boolean,
                promoErrorType: String,
                promoString: String,
                promoTapKeyboard: Boolean
            ) : AnalyticsEvent(
                "Apply Promo Code Tap",
                listOf(
                    "is_free_rides_visible" to isFreeRidesVisible,
                    "promo_error_type" to promoErrorType,
                    "promo_string" to promoString,
                    "promo_tap_keyboard" to promoTapKeyboard
                )
            ), PromoCode

            /**
             * Distinct from Campaigns.GetFreeRidesTap in both its name and its group, since it
             * also matches is PromoCode.
             */
            data object GetFreeRidesBannerTap : AnalyticsEvent("Get Free Rides Banner Tap"),
                PromoCode
        }
    }

    /**
     * This popup and the bottom sheet below send the same order_state key as CancelRequestTap, but
     * as screens rather than events.
     */
    class CancelOrderPopup(
        orderState: String
    ) : AnalyticsScreen(
        "Cancel Order Popup",
        listOf("order_state" to orderState)
    ), Analytics

    class CancelOrderBottomSheet(
        orderState: String
    ) : AnalyticsScreen(
        "Cancel Order Bottom Sheet",
        listOf("order_state" to orderState)
    ), Analytics


    /**
     * The Boolean is recorded under "is_allowed". Constructor arguments are plain parameters, not
     * properties, so they live only inside params.
     */
    class ChatWithDriverCameraPermissionTap(
        isAllowed: Boolean,
    ) : AnalyticsEvent(
            name = "Chat With Driver Camera Permission Tap",
            additionalParameters = listOf(
                "is_allowed" to isAllowed,
            ),
        ),
        Analytics

    /**
     * As a data object this is a single shared instance whose equals, hashCode and toString come
     * from the language.
     */
    data object ChatWithDriverPhotoFeatureTap : AnalyticsEvent(name = "Chat With Driver Photo Feature Tap"), Analytics

    data object ChatWithDriverPhotoSend : AnalyticsEvent(name = "Chat With Driver Photo Send"), Analytics

    data object ChatWithDriverPhotoTake : AnalyticsEvent(name = "Chat With Driver Photo Take"), Analytics

    /**
     * Every member of this group is a data object with a fixed name, so none carries params.
     */
    sealed interface ChooseOnMapCommon : Analytics {
        data object BackArrowTap : AnalyticsEvent(name = "Back Arrow Tap"), ChooseOnMapCommon

        data object TextSearchTap : AnalyticsEvent(name = "Text Search Tap"), ChooseOnMapCommon

        data object LocationSelectorUsed : AnalyticsEvent(name = "Location Selector Used"), ChooseOnMapCommon

        data object ConfirmButtonTap : AnalyticsEvent(name = "Confirm Button Tap"), ChooseOnMapCommon
    }

    sealed interface Common : Analytics {
        /**
         * errorCode is nullable, so params may hold a null value under "Error code". The keys here
         * use spaces and capitals rather than the snake_case used elsewhere, so anything matching
         * on keys must use them exactly.
         */
        class ErrorDialog(
            displayMessage: String,
            errorCode: Long?,
            errorMessage: String,
        ) : AnalyticsEvent(
                name = "Error dialog",
                additionalParameters = listOf(
                    "Display message" to displayMessage,
                    "Error code" to errorCode,
                    "Error message" to errorMessage,
                ),
            ),
            Common

        class ClientCustomErrorDialog(
            message: String,
            tag: String,
            unknownIssue: Boolean,
        ) : AnalyticsEvent(
                name = "Client Custom Error Dialog",
                additionalParameters = listOf(
                    "message" to message,
                    "tag" to tag,
                    "unknown_issue" to unknownIssue,
                ),
            ),
            Common

        /**
         * delay and provider go into params as given, with no checking or conversion.
         */
        class RequestAttestation(
            delay: Long,
            provider: String,
        ) : AnalyticsEvent(
                name = "Request Attestation",
                additionalParameters = listOf(
                    "delay" to delay,
                    "provider" to provider,
                ),
            ),
            Common

        data object MapFoodButtonTap : AnalyticsEvent(name = "Map Food Button Tap"), Common

        data object GPSLocationTap : AnalyticsEvent(name = "GPS Location Tap"), Common

        data object PreciseLocationToggleTap : AnalyticsEvent(name = "Precise Location Toggle Tap"), Common
    }

    /**
     * This event and CityAreasMarkerTap differ only in the event name and the id key ("area_id"
     * versus "marker_id").
     */
    class CityAreasPolygonTap(
        action: String,
        areaId: String,
    ) : AnalyticsEvent(
            name = "City Areas Polygon Tap",
            additionalParameters = listOf(
                "action" to action,
                "area_id" to areaId,
            ),
        ),
        Analytics

    class CityAreasMarkerTap(
        action: String,
        markerId: String,
    ) : AnalyticsEvent(
            name = "City Areas Marker Tap",
            additionalParameters = listOf(
                "action" to action,
                "marker_id" to markerId,
            ),
        ),
        Analytics

    data object CloseUpdatePopup : AnalyticsEvent(name = "Close Update Popup"), Analytics

    /**
     * Unlike most entries, this extends AnalyticsScreen, so it describes a screen rather than an
     * event.
     */
    data object CommunicationPreferences : AnalyticsScreen(name = "Communication Preferences"), Analytics

    data object ChangePaymentMethodSuggestedActionTapped : AnalyticsEvent(name = "Change Payment Method Suggested Action Tapped"), Analytics

    data object Chat : AnalyticsScreen(name = "Chat"), Analytics




    interface AnalyticsPlannedDestinationManager : Analytics {
        object AnalyticsScreenAnalyticsPlannedDestinationManager : AnalyticsScreen("AnalyticsPlannedDestinationManager")
    }

    interface Estimation : Analytics {
        /**
         * The Kotlin name and the screen string differ: this object passes the plain name
         * "Estimation". Search by string, not by member name, when tracing a report back here.
         */
        object Estimation_ExternalDataOriginDestinationCheck : AnalyticsScreen("Estimation")
    }

    /**
     * Fixed events with no parameters are objects, so each is a single shared instance and needs
     * no arguments at the call site.
     */
    interface EstimationTypeformFeedback : Analytics {
        object EstimationTypeformFeedbackAskFeedback : AnalyticsEvent("Estimation Typeform Feedback Ask Feedback")

        object EstimationTypeformFeedbackAskFeedbackTap : AnalyticsEvent("Estimation Typeform Feedback Ask Feedback Tap")

        object EstimationTypeformFeedbackShown : AnalyticsEvent("Estimation Typeform Feedback Shown")

        object EstimationTypeformFeedbackTypeformTap : AnalyticsEvent("Estimation Typeform Feedback Typeform Tap")

        /**
         * This is the only screen in this group; the other four entries are events.
         */
        object AnalyticsScreenTypeFeedback : AnalyticsScreen("Estimation Typeform Feedback Type Feedback")
    }

    interface ConfirmPickup : Analytics {
        /**
         * A group holding one screen whose string matches its Kotlin name, spelling included, so
         * correcting either one alone makes them diverge.
         */
        interface Openable : Analytics {
            object ConfirmPickupOpenned : AnalyticsScreen("Confirm Pickup Openned")
        }

        interface SuggestedLocation : Analytics {
            object SuggestedPickupBanner : AnalyticsEvent("Suggested Pickup Banner")

            object SuggestedPickupBannerShown : AnalyticsEvent("Suggested Pickup Banner Shown")

            object SuggestedPickupBannerTap : AnalyticsEvent("Suggested Pickup Banner Tap")
        }

        interface Tricks : Analytics {
            /**
             * The body exists only to declare readResolve; the screen name is fixed by the
             * constructor argument.
             */
            object TrickOpenned : AnalyticsScreen("Trick Openned") {
                /**
                 * Java serialization's readResolve hook: if an instance is ever deserialized, this
                 * returns the existing object so that identity checks against TrickOpenned still
                 * hold.
                 */
                private fun readResolve(): Any = TrickOpenned
            }

            /**
             * The reported name begins with "Slot", which does not appear in the Kotlin name.
             */
            object TrickTap : AnalyticsEvent("Slot Trick Tap")
        }

        interface PinWalkthrough : Analytics {
            object ConfirmPickupPinDrag : AnalyticsEvent("Confirm Pickup Pin Drag")

            object ConfirmPickupPinDragTimeout : AnalyticsEvent("Confirm Pickup Pin Drag Timeout")

            object ConfirmPickupPinEnd : AnalyticsEvent("Confirm Pickup Pin End")

            object ConfirmPickupPinStart : AnalyticsEvent("Confirm Pickup Pin Start")

            /**
             * Both values are nullable and go into the list unchanged, so an unknown count or
             * distance is sent as a null entry rather than omitted. The loop count is sent under
             * the literal key "5 loops".
             */
            class ConfirmPickupPinStuck(
                loops: Long?,
                distance: Long?,
            ) : AnalyticsEvent(
                    "Confirm Pickup Pin Stuck",
                    listOf(
                        "5 loops" to loops,
                        "distance" to distance,
                    ),
                )
        }

        /**
         * Keys mix styles ("eventName", "menuID", "Form name", "field_name") across these classes;
         * each key must stay exactly as written for reports to stay consistent.
         */
        class CustomFieldClicked(eventName: String, menuId: String) : AnalyticsEvent(
            "Custom Field Clicked",
            listOf(
                "eventName" to eventName,
                "menuID" to menuId,
            )
        )

        /**
         * All three values are non-null Strings, so the caller must supply each one.
         */
        class CustomField(formName: String, fieldName: String, fieldType: String) : AnalyticsEvent(
            "Custom Field",
            listOf(
                "Form name" to formName,
                "field_name" to fieldName,
                "field_type" to fieldType,
            )
        )

        class CustomFormClose(reason: String, formName: String) : AnalyticsEvent(
            "Custom Form Closed",
            listOf(
                "reason" to reason,
                "Form name" to formName,
            )
        )

        /**
         * Takes eventName first and menuId second, while CustomFormSubmitedTap takes them in the
         * reverse order; use named arguments when calling either one so values are not swapped
         * silently.
         */
        class CustomFormClosedTap(eventName: String?, menuId: String?) : AnalyticsEvent(
            "Custom Form Closed Tap",
            listOf(
                "eventName" to eventName,
                "menuID" to menuId,
            )
        )

        /**
         * Only errorMessage may be null; the form name and error type are required.
         */
        class CustomFormError(formName: String, errorMessage: String?, errorType: String) : AnalyticsEvent(
            "Custom Form Error",
            listOf(
                "Form name" to formName,
                "error_message" to errorMessage,
                "error_type" to errorType,
            )
        )

        /**
         * The Kotlin name and the event string share their spelling, so keep them matched when
         * searching.
         */
        class CustomFormSubmited(formName: String) : AnalyticsEvent(
            "Custom Form Submited",
            listOf("Form name" to formName)
        )

        /**
         * Order here is menuID then eventName, the reverse of CustomFormClosedTap, and both values
         * are nullable.
         */
        class CustomFormSubmitedTap(menuID: String?, eventName: String?) : AnalyticsEvent(
            "Custom Form Submited Tap",
            listOf(
                "menuID" to menuID,
                "eventName" to eventName,
            )
        )

        /**
         * The Kotlin name and the event string are spelled differently ("Sucess" versus
         * "Success").
         */
        class CustomFormSubmitSucess(formName: String) : AnalyticsEvent(
            "Custom Form Submit Success",
            listOf("Form name" to formName)
        )

        /**
         * Uses the named name argument, with the list passed positionally after it; the form name
         * may be null, but the message to show is required.
         */
        class CustomFormSubmitFailure(formName: String?, messageToShow: String): AnalyticsEvent(name = "Custom Form Submit Failure",
            listOf("Form name" to formName, "Error message to show" to messageToShow))

        class CustomFormUserInput(formName: String, fieldName: String, fieldType: String) : AnalyticsEvent(
            "Custom Form User Input",
            listOf(
                "Form name" to formName,
                "field_name" to fieldName,
                "field_type" to fieldType,
            )
        )

        /**
         * Only requestBody is required; every other value may be null, and all six keys are sent
         * in this order whether or not they have a value.
         */
        class CustomFormValidate(
            requestBody: String,
            fieldName: String?,
            fieldValue: String?,
            formName: String?,
            errorMessage: String?,
            errorType: String?,
        ) : AnalyticsEvent(
                "Custom Forn Validate",
                listOf(
                    "RequestBody" to requestBody,
                    "field_name" to fieldName,
                    "field_value" to fieldValue,
                    "Form name" to formName,
                    "error_message" to errorMessage,
                    "error_type" to errorType,
                )
            )

        /**
         * The request-type value and its key keep the mixed-case form "svC_RequestType".
         */
        class CustomFormResponseGet(menuId: String, svC_RequestType: String?) : AnalyticsEvent(
            "Custom form response get",
            listOf(
                "menuID" to menuId,
                "svC_RequestType" to svC_RequestType,
            )
        )

        /**
         * The constructor parameter is iSvC_RequestType but its key is "svC_RequestType", the same
         * key CustomFormResponseGet uses, so both events can be grouped by that key.
         */
        class CustomFromResponseGetError(menuId: String, error: String, iSvC_RequestType: String?) :
            AnalyticsEvent(
                "Custom form response get error",
                listOf(
                    "menuID" to menuId,
                    "Error" to error,
                    "svC_RequestType" to iSvC_RequestType,
                )
            )

        class TipsShown(formName: String) : AnalyticsEvent(
            "Tips Shown",
            listOf(
                "Form name" to formName,
            )
        )

        /**
         * Takes formName first; TipsTap below takes tipPercentage first, so positional calls must
         * follow each signature.
         */
        class TipsChoosen(formName: String, tipPercentage: String) : AnalyticsEvent(
            "Tips Choosen",
            listOf(
                "Form name" to formName,
                "tip_percentage" to tipPercentage,
            )
        )

        /**
         * The list order follows the constructor order, so "tip_percentage" comes before "Form
         * name" here, unlike in TipsChoosen.
         */
        class TipsTap(tipPercentage: String, formName: String) : AnalyticsEvent(
            "Tips Tap",
            listOf(
                "tip_percentage" to tipPercentage,
                "Form name" to formName,
            )
        )

        /**
         * serverStatusText defaults to the string "false", not a Boolean, so a call without it
         * sends the text "false" under "server_status_text".
         */
        class ClientActivityFormData(formName: String, status: String, serverStatusText: String = "false") : AnalyticsEvent(
            "Client Activity Form Data",
            listOf(
                "Form name" to formName,
                "status" to status,
                "server_status_text" to serverStatusText
            )
        )

        class ClientActivityFormReceived(formName: String, status: String) : AnalyticsEvent(
            "Client Activity Form Received",
            listOf(
                "Form name" to formName,
                "status" to status
            )
        )

        /**
         * Coordinates arrive as nullable Strings here, while CreateOrderRequested and
         * CreateOrderSucceeded send the same keys as Double, so one key can carry two value types.
         */
        class OrderItinerary(pickupLat: String?, pickupLng: String?) : AnalyticsEvent(
            name = "Order Itinerary",
            additionalParameters = listOf(
                "pickup_lat" to pickupLat,
                "pickup_lng" to pickupLng
            )
        )

        /**
         * The only value is a nullable button title, so the event still passes one null pair when
         * there is no title.
         */
        class OrderItineraryShow(pickupButtonTitle: String?) : AnalyticsEvent(
            "Order Itinerary Show",
            listOf("pickup_button_title" to pickupButtonTitle)
        )

        /**
         * Takes a required type string and sends it under "type", with no other values.
         */
        class OrderItineraryTap(type: String) : AnalyticsEvent(
            "Order Itinerary Tap",
            listOf("type" to type)
        )
    }

    /**
     * Despite the group name, this group also holds in-app review and mini-flow events.
     */
    interface HitSnooze : Analytics {
        /**
         * As with TrickOpenned, readResolve returns the one shared instance if a serialized copy
         * is read back.
         */
        object HitPersonSnooze : AnalyticsEvent("Hit person snooze") {
            private fun readResolve(): Any = HitPersonSnooze
        }

        object HitPersonUnsnooze : AnalyticsEvent("Hit person unsnooze") {
            private fun readResolve(): Any = HitPersonUnsnooze
        }

        /**
         * These six classes each take a single source string under the key "Source"; only the
         * event name differs between them.
         */
        class Shown(source: String) : AnalyticsEvent(
            "Shown Hit a Person Snooze",
            listOf("Source" to source),
        )

        class Crop(source: String) : AnalyticsEvent(
            "Hit a Person Snooze Crop",
            listOf("Source" to source),
        )

        class Flipped(source: String) : AnalyticsEvent(
            "Hit a Person Snooze Flip",
            listOf("Source" to source),
        )

        class ApplyFilter(source: String) : AnalyticsEvent(
            "Hit a Person Snooze Filter",
            listOf("Source" to source),
        )

        class TapBack(source: String) : AnalyticsEvent(
            "Hit a Person Snooze Back Tap",
            listOf("Source" to source),
        )

        class TapClose(source: String) : AnalyticsEvent(
            "Hit a Person Snooze Close Tap",
            listOf("Source" to source),
        )

        /**
         * Adds the ticket identifier under "zendesk_ticket_id" next to the source; both values are
         * required.
         */
        class Sent(
            source: String,
            zendeskTicketId: String,
        ) : AnalyticsEvent(
            "Sent Hit a Person Snooze",
            listOf(
                "Source" to source,
                "zendesk_ticket_id" to zendeskTicketId,
            ),
        )

        /**
         * Its one parameter, formName, is typed Boolean? and sent under "Form name".
         */
        class InAppReviewShown(formName: Boolean?) : AnalyticsEvent(
            "In-app Review Shown",
            listOf("Form name" to formName),
        )

        /**
         * Both values may be null; the Boolean answer goes in as a Boolean, not as text.
         */
        class InAppReviewResponse(formName: String?, iHadGoodExperience: Boolean?) : AnalyticsEvent(
            "In-app Review Response",
            listOf(
                "Form name" to formName,
                "i_had_good_experience" to iHadGoodExperience
            )
        )

        /**
         * The three mini-flow objects differ only in their strings; each declares readResolve to
         * keep a single instance after deserialization.
         */
        object MiniFlowShownSnooze : AnalyticsEvent("Mini Flow Shown - Snooze") {
            private fun readResolve(): Any = MiniFlowShownSnooze
        }

        object MiniFlowFeedbackSentSnooze : AnalyticsEvent("Mini Flow Feedback Sent - Snooze") {
            private fun readResolve(): Any = MiniFlowFeedbackSentSnooze
        }

        object MiniFlowFeedbackCanceledSnooze : AnalyticsEvent("Mini Flow Feedback Canceled - Snooze") {
            private fun readResolve(): Any = MiniFlowFeedbackCanceledSnooze
        }
    }

    /**
     * Unlike the groups above, every entry here names Analytics.ConfirmCategory, or one of its
     * sub-interfaces, as a supertype, so a check for that type matches all of them.
     */
    interface ConfirmCategory : Analytics {
        /**
         * Inside this interface the simple name ConfirmCategory resolves to this nested object, so
         * the supertype must be written fully qualified. As a data object it gets a generated
         * toString, equals and hashCode.
         */
        data object ConfirmCategory : AnalyticsScreen("Confirm Category"), Analytics.ConfirmCategory

        data object BackTap : AnalyticsEvent("Back Tap"), Analytics.ConfirmCategory

        data object DestinationPinTap : AnalyticsEvent("Destination Pin Tap"), Analytics.ConfirmCategory

        /**
         * A plain class, not a data class, so two instances built from the same category ID are
         * not equal.
         */
        class CategoryDetailsExpanded(categoryID: String) : AnalyticsEvent(
            "Category Details Expanded",
            listOf("Category ID" to categoryID),
        ), Analytics.ConfirmCategory

        data object CategoryListMinimise : AnalyticsEvent("Category List Minimise"), Analytics.ConfirmCategory

        /**
         * Five values are sent; only the index and price may be null, while the group and the
         * scheduled-ride flag are required.
         */
        class BusyCategoryTap(
            categoryID: String,
            indexInList: Long?,
            isScheduledRide: Boolean,
            price: String?,
            group: String,
        ) : AnalyticsEvent(
                "Busy Category Tap",
                listOf(
                    "Category ID" to categoryID,
                    "Index in list" to indexInList,
                    "Is scheduled ride" to isScheduledRide,
                    "Price" to price,
                    "group" to group,
                ),
            ), Analytics.ConfirmCategory

        /**
         * The toggle events have no parameters, so a single shared data object serves each one.
         */
        data object CategoriesPaymentProfileToggleShown : AnalyticsEvent("Categories Payment Profile Toggle Shown"), Analytics.ConfirmCategory

        data object CategoriesPaymentProfileToggleSwitch : AnalyticsEvent("Categories Payment Profile Toggle Switch"), Analytics.ConfirmCategory

        /**
         * The details are required; the error text and exception type are optional and are sent as
         * null when absent.
         */
        class CategorySelectionError(
            details: String,
            error: String?,
            typeOfException: String?,
        ) : AnalyticsEvent(
                "Category Selection Error",
                listOf(
                    "details" to details,
                    "error" to error,
                    "type of exception" to typeOfException,
                ),
            ), Analytics.ConfirmCategory

        /**
         * Nineteen values are sent in constructor order. indexInList, isScheduledRide, group and
         * the two pickup-confirmation flags are required. The keys differ from
         * CreateOrderSucceeded: this event uses "Drop-off Eta", "can_skip_confirmation" and
         * "price_option_id".
         */
        class CreateOrderRequested(
            categoryID: String,
            dropOffEta: String?,
            etaMin: String?,
            indexInList: Long,
            isScheduledRide: Boolean,
            price: String?,
            surge: String?,
            canSkipConfirmation: Boolean?,
            group: String,
            isPickupConfirmationSkippedViaSavedPlace: Boolean,
            paymentId: String?,
            paymentType: String?,
            pickupLat: Double?,
            pickupLng: Double?,
            pickupTimestamp: String?,
            priceOptionId: String?,
            selectedSorting: String?,
            smartPickupUsed: Boolean,
            sortedIndex: Long?,
        ) : AnalyticsEvent(
                "Create Order Requested",
                listOf(
                    "Category ID" to categoryID,
                    "Drop-off Eta" to dropOffEta,
                    "EtaMin" to etaMin,
                    "Index in list" to indexInList,
                    "Is scheduled ride" to isScheduledRide,
                    "Price" to price,
                    "Surge" to surge,
                    "can_skip_confirmation" to canSkipConfirmation,
                    "group" to group,
                    "is_pickup_confirmation_skipped_via_saved_place" to isPickupConfirmationSkippedViaSavedPlace,
                    "payment_id" to paymentId,
                    "payment_type" to paymentType,
                    "pickup_lat" to pickupLat,
                    "pickup_lng" to pickupLng,
                    "pickup_timestamp" to pickupTimestamp,
                    "price_option_id" to priceOptionId,
                    "selected_sorting" to selectedSorting,
                    "smart_pickup_used" to smartPickupUsed,
                    "sorted_index" to sortedIndex,
                ),
            ), Analytics.ConfirmCategory

        /**
         * Mirrors CreateOrderRequested with different typing and keys: indexInList and
         * smartPickupUsed are nullable here, "Price Option" replaces "price_option_id", "Drop-off
         * ETA" uses capital letters, and there is no can_skip_confirmation key.
         */
        class CreateOrderSucceeded(
            categoryID: String,
            dropOffETA: String?,
            etaMin: String?,
            indexInList: Long?,
            isScheduledRide: Boolean,
            price: String?,
            priceOption: String?,
            surge: String?,
            group: String,
            isPickupConfirmationSkippedViaSavedPlace: Boolean,
            paymentId: String?,
            paymentType: String?,
            pickupLat: Double?,
            pickupLng: Double?,
            pickupTimestamp: String?,
            selectedSorting: String?,
            smartPickupUsed: Boolean?,
            sortedIndex: Long?,
        ) : AnalyticsEvent(
                "Create Order Succeeded",
                listOf(
                    "Category ID" to categoryID,
                    "Drop-off ETA" to dropOffETA,
                    "EtaMin" to etaMin,
                    "Index in list" to indexInList,
                    "Is scheduled ride" to isScheduledRide,
                    "Price" to price,
                    "Price Option" to priceOption,
                    "Surge" to surge,
                    "group" to group,
                    "is_pickup_confirmation_skipped_via_saved_place" to isPickupConfirmationSkippedViaSavedPlace,
                    "payment_id" to paymentId,
                    "payment_type" to paymentType,
                    "pickup_lat" to pickupLat,
                    "pickup_lng" to pickupLng,
                    "pickup_timestamp" to pickupTimestamp,
                    "selected_sorting" to selectedSorting,
                    "smart_pickup_used" to smartPickupUsed,
                    "sorted_index" to sortedIndex,
                ),
            ), Analytics.ConfirmCategory

        data object PaymentInfoTap : AnalyticsEvent("Payment Info Tap"), Analytics.ConfirmCategory

        data object PickupPinTap : AnalyticsEvent("Pickup Pin Tap"), Analytics.ConfirmCategory

        data object PlusTap : AnalyticsEvent("Plus Tap"), Analytics.ConfirmCategory

        /**
         * All three values are required, and hasPromo is sent as a Boolean under "has_promo".
         */
        class NewCategoryTap(
            categoryID: String,
            indexInList: Long,
            hasPromo: Boolean,
        ) : AnalyticsEvent(
                "New Category Tap",
                listOf(
                    "Category ID" to categoryID,
                    "Index in list" to indexInList,
                    "has_promo" to hasPromo,
                ),
            ), Analytics.ConfirmCategory

        data object AddressFieldTap : AnalyticsEvent("Address Field Tap"), Analytics.ConfirmCategory

        data object SearchAgainTap : AnalyticsEvent("Search Again Tap"), Analytics.ConfirmCategory

        /**
         * Sends only the category ID, under the same "Category ID" key the other category events
         * use.
         */
        class SelectDriverTap(categoryID: String) : AnalyticsEvent(
            "Select driver tap",
            listOf("Category ID" to categoryID),
        ), Analytics.ConfirmCategory

        data object StopPinTap : AnalyticsEvent("Stop Pin Tap"), Analytics.ConfirmCategory

        /**
         * Sends only the action type under "type", the same key the snackbar events use.
         */
        class StickyBannerActionTap(
            type: String,
        ) : AnalyticsEvent(
                "Sticky Banner Action Tap",
                listOf("type" to type),
            ), Analytics.ConfirmCategory

        /**
         * A sub-group within ConfirmCategory; its entries implement Snackbar, and through it
         * ConfirmCategory, so broader checks still match them.
         */
        interface Snackbar : Analytics.ConfirmCategory {
            /**
             * The snackbar type goes under "type"; the shown event and the action-tap event carry
             * the same single key.
             */
            class SnackbarShown(
                type: String,
            ) : AnalyticsEvent(
                    "Snackbar Shown",
                    listOf("type" to type),
                ), Analytics.ConfirmCategory.Snackbar

            class SnackbarActionTap(
                type: String,
            ) : AnalyticsEvent(
                    "Snackbar Action Tap",
                    listOf("type" to type),
                ), Analytics.ConfirmCategory.Snackbar
        }

        /**
         * Holds one screen and two events, which all implement ConfirmationPopup, and so
         * ConfirmCategory as well.
         */
        interface ConfirmationPopup : Analytics.ConfirmCategory {
            /**
             * This is a screen, not an event, even though its name reads like one; the confirm-tap
             * and back-tap entries that follow are events.
             */
            data object CategoryConfirmationShown : AnalyticsScreen("Category Confirmation Shown"), Analytics.ConfirmCategory.ConfirmationPopup

            data object CategoryConfirmationConfirmTap : AnalyticsEvent("Category Confirmation Confirm Tap"), Analytics.ConfirmCategory.ConfirmationPopup

            data object CategoryConfirmationBackTap : AnalyticsEvent("Category Confirmation Back Tap"), Analytics.ConfirmCategory.ConfirmationPopup
        }
    }


    sealed interface CreateOrder : Analytics {
        /**
         * Constructor arguments are not stored as properties; they exist only inside the pair
         * list. Nullable arguments become pairs with a null second value rather than being
         * dropped. Keys are snake_case, and the list follows the keys' alphabetical order.
         */
        class CreateOrderError(
            categoryId: String,
            dropOffEta: String?,
            error: String,
            etaMin: String?,
            flow: Flow,
            group: String,
            hasPickupNote: Boolean?,
            indexInList: Long?,
            isPickupConfirmationSkippedViaSavedPlace: Boolean,
            isScheduledRide: Boolean,
            paymentId: String?,
            pickupLat: Double?,
            pickupLng: Double?,
            price: String?,
            priceOption: String?,
            selectedSorting: String?,
            smartPickupUsed: Boolean?,
            sortedIndex: Long?,
            surge: String?,
        ) : AnalyticsEvent(
            "Create Order Error", listOf(
                "category_id" to categoryId,
                "drop_off_eta" to dropOffEta,
                "error" to error,
                "eta_min" to etaMin,
                "flow" to flow.value,
                "group" to group,
                "has_pickup_note" to hasPickupNote,
                "index_in_list" to indexInList,
                "is_pickup_confirmation_skipped_via_saved_place" to isPickupConfirmationSkippedViaSavedPlace,
                "is_scheduled_ride" to isScheduledRide,
                "payment_id" to paymentId,
                "pickup_lat" to pickupLat,
                "pickup_lng" to pickupLng,
                "price" to price,
                "price_option" to priceOption,
                "selected_sorting" to selectedSorting,
                "smart_pickup_used" to smartPickupUsed,
                "sorted_index" to sortedIndex,
                "surge" to surge,
            )
        ), CreateOrder {

            // Only `value` is sent under "flow", never the constant's name. For example,
            // CONFIRMPICKUP is sent as "ConfirmPickup".
            enum class Flow(val value: Serializable) {
                CATEGORYSELECTION("CategorySelection"),
                CONFIRMPICKUP("ConfirmPickup"),
                REVIEWSCHEDULEDRIDE("ReviewScheduledRide"),
            }
        }

        /**
         * Nested inside CreateOrder, so CategoriesSortSelected is both a Categories and a
         * CreateOrder. A `when` over CreateOrder must therefore handle it too.
         */
        sealed interface Categories : CreateOrder {
            class CategoriesSortSelected(selectedSorting: String) : AnalyticsEvent(
                "Categories Sort Selected", listOf(
                    "selected_sorting" to selectedSorting,
                )
            ), Categories
        }
    }

    sealed interface CreateOrderErrorBottomSheet : Analytics {
        /**
         * Equality and toString come from the data object, so every use refers to this one
         * instance.
         */
        data object BookRideFailureResolutionButtonTap :
            AnalyticsEvent("Book Ride Failure Resolution Button Tap"), CreateOrderErrorBottomSheet
    }

    /**
     * Extends AnalyticsScreen rather than AnalyticsEvent, which separates screen views from
     * actions.
     */
    data object DateTimePickerErrorScreen : AnalyticsScreen("DateTime Picker Error Screen"), Analytics

    data object DeleteWorkProfile : AnalyticsEvent("Delete Work Profile"), Analytics

    data object DestinationInNoParkingZoneScreen : AnalyticsScreen("Destination in No Parking Zone Screen"), Analytics

    data object DeviceUUIDMigration : AnalyticsEvent("Device UUID Migration"), Analytics

    data object DidNotReceiveCodeTap : AnalyticsEvent("Did Not Receive Code Tap"), Analytics

    data object DismissUpdateNotification : AnalyticsEvent("Dismiss Update Notification"), Analytics

    /**
     * The interface and its nested object share a name. The supertype is qualified with
     * `Analytics.` so that it names the enclosing interface rather than the object.
     */
    sealed interface ConfirmDestinationLocationFinalPin : Analytics {
        data object ConfirmDestinationLocationFinalPin :
            AnalyticsScreen("Confirm Destination Location Final Pin"), Analytics.ConfirmDestinationLocationFinalPin

        data object PickupConfirmationGetDirectionsTap :
            AnalyticsEvent("Pickup Confirmation Get Directions Tap"), Analytics.ConfirmDestinationLocationFinalPin
    }

    /**
     * These keys are sent exactly as written, including the spaces in "type of exception".
     */
    class ConfirmPickupError(
        details: String,
        error: String?,
        typeOfException: String?,
    ) : AnalyticsEvent(
        "Confirm Pickup Error",
        listOf(
            "details" to details,
            "error" to error,
            "type of exception" to typeOfException,
        )
    ), Analytics

    sealed interface ConfirmPickupLocationFinalPin : Analytics {
        /**
         * The same fact is sent as "Is scheduled ride" here but as "is_scheduled_ride" in
         * CreateOrderError. Consumers must match each event's own key.
         */
        class ConfirmPickupLocationFinalPin(
            isScheduledRide: Boolean,
        ) : AnalyticsScreen(
            "Confirm Pickup Location Final Pin", listOf(
                "Is scheduled ride" to isScheduledRide,
            )
        ), Analytics.ConfirmPickupLocationFinalPin

        /**
         * Keys mix title case, camel case and snake_case, so any renaming changes the data that
         * consumers receive. canCreateOrder is sent whether it is true or false.
         */
        class CreateOrderTap(
            canCreateOrder: Boolean,
            categoryID: String,
            dropOffETA: String?,
            etaMin: String?,
            indexInList: Long?,
            isScheduledRide: Boolean,
            price: String?,
            priceOption: String?,
            surge: String?,
            group: String,
            pickupLat: Double?,
            pickupLng: Double?,
            smartPickupUsed: Boolean?,
        ) : AnalyticsEvent(
            "Create Order Tap",
            listOf(
                "Can create order" to canCreateOrder,
                "Category ID" to categoryID,
                "Drop-off ETA" to dropOffETA,
                "EtaMin" to etaMin,
                "Index in list" to indexInList,
                "Is scheduled ride" to isScheduledRide,
                "Price" to price,
                "Price Option" to priceOption,
                "Surge" to surge,
                "group" to group,
                "pickup_lat" to pickupLat,
                "pickup_lng" to pickupLng,
                "smart_pickup_used" to smartPickupUsed,
            )
        ), Analytics.ConfirmPickupLocationFinalPin
    }

    /**
     * A flat event with no properties, directly under Analytics.
     */
    data object ContactDriverSuggestedActionTapped : AnalyticsEvent("Contact Driver Suggested Action Tapped"), Analytics

    data object CountryMigration : AnalyticsEvent("Country Migration"), Analytics



    sealed interface Drive : Analytics {

        sealed interface DailyRentals : Drive {

            data object DailyRentalCalculator : AnalyticsScreen("Daily Rental Calculator"), DailyRentals

            /**
             * The string is stored under selected_option exactly as given. A fresh instance is
             * needed for each selection because the value is fixed at construction.
             */
            class DailyRentalRadioOptionSelected(selectedOption: String) : AnalyticsEvent(
                "Daily Rental Radio Option Selected",
                listOf(
                    "selected_option" to selectedOption,
                ),
            ), DailyRentals

            /**
             * The Long goes into selected_time with no conversion, so whatever unit the caller
             * uses is what gets logged.
             */
            class DailyRentalTimeOptionSelected(selectedTime: Long) : AnalyticsEvent(
                "Daily Rental Time Option Selected",
                listOf(
                    "selected_time" to selectedTime,
                ),
            ), DailyRentals
        }

        sealed interface Scheduled : Drive {
            /**
             * Screen and tap entries are siblings in this group, so a `when` over
             * VehiclePhotoCaptureOverview must handle all five.
             */
            sealed interface VehiclePhotoCaptureOverview : Scheduled {
                data object DriveScheduledVehiclePhotoCaptureOverviewScreen : AnalyticsScreen("Drive Scheduled Vehicle Photo Capture Overview Screen"), VehiclePhotoCaptureOverview
                data object DriveScheduledVehiclePhotoCaptureOverviewAdditionalPhotoTap : AnalyticsEvent("Drive Scheduled Vehicle Photo Capture Overview Additional Photo Tap"), VehiclePhotoCaptureOverview
                data object DriveScheduledVehiclePhotoCaptureOverviewMandatoryPhotoTap : AnalyticsEvent("Drive Scheduled Vehicle Photo Capture Overview Mandatory Photo Tap"), VehiclePhotoCaptureOverview
                data object DriveScheduledVehiclePhotoCaptureOverviewCommentTap : AnalyticsEvent("Drive Scheduled Vehicle Photo Capture Overview Comment Tap"), VehiclePhotoCaptureOverview
                data object DriveScheduledVehiclePhotoCaptureOverviewIssueTagTap : AnalyticsEvent("Drive Scheduled Vehicle Photo Capture Overview Issue Tag Tap"), VehiclePhotoCaptureOverview
            }
        }
    }

    /**
     * The entries from here on implement Analytics directly rather than Drive, so a `when` over
     * Drive does not cover them.
     */
    data object DriveActiveOrderNavigationMapLongClick : AnalyticsEvent("Drive Active Order Navigation Map Long Click"), Analytics

    data object DriveBackIconTap : AnalyticsEvent("Drive Back Icon Tap"), Analytics

    data object DriveCancelReservation : AnalyticsScreen("Drive Cancel Reservation"), Analytics

    data object DriveChooseDestinationOnTheMapTap : AnalyticsEvent("Drive Choose Destination On The Map Tap"), Analytics

    data object DriveChoosePickupOnTheMapTap : AnalyticsEvent("Drive Choose Pickup On The Map Tap"), Analytics

    data object DriveConfirmPointBackTap : AnalyticsEvent("Drive Confirm Point Back Tap"), Analytics

    data object DriveConfirmPointOnMap : AnalyticsScreen("Drive Confirm Point On Map"), Analytics

    /**
     * The coordinates are kept as raw Doubles, with no rounding. For example, lat 59.43 and lng
     * 24.75 become the pairs ("point_lat", 59.43) and ("point_lng", 24.75).
     */
    class DriveConfirmPointPinMoved(
        pointLat: Double,
        pointLng: Double,
        pointType: String,
    ) : AnalyticsEvent(
        "Drive Confirm Point Pin Moved",
        listOf(
            "point_lat" to pointLat,
            "point_lng" to pointLng,
            "point_type" to pointType,
        )
    ), Analytics

    data object DriveDamageDescriptionDoneTap : AnalyticsEvent("Drive Damage Description Done Tap"), Analytics

    data object DriveDamageReport : AnalyticsScreen("Drive Damage Report"), Analytics

    data object DriveDamageReportDescription : AnalyticsScreen("Drive Damage Report Description"), Analytics

    data object DriveDamageReportTap : AnalyticsEvent("Drive Damage Report Tap"), Analytics

    data object DriveDestinationInputTap : AnalyticsEvent("Drive Destination Input Tap"), Analytics

    /**
     * The name strings are the values that get reported, so editing one changes what is recorded
     * under that entry.
     */
    data object DriveDomainSwitcherRegularTap : AnalyticsEvent("Drive Domain Switcher Regular Tap"), Analytics
    data object DriveDomainSwitcherScheduledTap : AnalyticsEvent("Drive Domain Switcher Scheduled Tap"), Analytics
    data object DriveEditDestinationTap : AnalyticsEvent("Drive Edit Destination Tap"), Analytics
    data object DriveExtraChargeInfo : AnalyticsScreen("Drive Extra Charge Info"), Analytics
    data object DriveExtraChargeInfoCloseTap : AnalyticsEvent("Drive Extra Charge Info Close Tap"), Analytics
    data object DriveExtraChargeInfoOkTap : AnalyticsEvent("Drive Extra Charge Info Ok Tap"), Analytics
    class DriveExtraChargeInfoTap(valueType: String) : AnalyticsEvent(
        "Drive Extra Charge Info Tap",
        listOf("value_type" to valueType),
    ), Analytics
    data object DriveFinishRideConfirmTap : AnalyticsEvent("Drive Finish Ride Confirm Tap"), Analytics
    data object DriveFinishRideConfirmation : AnalyticsScreen("Drive Finish Ride Confirmation"), Analytics
    data object DriveIntercityTripsDetails : AnalyticsScreen("Drive Intercity Trips Details"), Analytics
    data object DriveIntercityTripsDetailsCloseTap : AnalyticsEvent("Drive Intercity Trips Details Close Tap"), Analytics
    data object DriveInvoicesDownload : AnalyticsEvent("Drive Invoices Download"), Analytics
    data object DriveMap : AnalyticsScreen("Drive Map"), Analytics
    data object DriveMarkerTap : AnalyticsEvent("Drive Marker Tap"), Analytics
    data object DriveOnboardingFirstOpen : AnalyticsScreen("Drive Onboarding First Open"), Analytics
    data object DrivePackageCalculator : AnalyticsScreen("Drive Package Calculator"), Analytics
    data object DrivePackageCalculatorCloseTap : AnalyticsEvent("Drive Package Calculator Close Tap"), Analytics
    data object DrivePaymentInfoTap : AnalyticsEvent("Drive Payment Info Tap"), Analytics
    data object DrivePickupInputTap : AnalyticsEvent("Drive Pickup Input Tap"), Analytics
    data object DrivePricingOptionDetails : AnalyticsScreen("Drive Pricing Option Details"), Analytics
    data object DrivePricingOptionDetailsCloseTap : AnalyticsEvent("Drive Pricing Option Details Close Tap"), Analytics
    data object DriveRideFeedback : AnalyticsScreen("Drive Ride Feedback"), Analytics
    data object DriveRideFeedbackNegativeTap : AnalyticsEvent("Drive Ride Feedback Negative Tap"), Analytics
    data object DriveRideFeedbackPositiveTap : AnalyticsEvent("Drive Ride Feedback Positive Tap"), Analytics
    data object DriveRideNegativeCustomFeedback : AnalyticsScreen("Drive Ride Negative Custom Feedback"), Analytics
    data object DriveRideNegativeFeedback : AnalyticsScreen("Drive Ride Negative Feedback"), Analytics



    /**
     * Screens extend AnalyticsScreen, while taps and scrolls extend AnalyticsEvent. Because each
     * is a data object, it has exactly one instance and its toString gives its own simple name,
     * not the label string.
     */
    data object DriveScheduledOptionsList : AnalyticsScreen("Drive Scheduled Options List"), Analytics
    data object DriveScheduledOptionsListMapButtonTap : AnalyticsEvent("Drive Scheduled Options List Map Button Tap"), Analytics
    data object DriveScheduledViewportResetTap : AnalyticsEvent("Drive Scheduled Viewport Reset Tap"), Analytics
    data object DriveScheduledFiltersTap : AnalyticsEvent("Drive Scheduled Filters Tap"), Analytics
    data object DriveScheduledSearchCityFieldTap : AnalyticsEvent("Drive Scheduled Search City Field Tap"), Analytics
    data object DriveScheduledSearchDateFieldTap : AnalyticsEvent("Drive Scheduled Search Date Field Tap"), Analytics
    data object DriveScheduledSearchDateFieldClearTap : AnalyticsEvent("Drive Scheduled Search Date Field Clear Tap"), Analytics
    data object DriveScheduledDatePickerClearTap : AnalyticsEvent("Drive Scheduled Date Picker Clear Tap"), Analytics
    /**
     * The label is passed exactly as written, so the joined CityTimePicker spelling here and on
     * the next object is part of the name.
     */
    data object DriveScheduledCityTimePickerTap : AnalyticsEvent("Drive Scheduled CityTimePicker Tap"), Analytics
    data object DriveScheduledCityTimePickerConfirmationTap : AnalyticsEvent("Drive Scheduled CityTimePicker Confirmation Tap"), Analytics
    data object DriveScheduledOptionListBannerTap : AnalyticsEvent("Drive Scheduled Option List Banner Tap"), Analytics
    /**
     * Vehicle card, upfront pricing and inspection entries each pair a screen object with the
     * event objects that follow it.
     */
    data object DriveVehicleCard : AnalyticsScreen("Drive Vehicle Card"), Analytics
    data object DriveVehicleCardVehicleImageTap : AnalyticsEvent("Drive Vehicle Card Vehicle Image Tap"), Analytics
    data object DriveUpfrontPricingVehicleSelection : AnalyticsScreen("Drive Upfront Pricing Vehicle Selection"), Analytics
    data object DriveUpfrontPricingOptionScroll : AnalyticsEvent("Drive Upfront Pricing Option Scroll"), Analytics
    data object DriveVehicleInspection : AnalyticsScreen("Drive Vehicle Inspection"), Analytics
    data object DriveVehicleInspectionCloseTap : AnalyticsEvent("Drive Vehicle Inspection Close Tap"), Analytics
    data object DriveScheduledOptionDetailsBannerTap : AnalyticsEvent("Drive Scheduled Option Details Banner Tap"), Analytics
    data object DriveVehicleInspectionDescription : AnalyticsScreen("Drive Vehicle Inspection Description"), Analytics
    data object DriveScheduledPhotoCaptureInfoTap : AnalyticsEvent("Drive Scheduled Photo Capture Info Tap"), Analytics
    /**
     * Finish and cancel confirmations are separate objects from the cancel reason submit below, so
     * each of these taps is a distinct value.
     */
    data object DriveScheduledFinishOrderConfirmationTap : AnalyticsEvent("Drive Scheduled Finish Order Confirmation Tap"), Analytics
    data object DriveScheduledCancelOrderConfirmationTap : AnalyticsEvent("Drive Scheduled Cancel Order Confirmation Tap"), Analytics
    data object DriveScheduledCancelOrderSubmitReasonTap : AnalyticsEvent("Drive Scheduled Cancel Order Submit Reason Tap"), Analytics




    /**
     * The type argument is sent under the key "type" exactly as given, and a new instance is built
     * for each value.
     */
    class DynamicBottomSheet(
        type: String
    ) : AnalyticsScreen(
        name = "Dynamic Bottom Sheet",
        additionalParameters = listOf("type" to type)
    ), Analytics

    data object EnterMMDestinationScreen : AnalyticsScreen(
        name = "Enter MM Destination Screen"
    ), Analytics

    data object EnterMMDestinationCloseDialogTap : AnalyticsEvent(
        name = "Enter MM Destination Close Dialog Tap"
    ), Analytics

    /**
     * Adding an entry here makes every exhaustive when over DriverCatalog handle it, and the same
     * holds for the other sealed groups below.
     */
    sealed interface DriverCatalog : Analytics {

        data object SelectDriver : AnalyticsScreen(
            name = "Select Driver"
        ), DriverCatalog

    }

    sealed interface EnterPhoneNumber : Analytics {

        data object EnterPhoneNumberSetUpLaterTap : AnalyticsEvent(
            name = "Enter Phone Number Set Up Later Tap"
        ), EnterPhoneNumber

    }

    sealed interface ExpenseCodes : Analytics {

        data object ChooseExpenseCode : AnalyticsScreen(
            name = "Choose Expense Code",
        ), ExpenseCodes

        data object ChosenExpenseCodeTap : AnalyticsEvent(
            name = "Chosen Expense Code Tap"
        ), ExpenseCodes

        data object ExpenseCodeCloseTap : AnalyticsEvent(
            name = "Expense Code Close Tap"
        ), ExpenseCodes

    }

    sealed interface ExpenseNote : Analytics {

        data object ExpenseNoteBackTap : AnalyticsEvent(
            name = "Expense Note Back Tap"
        ), ExpenseNote

        data object ExpenseNoteDoneTap : AnalyticsEvent(
            name = "Expense Note Done Tap"
        ), ExpenseNote

    }

    data object DriveVerificationTaxInfo : AnalyticsScreen(
        name = "Drive Verification Tax Info",
    ), Analytics

    data object DriveVerificationTaxInfoDoneTap : AnalyticsEvent(
        name = "Drive Verification Tax Info Done Tap"
    ), Analytics

    data object DriveVerificationTaxInfoSkipTap : AnalyticsEvent(
        name = "Drive Verification Tax Info Skip Tap"
    ), Analytics

    data object DriveVerificationAddressDoneTap : AnalyticsEvent(
        name = "Drive Verification Address Done Tap"
    ), Analytics

    data object DriveVerificationAddress : AnalyticsScreen(
        name = "Drive Verification Address",
    ), Analytics

    data object DriveYourRoute : AnalyticsScreen(
        name = "Drive Your Route"
    ), Analytics

    data object DriveYourRouteCloseTap : AnalyticsEvent(
        name = "Drive Your Route Close Tap"
    ), Analytics

    data object DriveVehicleInspectionFlashlightTap : AnalyticsEvent(
        name = "Drive Vehicle Inspection Flashlight Tap"
    ), Analytics

    data object DriveVehicleInspectionDescriptionDoneTap : AnalyticsEvent(
        name = "Drive Vehicle Inspection Description Done Tap"
    ), Analytics

    data object DriveVehicleInspectionInfoTap : AnalyticsEvent(
        name = "Drive Vehicle Inspection Info Tap"
    ), Analytics

    /**
     * Although it records screen dimensions, this is an event rather than a screen. Both sizes go
     * out as Long values, for example 2400 and 1080.
     */
    class EnterSplitScreen(
        screenHeight: Long,
        screenWidth: Long
    ) : AnalyticsEvent(
        name = "Enter Split Screen",
        additionalParameters = listOf(
            "screenHeight" to screenHeight,
            "screenWidth" to screenWidth
        )
    ), Analytics




    /**
     * Implements Analytics directly, so it belongs to no feature group interface.
     */
    data object FeatureFlagsDetails :
        AnalyticsScreen("Feature Flags Details"), Analytics

    interface FamilyProfile : Analytics {

        /**
         * Both arguments are nullable and go into the params list unchanged, so a null isOwner or
         * items reaches its pair as null.
         */
        class FamilyProfileOverviewScreenShown(
            isOwner: Boolean?,
            items: ArrayList<Any>?,
        ) : FamilyProfile, AnalyticsScreen(
            "Family Profile Overview Screen Shown",
            listOf(
                "is_owner" to isOwner,
                "items" to items,
            )
        )

        data object NumberValueInputSaveTapped :
            FamilyProfile, AnalyticsEvent("Number Value Input Save Tapped")

        data object NumberValueInputCloseTapped :
            FamilyProfile, AnalyticsEvent("Number Value Input Close Tapped")

        data object DeletingFamilyPaymentMethodDoNotDeleteTapped :
            FamilyProfile, AnalyticsEvent(name = "Deleting Family Payment Method Do Not Delete Tapped")

        data object DeletingFamilyPaymentMethodDeleteAnywayTapped :
            FamilyProfile, AnalyticsEvent(name = "Deleting Family Payment Method Delete Anyway Tapped")

        /**
         * This is the only screen in the deletion flow; the two button taps beside it are events.
         */
        data object DeletingFamilyPaymentMethodModalShown :
            FamilyProfile, AnalyticsScreen("Deleting Family Payment Method Modal Shown")
    }

    interface Favorites : Analytics {

        /**
         * The enum's value, not its name, goes into params, so CUSTOM is sent as "Custom".
         */
        class SavedPlacesBottomSheetBookARideTapped(
            type: Type,
        ) : Favorites, AnalyticsEvent(
            name = "Saved Places Bottom Sheet Book A Ride Tapped",
            additionalParameters = listOf(
                "type" to type.value
            )
        ) {
            /**
             * The value is typed Serializable so it fits the params list, and every constant here
             * holds a String.
             */
            enum class Type(val value: Serializable) {
                CUSTOM("Custom"),
                HOME("Home"),
                WORK("Work"),
            }
        }

        data object SearchOnMapTap :
            Favorites, AnalyticsEvent("Search On Map Tap")

        /**
         * HOME with no address yields hasAddress=false and type="Home".
         */
        class HomeSavedPlacesTapped(
            hasAddress: Boolean,
            type: Type
        ) : Favorites, AnalyticsEvent(
            name = "Home Saved Places Tapped",
            additionalParameters = listOf(
                "hasAddress" to hasAddress,
                "type" to type.value
            )
        ) {
            /**
             * This is a different type from the Type in SavedPlacesBottomSheetBookARideTapped, and
             * MORE exists only here.
             */
            enum class Type(val value: Serializable) {
                HOME("Home"),
                MORE("More"),
                WORK("Work")
            }
        }

        data object FavoriteSuggestionTap :
            Favorites, AnalyticsEvent("Favorite Suggestion Tap")

        data object SearchFavoriteLocation :
            Favorites, AnalyticsScreen("Search Favorite Location")

        interface SearchOnMap : Favorites {

            data object ConfirmFavoriteLocation : SearchOnMap,
                AnalyticsScreen(name = "Confirm Favorite Location")
        }

        interface EditFavoritePickup : Favorites {

            /**
             * This SearchOnMap is distinct from the ones under Favorites and Predication, so
             * references must qualify it by its enclosing interface.
             */
            interface SearchOnMap : EditFavoritePickup {

                data object EditFavoritePickupChooseOnMapScreen : SearchOnMap,
                    AnalyticsScreen("Edit Favorite Pickup Choose on Map Screen")
            }
        }

        interface Predication : Favorites {

            data object PredictionFlowInterrupted :
                Predication, AnalyticsEvent("Prediction Flow Interrupted")

            interface SearchOnMap : Predication {

                /**
                 * It extends AnalyticsEvent rather than AnalyticsScreen, so it is tracked as an
                 * event.
                 */
                data object PredictionChooseOnMapShown :
                    SearchOnMap, AnalyticsEvent("Prediction Choose on Map Shown")
            }
        }
    }



    /**
     * Groups the geofence records so callers can accept only this subset.
     */
    sealed interface GeofencingNotificaitons : Analytics {
        data object UserGeoFenceNotificationShown :
            GeofencingNotificaitons, AnalyticsEvent("User Geo Fence Notification Shown")

        /**
         * The error argument is nullable and goes into the list unchanged, so a null error still
         * yields an "error" pair. Keys here are camelCase, unlike the snake_case keys elsewhere,
         * and are sent exactly as written.
         */
        class UserGeoFenceTriggered(
            error: String?,
            notificationsAllowed: Boolean,
            online: Boolean,
            trigger: String,
        ) : GeofencingNotificaitons, AnalyticsEvent(
            name = "User Geo Fence Triggered",
            additionalParameters = listOf(
                "error" to error,
                "notificationsAllowed" to notificationsAllowed,
                "online" to online,
                "trigger" to trigger,
            ),
        )
    }

    data object GroupRideActiveVehicleMarkerTap : Analytics,
        AnalyticsEvent("Group Ride Active Vehicle Marker Tap")

    data object GetSMSCodeTap : Analytics, AnalyticsEvent("Get SMS Code Tap")

    /**
     * Its parameter is not a val, so it is not a readable property and two instances are never
     * equal unless identical; the flag survives only inside the properties list.
     */
    class GoogleSignInSuccess(
        isAccountExpired: Boolean
    ) : Analytics, AnalyticsEvent(
        name = "Google Sign In Success",
        additionalParameters = listOf(
            "is_account_expired" to isAccountExpired,
        ),
    )

    data object GoogleSignInCancel : Analytics, AnalyticsEvent("Google Sign In Cancel")

    data object GoogleSignInStart : Analytics, AnalyticsEvent("Google Sign In Start")

    data object GoogleAuthTokenExpired : Analytics, AnalyticsEvent("Google Auth Token Expired")

    data object GoogleAuthTokenRefreshFailure :
        Analytics, AnalyticsEvent("Google Auth Token Refresh Failure")

    data object GoogleAuthTokenRefreshSuccess :
        Analytics, AnalyticsEvent("Google Auth Token Refresh Success")

    /**
     * Groups the post-ride rating, tipping, feedback and price-breakdown records.
     */
    sealed interface FinishOrder : Analytics {
        /**
         * starsCount is nullable, so the "stars_count" pair may carry null.
         */
        class RateScrenDoneButtonTap(
            starsCount: Long?
        ) : FinishOrder, AnalyticsEvent(
            name = "Rate Scren Done Button Tap",
            additionalParameters = listOf(
                "stars_count" to starsCount
            )
        )

        data object RateScreen : FinishOrder, AnalyticsScreen("Rate Screen")

        data object AddCommentScreen :
            FinishOrder,
            AnalyticsScreen("Add Comment Screen")

        data object CustomTipScreen :
            FinishOrder,
            AnalyticsScreen("Custom Tip Screen")

        data object CustomTipScreenConfirmButtonTap :
            FinishOrder,
            AnalyticsEvent("Custom Tip Screen Confirm Button Tap")

        class FeedbackOptionsListImprovementReasonTap(
            reasonId: String
        ) : FinishOrder,
            AnalyticsEvent(
                name = "Feedback Options List Improvement Reason Tap",
                additionalParameters = listOf("reason_id" to reasonId)
            )

        /**
         * A screen record carrying properties, whereas the other screen records here carry only a
         * name; for example cityId 7 and orderId 42 give [("city_id", 7), ("order_id", 42)] in
         * that order.
         */
        class PriceBreakdownBottomSheet(
            cityId: Long,
            orderId: Long,
        ) : FinishOrder, AnalyticsScreen(
            name = "Price Breakdown Bottom Sheet",
            additionalParameters = listOf(
                "city_id" to cityId,
                "order_id" to orderId,
            )
        )

        data object RateScreenAddCustomTipsButtonTap :
            FinishOrder,
            AnalyticsEvent("Rate Screen Add Custom Tips Button Tap")

        data object RateScreenBannerTap :
            FinishOrder,
            AnalyticsEvent("Rate Screen Banner Tap")

        class RateScreenConfirmFinishedOrderResponseIsReceived(
            executionTime: Double
        ) : FinishOrder,
            AnalyticsEvent(
                name = "Rate Screen Confirm Finished Order Response Is Received",
                additionalParameters = listOf("execution_time" to executionTime)
            )

        data object RateScreenContactDriverTap :
            FinishOrder,
            AnalyticsEvent("Rate Screen Contact Driver Tap")

        data object RateScreenEditCustomTipsButtonTap :
            FinishOrder,
            AnalyticsEvent("Rate Screen Edit Custom Tips Button Tap")

        /**
         * For example, tipIndex 2 yields the single pair ("tip_index", 2L).
         */
        class RateScreenPredefinedTipTap(
            tipIndex: Long
        ) : FinishOrder,
            AnalyticsEvent(
                name = "Rate Screen Predefined Tip Tap",
                additionalParameters = listOf("tip_index" to tipIndex)
            )

        /**
         * Shares the name, keys and key order of PriceBreakdownBottomSheet but extends
         * AnalyticsEvent, so a tap and the screen it opens are recorded as different record kinds.
         */
        class RateScreenPriceBreakdownTap(
            cityId: Long,
            orderId: Long,
        ) : FinishOrder,
            AnalyticsEvent(
                name = "Rate Screen Price Breakdown Tap",
                additionalParameters = listOf(
                    "city_id" to cityId,
                    "order_id" to orderId,
                )
            )

        data object RateScreenRatingTap : FinishOrder, AnalyticsEvent("Rate Screen Rating Tap")

        data object RateScreenTipsBannerAddButtonTap :
            FinishOrder,
            AnalyticsEvent("Rate Screen Tips Banner Add Button Tap")

        data object RateScreenTipsBannerChangeButtonTap :
            FinishOrder,
            AnalyticsEvent("Rate Screen Tips Banner Change Button Tap")

        /**
         * Extends AnalyticsEvent rather than AnalyticsScreen, even though its name ends in Modal.
         */
        data object RateScreenUnmatchModal : FinishOrder, AnalyticsEvent("Rate Screen Unmatch Modal")
    }



    // Home
    sealed interface Home : Analytics {
        /**
         * Both arguments are nullable and go into the pair list unchanged, so a missing index or
         * source still produces its key, paired with null.
         */
        class QuickAddressSuggestionTap(
            index: Long?,
            source: String?,
        ) : AnalyticsEvent(
            name = "Quick Address Suggestion Tap",
            additionalParameters = listOf(
                "Index" to index,
                "Source" to source
            )
        ),
            Home

        /**
         * As a data object it has one shared instance with equality and a readable toString, and
         * it sends no attributes.
         */
        data object HomeMapNavigationButtonTapped :
            AnalyticsEvent(name = "Home Map Navigation Button Tapped"),
            Home

        data object MicromobilityMarkerOnRHTap :
            AnalyticsEvent(name = "Micromobility Marker on RH Tap"),
            Home

        data object CarsharingMarkerOnRHTap :
            AnalyticsEvent(name = "Carsharing Marker on RH Tap"),
            Home

        class RideHailingCrossDomainTap(
            id: String,
            type: String,
        ) : AnalyticsEvent(
            name = "Ride Hailing Cross Domain Tap",
            additionalParameters = listOf(
                "id" to id,
                "type" to type
            )
        ),
            Home

        /**
         * Attribute keys are written literally per event, so snake_case and camelCase both occur;
         * editing a key string changes the reported attribute name.
         */
        class HomeMapCarTap(categoryId: String) : AnalyticsEvent(
            name = "Home Map Car Tap",
            additionalParameters = listOf("category_id" to categoryId),
        ),
            Home

        /**
         * A null error lets a successful load be reported alongside the list of loaded types.
         */
        class WidgetConfigurationsLoaded(
            error: String?,
            types: ArrayList<String>,
            ) :
            AnalyticsEvent(
                name = "Widget Configurations Loaded",
                additionalParameters = listOf("error" to error, "types" to types)
        ),
            Home

        /**
         * The seven parameters map one-to-one, in order, to attribute pairs; the name parameter
         * becomes an attribute and does not replace the fixed event name.
         */
        class PointOfInterestTap(
            carsharingVehiclesAmount: Long,
            latitude: Double,
            longitude: Double,
            name: String,
            placeId: String?,
            rentalsAmount: Long,
            taxiVehiclesAmount: Long,
        ) :
            AnalyticsEvent(
                name = "Point Of Interest Tap",
                additionalParameters = listOf(
                    "carsharingVehiclesAmount" to carsharingVehiclesAmount,
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "name" to name,
                    "placeId" to placeId,
                    "rentalsAmount" to rentalsAmount,
                    "taxiVehiclesAmount" to taxiVehiclesAmount,
                )
            ),
            Home

        /**
         * The keys are derived from the parameter names, so renaming a parameter without editing
         * its string keeps the old key.
         */
        class HomeSuggestionShown(
            numbedOfDropOffSuggestionsVisible: Long,
            numberOfDropOffSuggestions: Long,
            savedLocations: ArrayList<String>,
        ) :
            AnalyticsEvent(
                name = "Home Suggestion Shown",
                additionalParameters = listOf(
                    "numbed_of_drop_off_suggestions_visible" to numbedOfDropOffSuggestionsVisible,
                    "number_of_drop_off_suggestions" to numberOfDropOffSuggestions,
                    "saved_locations" to savedLocations
                )
            ),
            Home

        /**
         * Extends AnalyticsScreen rather than AnalyticsEvent, so it reports a screen under the
         * Home group.
         */
        data object WhereTo : AnalyticsScreen(name = "Where to"), Home


       /**
        * Carries the same counts and coordinates as PointOfInterestTap but without name and
        * placeId.
        */
       class LongPressOnMap(
            carsharingVehiclesAmount: Long,
            latitude: Double,
            longitude: Double,
            rentalsAmount: Long,
            taxiVehiclesAmount: Long,
        ) :
            AnalyticsEvent(
                name = "Long Press on Map",
                additionalParameters = listOf(
                    "carsharingVehiclesAmount" to carsharingVehiclesAmount,
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "rentalsAmount" to rentalsAmount,
                    "taxiVehiclesAmount" to taxiVehiclesAmount,
                )
            ),
            Home
    }

    sealed interface JWT : Analytics {
        data object JWTFromBasicAuthMigrated : AnalyticsEvent(name = "JWT From Basic Auth Migrated"), JWT
        data object JWTAccessTokenUpdated : AnalyticsEvent(name = "JWT Access Token Updated"), JWT
        data object JWTRefreshTokenRotated : AnalyticsEvent(name = "JWT Refresh Token Rotated"), JWT
        /**
         * Only context may be null, so description is always sent.
         */
        class JWTError(context: String?, description: String) : AnalyticsEvent(
            name = "JWT Error",
            additionalParameters = listOf("context" to context, "description" to description)
        ), JWT

        class JWTToBasicFallbackError(description: String) : AnalyticsEvent(
            name = "JWT To Basic Fallback Error",
            additionalParameters = listOf("description" to description)
        ), JWT

    }

    /**
     * These entries implement Analytics directly, so they belong to no sealed group and a when
     * over Home or JWT never sees them.
     */
    data object HomeMapTapByUser : AnalyticsEvent(name = "Home Map Tap By User"), Analytics
    data object HomeShortcutTap : AnalyticsEvent(name = "Home Shortcut Tap"), Analytics
    data object ItemTripsScreenTapped : AnalyticsEvent(name = "Item Trips Screen Tapped"), Analytics
    data object InfoIconTripsTapped : AnalyticsEvent(name = "Info Icon Trips Tapped"), Analytics
    data object LocationDisabled : AnalyticsScreen(name = "Location Disabled"), Analytics
    data object MMChoosePickupOnMapTap : AnalyticsEvent(name = "MM Choose Pickup on Map Tap"), Analytics
    data object MMChooseDestinationOnMapTap : AnalyticsEvent(name = "MM Choose Destination on Map Tap"), Analytics
    data object InstallUpdateTap : AnalyticsEvent(name = "Install Update Tap"), Analytics
    /**
     * Unlike the parameterised classes inside the groups, this one is public, so code outside the
     * module can construct it.
     */
    class InstallationSource(source: String) :
        AnalyticsEvent(name = "Installation Source", additionalParameters = listOf("source" to source)), Analytics
    data object LeaveSplitScreen : AnalyticsEvent(name = "Leave Split Screen"), Analytics
    data object GroupRideNewVehicleMarkerTap : AnalyticsEvent(name = "Group Ride New Vehicle Marker Tap"), Analytics
    data object GroupRideTapOnScooterMap : AnalyticsEvent(name = "Group Ride Tap on Scooter Map"), Analytics

    data object MMAllowLocationPopup : AnalyticsScreen(name = "MM Allow Location Popup"), Analytics

    // Image preview
    sealed interface ImagePreview : Analytics {
        /**
         * A screen that carries attributes; its flow value uses the same key as the close-tap
         * event below, so both can be tagged with the same flow.
         */
        class ImagePreviewScreen(
            flow: String
        ) :
            AnalyticsScreen(
                name = "Image Preview Screen",
                additionalParameters = listOf("flow" to flow)
            ),
            ImagePreview

        class ImagePreviewScreenCloseIconTapped(
            flow: String
        ) :
            AnalyticsEvent(
                name = "Image Preview Screen Close Icon Tapped",
                additionalParameters = listOf("flow" to flow)
            ),
            ImagePreview
    }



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
        additionalParameters = listOf(
            "delay_from_open" to delayFromOpen,
            "viewport_visible_vehicles_count" to viewportVisibleVehiclesCount
        )
    ), Analytics

    class MapViewSnapshotReady(
        timeSinceViewDidLoad: Long
    ) : AnalyticsEvent(
        name = "Map View Snapshot Ready",
        additionalParameters = listOf(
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
        additionalParameters = listOf("selectedOption" to orderNowType)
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
            additionalParameters = listOf("Tip Index" to tipIndex)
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
            additionalParameters = listOf(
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
            additionalParameters = listOf(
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



    /**
     * Analytic events for any changes to payment instruments.
     */
    interface PaymentInstrument : Analytics {

        /**
         * Payment method is added
         */
        class PaymentInstrumentAddingSuccess(
            flow: String,
            paymentId: String?,
            paymentType: String,
        ) : AnalyticsEvent(
            name = "Payment Instrument Adding Success",
            additionalParameters = listOf(
                "flow" to flow,
                "payment_id" to paymentId,
                "payment_type" to paymentType,
            ),
        ), PaymentInstrument

        /**
         * Payment instrument is selected.
         */
        class SelectPaymentInstrumentSuccess(
            flow: String,
            paymentId: String?,
            paymentType: String,
        ) : AnalyticsEvent(
            name = "Select Payment Instrument Success",
            additionalParameters = listOf(
                "flow" to flow,
                "payment_id" to paymentId,
                "payment_type" to paymentType,
            ),
        ), PaymentInstrument
    }

    /**
     * Event is sent when payment method remove is cancelled.
     */
    data object PaymentMethodRemoveCancelled : AnalyticsEvent(
        name = "Payment Method Remove Cancelled",
    ), Analytics

    /**
     * Implements Analytics directly rather than a sub-group, so a check against any nested group
     * interface does not match it.
     */
    data object OTPSuccess : AnalyticsEvent(
        name = "OTP Success",
    ), Analytics

    /**
     * Analytics for the Order Send Message Flow.
     */
    interface OrderContact : Analytics {
        data object ChatTap : AnalyticsEvent(
            name = "Chat Tap",
        ), OrderContact
    }

    /**
     * The group mixes AnalyticsEvent and AnalyticsScreen leaves, so knowing a value is an
     * OrderForSomeoneElse does not tell which of the two kinds it is.
     */
    interface OrderForSomeoneElse : Analytics {
        class OFSEChangePassengerTap(hasOtherPassenger: Boolean) : AnalyticsEvent(
            name = "OFSE Change Passenger Tap",
            additionalParameters = listOf(
                "has_other_passenger" to hasOtherPassenger,
            ),
        ), OrderForSomeoneElse

        /**
         * A screen rather than an event, and a data object, so every use refers to the same
         * instance.
         */
        data object OFSEAddRider : AnalyticsScreen(
            name = "OFSE Add Rider",
        ), OrderForSomeoneElse

        data object OFSEEditRiderButtonTap : AnalyticsEvent(
            name = "OFSE Edit Rider Button Tap",
        ), OrderForSomeoneElse

        data object OFSEOnboarding : AnalyticsScreen(
            name = "OFSE Onboarding",
        ), OrderForSomeoneElse

        data object OFSEOnboardingCloseTap : AnalyticsEvent(
            name = "OFSE Onboarding Close Tap",
        ), OrderForSomeoneElse

        /**
         * For example, passing Origin.ADDRESSSEARCH puts "origin" paired with "AddressSearch" into
         * the parameters.
         */
        class OFSEWhoIsRiding(origin: Origin) : AnalyticsScreen(
            name = "OFSE Who Is Riding",
            additionalParameters = listOf(
                "origin" to origin.value,
            ),
        ), OrderForSomeoneElse {
            /**
             * The parameter carries value, not the constant's name, so renaming a constant leaves
             * the sent text unchanged, while editing a value string changes it.
             */
            enum class Origin(val value: Serializable) {
                ACTIVEORDER("ActiveOrder"),
                ADDRESSSEARCH("AddressSearch"),
                CATEGORIESLIST("CategoriesList"),
            }
        }

        data object OFSEAddManuallyButtonTap : AnalyticsEvent(
            name = "OFSE Add Manually Button Tap",
        ), OrderForSomeoneElse

        data object OFSEFromContactsButtonTap : AnalyticsEvent(
            name = "OFSE From Contacts Button Tap",
        ), OrderForSomeoneElse

        data object OFSEPencilButtonTap : AnalyticsEvent(
            name = "OFSE Pencil Button Tap",
        ), OrderForSomeoneElse

        data object OFSERemoveRiderButtonTap : AnalyticsEvent(
            name = "OFSE Remove Rider Button Tap",
        ), OrderForSomeoneElse

        data object OFSESomeoneElseButtonTap : AnalyticsEvent(
            name = "OFSE Someone Else Button Tap",
        ), OrderForSomeoneElse

        /**
         * For example, isSelected true with Passenger.OTHER gives "is_selected" to true, then
         * "passenger" to "Other".
         */
        class OFSEPassengerButtonTap(isSelected: Boolean, passenger: Passenger) : AnalyticsEvent(
            name = "OFSE Passenger Button Tap",
            additionalParameters = listOf(
                "is_selected" to isSelected,
                "passenger" to passenger.value,
            )
        ), OrderForSomeoneElse {
            enum class Passenger(val value: Serializable) {
                ME("Me"),
                OTHER("Other"),
            }
        }

        /**
         * The Boolean goes into the parameters unchanged, not as text.
         */
        class OFSEAddRiderButtonTapped(isDataValid: Boolean) : AnalyticsEvent(
            name = "OFSE Add Rider Button Tapped",
            additionalParameters = listOf(
                "is_data_valid" to isDataValid,
            ),
        ), OrderForSomeoneElse
    }

    /**
     * Covers sign-in, creation and deletion, each with its start and success as separate
     * single-instance objects.
     */
    interface Passkeys : Analytics {
        data object PasskeyAuthStarted : AnalyticsEvent(
            name = "Passkey Auth Started",
        ), Passkeys

        data object PasskeyAuthSucceed : AnalyticsEvent(
            name = "Passkey Auth Succeed",
        ), Passkeys

        data object PasskeyCreationStart : AnalyticsEvent(
            name = "Passkey Creation Start",
        ), Passkeys

        data object PasskeyCreationSucceed : AnalyticsEvent(
            name = "Passkey Creation Succeed",
        ), Passkeys

        data object PasskeyDeleteStarted : AnalyticsEvent(
            name = "Passkey Delete Started",
        ), Passkeys

        data object PasskeyDeleteSucceed : AnalyticsEvent(
            name = "Passkey Delete Succeed",
        ), Passkeys
    }



    data object PickupAddressLabelTap : AnalyticsEvent("Pickup Address Label Tap"),
        Analytics

    /**
     * Unlike Payments and Permissions, this grouping interface is not sealed, so a when over
     * PhonelessSignIn cannot be exhaustive and needs an else branch.
     */
    interface PhonelessSignIn : Analytics {
        /**
         * Both strings go into args unchanged under the keys "action" and "state"; nothing limits
         * which values callers pass.
         */
        class SigninLaunchOptionsToggle(action: String, state: String) : AnalyticsEvent(
            "Signin Launch Options Toggle",
            additionalParameters = listOf(
                "action" to action,
                "state" to state,
            ),
        ), PhonelessSignIn

        data object SigninLaunchPhoneSigninTap : AnalyticsEvent("Signin Launch Phone Signin Tap"),
            PhonelessSignIn

        /**
         * Grouping the screen with its two tap events lets code match every matched-account entry
         * by this one interface type.
         */
        interface MatchedAccount : PhonelessSignIn {
            // The nested object shares the interface's name, so the interface is referenced through PhonelessSignIn.
            data object MatchedAccount : AnalyticsScreen("Matched Account"), PhonelessSignIn.MatchedAccount

            data object MatchedAccountDontRecogniseTap : AnalyticsEvent("Matched Account Dont Recognise Tap"),
                PhonelessSignIn.MatchedAccount

            data object MatchedAccountThatsMineTap : AnalyticsEvent("Matched Account Thats Mine Tap"),
                PhonelessSignIn.MatchedAccount
        }

        interface MatchedAccountSendVerificationCode : PhonelessSignIn {
            data object SendVerificationCodeConfirmation : AnalyticsScreen("Send Verification Code Confirmation"), MatchedAccountSendVerificationCode

            data object SendVerificationCodeConfirmationCreateNewAccountTap : AnalyticsEvent("Send Verification Code Confirmation Create New Account Tap"),
                MatchedAccountSendVerificationCode

            data object SendVerificationCodeConfirmationSendTap : AnalyticsEvent("Send Verification Code Confirmation Send Tap"),
                MatchedAccountSendVerificationCode
        }
    }

    data object PhoneUUIDMigration : AnalyticsEvent("Phone UUID Migration"), Analytics

    sealed interface Payments : Analytics {
        /**
         * Keys are snake_case, so paymentId is sent as "payment_id"; index stays a Long in args
         * while the other three values are strings.
         */
        class PaymentMethodChosenTap(
            flow: String,
            index: Long,
            paymentId: String,
            paymentType: String,
        ) : AnalyticsEvent(
            "Payment Method Chosen Tap",
            additionalParameters = listOf(
                "flow" to flow,
                "index" to index,
                "payment_id" to paymentId,
                "payment_type" to paymentType,
            ),
        ), Payments

        class BillingProfileTap(type: String) : AnalyticsEvent(
            "Billing Profile Tap",
            additionalParameters = listOf("type" to type),
        ), Payments

        data object PaymentView : AnalyticsScreen("Payment View"), Payments

        data object AddMoneyTapPayment : AnalyticsEvent("Add Money Tap Payment"), Payments

        data object CreateWorkProfileTap : AnalyticsEvent("Create Work Profile Tap"), Payments

        data object ManageWorkProfileTap : AnalyticsEvent("Manage Work Profile Tap"), Payments
    }

    data object PaymentMethodRemoveConfirmed : AnalyticsEvent("Payment Method Remove Confirmed"), Analytics

    data object PaymentMethods : AnalyticsScreen("Payment Methods"), Analytics

    data object PaymentMethodsDoneClick : AnalyticsEvent("Payment Methods Done Click"), Analytics

    data object PaymentMethodsEditClick : AnalyticsEvent("Payment Methods Edit Click"), Analytics

    /**
     * Not sealed, so other code may add entries to this bottom-sheet group.
     */
    interface PaymentMethodsListBottomSheet : Analytics {
        data object AddCardTap : AnalyticsEvent("Add Card Tap"), PaymentMethodsListBottomSheet
    }

    sealed interface Permissions : Analytics {
        /**
         * Callers pass enum constants rather than raw strings, so only the listed types and
         * actions can be recorded; PermissionRequested(Type.PUSH, UserAction.DENIED) sends type
         * "push" and user_action "denied".
         */
        class PermissionRequested(
            type: Type,
            userAction: UserAction,
        ) : AnalyticsEvent(
            "Permission Requested",
            additionalParameters = listOf(
                "type" to type.value,
                "user_action" to userAction.value,
            ),
        ), Permissions {
            /**
             * The value is declared as Serializable rather than String, so code reading it as text
             * needs a cast.
             */
            enum class Type(val value: Serializable) {
                APP_TRACKING("app_tracking"),
                BACKGROUND_LOCATION("background_location"),
                LOCATION("location"),
                PUSH("push"),
            }

            /**
             * Only the two outcomes are modelled, so a request with any other outcome cannot be
             * recorded through this event.
             */
            enum class UserAction(val value: Serializable) {
                DENIED("denied"),
                GRANTED("granted"),
            }
        }
    }



    /**
     * Events without parameters are data objects: one shared instance, with equals and toString
     * generated.
     */
    data object PickupTap : AnalyticsEvent(name = "Pickup Tap"), Analytics

    data object PickupPreviewButtonShown : AnalyticsEvent(name = "Pickup Preview Button Shown"), Analytics

    data object PickupLocationEditSuggestedActionTapped : AnalyticsEvent(name = "Pickup Location Edit Suggested Action Tapped"), Analytics

    sealed interface PickupDirections : Analytics {

        data object PickupDirectionsCloseTap : AnalyticsEvent("Pickup Directions Close Tap"), PickupDirections

        data object StartingPointTooltipShowTap : AnalyticsEvent("Starting Point Tooltip Show Tap"), PickupDirections

        data object StartingPointTooltipHideTap : AnalyticsEvent("Starting Point Tooltip Hide Tap"), PickupDirections

        /**
         * Constructor arguments are not properties. They are read once to build the list, e.g.
         * hasRoute=true and stepsCount=3 give [("has_route", true), ("steps_count", 3)], and
         * cannot be read back later.
         */
        class PickupDirectionsDataLoaded(hasRoute: Boolean, stepsCount: Long) : AnalyticsEvent(
            "Pickup Directions Data Loaded",
            listOf(
                "has_route" to hasRoute,
                "steps_count" to stepsCount,
            ),
        ), PickupDirections
    }

    sealed interface PickupDateTimePicker : Analytics {

        sealed interface SRUnavailable : PickupDateTimePicker {

            /**
             * Extends AnalyticsScreen rather than AnalyticsEvent while still sitting in the picker
             * group.
             */
            data object SRUnavailableAreaOnDatePickerScreen : AnalyticsScreen("SR Unavailable Area On Date Picker Screen"), SRUnavailable
        }
    }

    sealed interface PriceBidding : Analytics {

        sealed interface BiddingUi : PriceBidding {

            class PriceBiddingAcceptOfferTapped(offerId: String, orderId: String) : AnalyticsEvent(
                "Price Bidding Accept Offer Tapped",
                listOf(
                    "offer_id" to offerId,
                    "order_id" to orderId,
                ),
            ), BiddingUi

            /**
             * A null orderId is still listed, as ("order_id", null), so the key is never dropped.
             */
            class PriceBiddingAutoAcceptTapped(flow: Flow, isOn: Boolean, orderId: String?) : AnalyticsEvent(
                "Price Bidding Auto Accept Tapped",
                listOf(
                    "flow" to flow.value,
                    "is_on" to isOn,
                    "order_id" to orderId,
                ),
            ), BiddingUi {

                /**
                 * Each bidding event nests its own Flow enum with the same values, and the enums
                 * are distinct types. A caller must use the one inside the event it builds, e.g.
                 * PriceBiddingAutoAcceptTapped.Flow.CREATE_ORDER sends "create_order".
                 */
                enum class Flow(val value: Serializable) {
                    ACTIVE_ORDER("active_order"),
                    CREATE_ORDER("create_order"),
                }
            }

            class PriceBiddingConfirmTapped(bidId: String?, flow: Flow, orderId: String?) : AnalyticsEvent(
                "Price Bidding Confirm Tapped",
                listOf(
                    "bid_id" to bidId,
                    "flow" to flow.value,
                    "order_id" to orderId,
                ),
            ), BiddingUi {

                enum class Flow(val value: Serializable) {
                    ACTIVE_ORDER("active_order"),
                    CREATE_ORDER("create_order"),
                }
            }

            /**
             * Uses the same keys as the increase event below, with only the name differing.
             */
            class PriceBiddingDecreasePriceTapped(flow: Flow, hasOffer: Boolean, orderId: String?) : AnalyticsEvent(
                "Price Bidding Decrease Price Tapped",
                listOf(
                    "flow" to flow.value,
                    "has_offer" to hasOffer,
                    "order_id" to orderId,
                ),
            ), BiddingUi {

                enum class Flow(val value: Serializable) {
                    ACTIVE_ORDER("active_order"),
                    CREATE_ORDER("create_order"),
                }
            }

            class PriceBiddingIncreasePriceTapped(flow: Flow, hasOffer: Boolean, orderId: String?) : AnalyticsEvent(
                "Price Bidding Increase Price Tapped",
                listOf(
                    "flow" to flow.value,
                    "has_offer" to hasOffer,
                    "order_id" to orderId,
                ),
            ), BiddingUi {

                enum class Flow(val value: Serializable) {
                    ACTIVE_ORDER("active_order"),
                    CREATE_ORDER("create_order"),
                }
            }

            /**
             * Both ids are non-null, as in the accept event.
             */
            class PriceBiddingRejectOfferTapped(offerId: String, orderId: String) : AnalyticsEvent(
                "Price Bidding Reject Offer Tapped",
                listOf(
                    "offer_id" to offerId,
                    "order_id" to orderId,
                ),
            ), BiddingUi
        }
    }

    sealed interface PriceConformation : Analytics {

        data object ConfirmPreOrderPrice : AnalyticsScreen("Confirm PreOrder Price"), PriceConformation

        /**
         * Prices pass through unchanged as nullable strings, e.g. [("price_actual", "12.50"),
         * ("price_prev_accepted", null)].
         */
        class ConfirmPreOrderPriceTap(priceActual: String?, pricePrevAccepted: String?) : AnalyticsEvent(
            "Confirm PreOrder Price Tap",
            listOf(
                "price_actual" to priceActual,
                "price_prev_accepted" to pricePrevAccepted,
            ),
        ), PriceConformation
    }



    interface PrivacyConsents : Analytics {

        interface Categories : PrivacyConsents {

            data object PrivacyConsentsCategoriesScreenSaveTapped : AnalyticsEvent(name = "Privacy Consents Categories Screen Save Tapped"), Categories
            data object PrivacyConsentsCategoriesScreenShown : AnalyticsScreen(name = "Privacy Consents Categories Screen Shown"), Categories

            /**
             * The params list holds pairs whose values mix String and Boolean, with snake_case
             * keys. For example, PrivacyConsentsCategoriesScreenSeeDetailsTapped("ads", true)
             * yields [("category", "ads"), ("value", true)].
             */
            class PrivacyConsentsCategoriesScreenSeeDetailsTapped(category: String, value: Boolean) : AnalyticsEvent(
                name = "Privacy Consents Categories Screen See Details Tapped",
                additionalParameters = listOf(
                    "category" to category,
                    "value" to value
                )
            ), Categories

            class PrivacyConsentsCategoriesScreenToggled(category: String, value: Boolean) : AnalyticsEvent(
                name = "Privacy Consents Categories Screen Toggled",
                additionalParameters = listOf(
                    "category" to category,
                    "value" to value
                )
            ), Categories

            /**
             * Alert extends Categories, so its screen entry also matches `is Categories` and `is
             * PrivacyConsents` checks.
             */
            interface Alert : Categories {

                data object PrivacyConsentsCategoriesAlertScreenShown : AnalyticsScreen(name = "Privacy Consents Categories Alert Screen Shown"), Alert
            }
        }

        interface Details : PrivacyConsents {

            class PrivacyConsentsDetailsScreenShown(category: String) : AnalyticsScreen(name = "Privacy Consents Details Screen Shown", additionalParameters = listOf("category" to category)), Details

            class PrivacyConsentsDetailsScreenServiceToggled(category: String, type: String, value: Boolean) : AnalyticsEvent(
                name = "Privacy Consents Details Screen Service Toggled",
                additionalParameters = listOf(
                    "category" to category,
                    "type" to type,
                    "value" to value
                )
            ), Details

            class PrivacyConsentsDetailsScreenEnableAllTapped(category: String, value: Boolean) : AnalyticsEvent(
                name = "Privacy Consents Details Screen Enable All Tapped",
                additionalParameters = listOf(
                    "category" to category,
                    "value" to value
                )
            ), Details
        }

        interface Modal : PrivacyConsents {

            data object PrivacyConsentsModalScreenCloseTapped : AnalyticsEvent(name = "Privacy Consents Modal Screen Close Tapped"), Modal
        }
    }

    /**
     * These two alert taps implement Analytics directly rather than
     * PrivacyConsents.Categories.Alert, so a `when` branch on PrivacyConsents or Alert does not
     * match them.
     */
    data object PrivacyConsentsCategoriesAlertSaveTapped : AnalyticsEvent(name = "Privacy Consents Categories Alert Save Tapped"), Analytics
    data object PrivacyConsentsCategoriesAlertDiscardTapped : AnalyticsEvent(name = "Privacy Consents Categories Alert Discard Tapped"), Analytics

    interface Profile : Analytics {

        // Qualified supertype: the unqualified name would refer to this object itself
        data object Profile : AnalyticsScreen(name = "Profile"), Analytics.Profile

        /**
         * This subgroup extends the Profile interface, so its entries match `is Analytics.Profile`
         * together with the Profile screen object.
         */
        interface LoginAndSecurity : Analytics.Profile {

            class SocialAccountLinkTap(externalLoginProvider: String) : AnalyticsEvent(name = "Social Account Link Tap", additionalParameters = listOf("external_login_provider" to externalLoginProvider)), LoginAndSecurity
            class SocialAccountUnlinkTap(externalLoginProvider: String) : AnalyticsEvent(name = "Social Account Unlink Tap", additionalParameters = listOf("external_login_provider" to externalLoginProvider)), LoginAndSecurity
        }

        interface Editing : Analytics.Profile {

            data object EditNameTap : AnalyticsEvent(name = "Edit Name Tap"), Editing
            data object EditPhoneTap : AnalyticsEvent(name = "Edit Phone Tap"), Editing
            data object EditProfile : AnalyticsScreen(name = "Edit Profile"), Editing

            /**
             * The Boolean goes straight into params under "verified". For example,
             * EditEmailTap(false) yields [("verified", false)].
             */
            class EditEmailTap(verified: Boolean) : AnalyticsEvent(name = "Edit Email Tap", additionalParameters = listOf("verified" to verified)), Editing

            class ProfileEditingRiderPhotoTap(hasPhoto: Boolean) : AnalyticsEvent(
                name = "Profile Editing Rider Photo Tap",
                additionalParameters = listOf(
                    "has_photo" to hasPhoto
                )
            ), Editing

            /**
             * index is typed Long, so an Int position must be converted first. For example,
             * position 2 passed as 2L yields [("has_photo", true), ("index", 2L)] when a photo
             * exists.
             */
            class ProfileEditingRiderPhotoAdditionalActionTap(hasPhoto: Boolean, index: Long) : AnalyticsEvent(
                name = "Profile Editing Rider Photo Additional Action Tap",
                additionalParameters = listOf(
                    "has_photo" to hasPhoto,
                    "index" to index
                )
            ), Editing

            data object ProfileEditingSnackbarShown : AnalyticsEvent(name = "Profile Editing Snackbar Shown"), Editing
        }

        interface PersonalIdEditing : Analytics.Profile {
            data object EnterSanadId : AnalyticsEvent(name = "Enter Sanad Id"), PersonalIdEditing
            data object EnterSanadIdButtonTapped : AnalyticsEvent(name = "Enter Sanad Id Button Tapped"), PersonalIdEditing
        }
    }

    /**
     * Unlike the other entries with params here, PromoApplied extends AnalyticsScreen, so code
     * that treats screens and events differently handles it as a screen. PromoApplied(true, "x")
     * yields [("need_payment_switch", true), ("promo_type", "x")].
     */
    class PromoApplied(needPaymentSwitch: Boolean, promoType: String) : AnalyticsScreen(
        name = "Promo Applied",
        additionalParameters = listOf(
            "need_payment_switch" to needPaymentSwitch,
            "promo_type" to promoType
        )
    ), Analytics

    /**
     * Both entries are parameterless data objects, so each is a single shared instance with
     * value-based equality and a readable toString.
     */
    interface QRCodeManualEntry : Analytics {
        data object ScooterUnlockCode : AnalyticsScreen(name = "Scooter Unlock Code"), QRCodeManualEntry
        data object ScootersScannerQRTap : AnalyticsEvent(name = "Scooters Scanner QR Tap"), QRCodeManualEntry
    }



    /**
     * This group holds both a screen and an event, so the group type alone does not say whether a
     * value is a screen or an event.
     */
    interface QRCodeScanner : Analytics {

        data object ScooterUnlockScanner : AnalyticsScreen("Scooter Unlock Scanner"), QRCodeScanner

        data object ScootersScannerFlashlightTap : AnalyticsEvent("Scooters Scanner Flashlight Tap"), QRCodeScanner

    }

    data object RateTheCall : AnalyticsScreen("Rate the call"), Analytics

    data object RideHailingScheduledRidesOnboarding : AnalyticsScreen("Ride Hailing Scheduled Rides Onboarding"), Analytics

    data object RideHistoryCancelOrderBottomSheet : AnalyticsScreen("Ride History Cancel Order Bottom Sheet"), Analytics

    data object RequestingGooglePayToken : AnalyticsEvent("Requesting GooglePay Token"), Analytics

    data object RemoteLogging : AnalyticsEvent("Remote Logging"), Analytics

    /**
     * Both error and typeOfException may be null, and each is still added to params, so anything
     * that reads params must accept null values. These keys contain spaces, and every key string
     * is passed through exactly as written.
     */
    class ReviewScheduledRideError(
        details: String,
        error: String?,
        typeOfException: String?,
    ) : AnalyticsEvent(
        name = "Review Scheduled Ride Error",
        additionalParameters = listOf(
            "details" to details,
            "error" to error,
            "type of exception" to typeOfException,
        )
    ), Analytics

    /**
     * The errorCode value is a nullable Long, so one params list mixes strings, numbers and
     * possibly null.
     */
    class RetakeScooterPhotoDueToErrorTap(
        displayMessage: String,
        errorCode: Long?,
        errorMessage: String,
    ) : AnalyticsEvent(
        name = "Retake Scooter Photo Due To Error Tap",
        additionalParameters = listOf(
            "display_message" to displayMessage,
            "error_code" to errorCode,
            "error_message" to errorMessage
        )
    ), Analytics

    /**
     * This event uses the same three keys as RetakeScooterPhotoDueToErrorTap, so only the event
     * name tells the two apart.
     */
    class RetryUploadingPhotoDueToErrorTap(
        displayMessage: String,
        errorCode: Long?,
        errorMessage: String
    ) : AnalyticsEvent(
        name = "Retry Uploading Photo Due To Error Tap",
        additionalParameters = listOf(
            "display_message" to displayMessage,
            "error_code" to errorCode,
            "error_message" to errorMessage
        )
    ), Analytics

    interface RideHistoryList : Analytics {

        data object RidesHistoryList : AnalyticsScreen("Rides History List"), RideHistoryList

    }

    interface ReportIssueCategories : Analytics {

        data object ScooterIssueList : AnalyticsScreen("Scooter Issue List"), ReportIssueCategories

        /**
         * The name and params are passed by position here, so the first argument must stay the
         * name and the second the pairs list.
         */
        class ScooterIssueListTap(
            categorySelected: String,
        ) : AnalyticsEvent(
            "Scooter Issue List Tap",
            listOf("Category selected" to categorySelected)
        ), ReportIssueCategories
    }

    interface ReportIssueReportDetails : Analytics {

        data object ScooterIssueReport : AnalyticsScreen("Scooter Issue Report"), ReportIssueReportDetails

        data object ScooterIssueAddPhotoTap : AnalyticsEvent("Scooter Issue Add Photo Tap"), ReportIssueReportDetails

        data object ScooterIssueAddScooterTap : AnalyticsEvent("Scooter Issue Add Scooter Tap"), ReportIssueReportDetails

        data object ScooterIssueSendTap : AnalyticsEvent("Scooter Issue Send Tap"), ReportIssueReportDetails

        /**
         * The selected value goes into params as a Boolean, not as a string.
         */
        class ScooterIssueSpecificTap(
            categorySelected: String,
            selected: Boolean,
        ) : AnalyticsEvent(
            "Scooter Issue Specific Tap",
            listOf(
                "Category selected" to categorySelected,
                "Selected" to selected,
            )
        ), ReportIssueReportDetails
    }

    interface ReportIssueComment : Analytics {

        data object ScooterIssueReportComment : AnalyticsScreen("Scooter Issue Report Comment"), ReportIssueComment

        data object ScooterIssueCommentTap : AnalyticsEvent("Scooter Issue Comment Tap"), ReportIssueComment

    }

    interface Referrals : Analytics {

        data object CopyCodeTap : AnalyticsEvent("Copy Code Tap"), Referrals

        data object MoreInfoTap : AnalyticsEvent("More Info Tap"), Referrals

        data object ShareCodeTap : AnalyticsEvent("Share Code Tap"), Referrals
    }

    interface RideHistoryDetails : Analytics {

        interface GetReceipt : RideHistoryDetails {

            // Qualified: inside this interface a bare GetReceipt names the nested object below
            data object GetReceipt : AnalyticsEvent("Get Receipt"), RideHistoryDetails.GetReceipt
            /**
             * DownloadReceipt, ResendReceipt and the GetReceipt object all implement
             * RideHistoryDetails.GetReceipt, so they also count as RideHistoryDetails values.
             */
            class DownloadReceipt(
                origin: String
            ) : AnalyticsEvent("Download Receipt", listOf("origin" to origin)), RideHistoryDetails.GetReceipt
            class ResendReceipt(
                origin: String
            ) : AnalyticsEvent("Resend Receipt", listOf("origin" to origin)), RideHistoryDetails.GetReceipt

        }

        /**
         * The rating is stored in params as a Long under the key rating.
         */
        class RideHistoryDetailsRatingButtonTapped(
            rating: Long,
        ) : AnalyticsEvent(
            "Ride History Details Rating Button Tapped",
            listOf("rating" to rating)
        ), RideHistoryDetails
    }


  public data object RidesHistoryDetails : AnalyticsScreen("Rides History Details"), Analytics

  public data object SOSIntegration : AnalyticsScreen("SOS Integration"), Analytics

  public sealed interface SafetyToolkit : Analytics {
    public sealed interface List : SafetyToolkit {
      /**
       * Inside List, the short name SafetyToolkit resolves to this object rather than the
       * enclosing interface of the same name.
       */
      public data object SafetyToolkit : AnalyticsScreen("Safety Toolkit"), List

      public data object SOSTap : AnalyticsEvent("SOS Tap"), List

      public data object AudioRecordingTap : AnalyticsEvent("Audio Recording Tap"), List

      public data object AudioRecordingNoPermissionTap : AnalyticsEvent("Audio Recording No Permission Tap"),
          List

      public data object EmergencyAssistTap : AnalyticsEvent("Emergency Assist Tap"), List

      public data object ShareTap : AnalyticsEvent("Share Tap"), List

      public data object CancelRideTap : AnalyticsEvent("Cancel Ride Tap"), List

      public data object SafetyToolkitMessageBoltSupportTap : AnalyticsEvent("Safety Toolkit Message Bolt Support Tap"),
          List
    }

    public sealed interface Emergency : SafetyToolkit {
      public data object SafetyEmergency : AnalyticsScreen("Safety Emergency"), Emergency

      public data object EmergencyCallTap : AnalyticsEvent("Emergency Call Tap"), Emergency
    }

    public data object ScooterSafetyToolkit : AnalyticsScreen("Scooter Safety Toolkit"), SafetyToolkit

    public data object ScooterSafetyToolkitPage : AnalyticsScreen("Scooter Safety Toolkit Page"),
        SafetyToolkit

    /**
     * This is a class rather than a data object because each tap carries a pageId. Every instance
     * builds a one-entry properties list keyed "Page id". Being a plain class, two taps with the
     * same pageId are not equal.
     */
    public class ScooterSafetyToolkitPageTap(
      pageId: String,
    ) : AnalyticsEvent(
      name = "Scooter Safety Toolkit Page Tap",
      additionalParameters = listOf(
        "Page id" to pageId,
      )
    ), SafetyToolkit
  }

  public data object SafetyToolkitTap : AnalyticsEvent("Safety Toolkit Tap"), Analytics

  public sealed interface ScheduledRide : Analytics {
    public data object ScheduledRidesTooltipDisplayed : AnalyticsEvent("Scheduled Rides Tooltip Displayed"),
        ScheduledRide

    public data object UnavailableCategoryForScheduledRidesSnackbarDisplayed : AnalyticsEvent("Unavailable Category For Scheduled Rides Snackbar Displayed"),
        ScheduledRide
  }

  public data object ScheduledRideReview : AnalyticsScreen("Scheduled Ride Review"), Analytics


    /**
     * Because these interfaces are sealed, a when over ScheduledRides or any nested group can be
     * exhaustive, and new entries must be declared alongside these.
     */
    sealed interface ScheduledRides : Analytics {
        sealed interface FlightSuggestion : ScheduledRides {
            /**
             * itemId is not kept as a property; it survives only as the "item_id" pair.
             */
            class FlightSelected(itemId: String) : AnalyticsEvent(
                name = "Flight Selected",
                additionalParameters = listOf(
                    "item_id" to itemId
                )
            )

            /**
             * query may be null here, so the "query" pair can hold null, whereas FlightNotFound
             * requires a non-null query.
             */
            class FlightSearchError(error: String, query: String?) : AnalyticsEvent(
                name = "Flight Search Error",
                additionalParameters = listOf(
                    "error" to error,
                    "query" to query
                )
            )

            class FlightNotFound(query: String) : AnalyticsEvent(
                name = "Flight Not Found",
                additionalParameters = listOf(
                    "query" to query
                )
            )

            data object FlightSuggestionsScreen : AnalyticsScreen(name = "Flight Suggestions Screen")

            data object FlightSuggestionsBackTap :
                AnalyticsEvent(name = "Flight Suggestions Back Tap")
        }

        sealed interface FlightCalendar : ScheduledRides {
            data object FlightCalendarScreen : AnalyticsScreen(name = "Flight Calendar Screen")

            data object FlightCalendarBackTap :
                AnalyticsEvent(name = "Flight Calendar Back Tap")

            data object FlightCalendarContinueTap :
                AnalyticsEvent(name = "Flight Calendar Continue Tap")
        }

        sealed interface PickupTimeAdjust : ScheduledRides {
            data object PickupTimeBottomSheet :
                AnalyticsScreen(name = "Pickup Time BottomSheet")

            data object PickupTimeBottomsheetDismissTap :
                AnalyticsEvent(name = "Pickup Time Bottomsheet Dismiss Tap")

            data object PickupTimeConfirmed :
                AnalyticsEvent(name = "Pickup Time Confirmed")

            data object PickupTimeDecreasedTap :
                AnalyticsEvent(name = "Pickup Time Decreased Tap")

            data object PickupTimeIncreasedTap :
                AnalyticsEvent(name = "Pickup Time Increased Tap")
        }

        sealed interface TimePicker : ScheduledRides {
            /**
             * All three picker screens send the same "max_offset_days" key. For example,
             * maxOffsetDays = 30.0 yields the pair ("max_offset_days", 30.0), and null yields a
             * pair with a null value.
             */
            class ReservationDateTimePicker(maxOffsetDays: Double?) : AnalyticsScreen(
                name = "Reservation DateTime Picker",
                additionalParameters = listOf("max_offset_days" to maxOffsetDays)
            )

            class RideHailingPickupDateTimePicker(maxOffsetDays: Double?) : AnalyticsScreen(
                name = "Ride Hailing Pickup DateTime Picker",
                additionalParameters = listOf("max_offset_days" to maxOffsetDays)
            )

            data object DateSelected : AnalyticsEvent(name = "Date Selected")

            data object TimeSelected : AnalyticsEvent(name = "Time Selected")

            data object DateTimeBackButtonTap : AnalyticsEvent(name = "DateTime Back Button Tap")

            data object DateTimeConfirmedWithError : AnalyticsEvent(
                name = "DateTime Confirmed With Error",
            )

            data object DateTimeAddFlightBannerTap :
                AnalyticsEvent(name = "DateTime Add Flight Banner Tap")

            /**
             * Sends bannerType.value rather than the enum itself, so FLIGHT_ADDED is reported as
             * "flight_added".
             */
            class DateTimeFlightBannerDismissTap(bannerType: BannerType) : AnalyticsEvent(
                name = "DateTime Flight Banner Dismiss Tap",
                additionalParameters = listOf("banner_type" to bannerType.value)
            ) {
                /**
                 * The stored strings, not the constant names, are what reach params, so renaming a
                 * constant leaves the reported value unchanged.
                 */
                enum class BannerType(val value: Serializable) {
                    ADD_FLIGHT("add_flight"),
                    FLIGHT_ADDED("flight_added")
                }
            }

            class DateTimePickerFlightIntegration(maxOffsetDays: Double?) : AnalyticsScreen(
                name = "DateTime Picker Flight Integration",
                additionalParameters = listOf("max_offset_days" to maxOffsetDays)
            )
        }
    }



    /**
     * Records under this nested interface are also Analytics, so code can match the review group
     * alone or every record together.
     */
    interface ScheduledRidesReview : Analytics {

        data object ScheduledRidesReviewEditDateTap : AnalyticsEvent(
            name = "Scheduled Rides Review Edit Date Tap"
        ), ScheduledRidesReview

        data object ScheduledRidesReviewEditRouteTap : AnalyticsEvent(
            name = "Scheduled Rides Review Edit Route Tap"
        ), ScheduledRidesReview

        data object ScheduledRidesReviewEditPaymentMethodTap : AnalyticsEvent(
            name = "Scheduled Rides Review Edit Payment Method Tap"
        ), ScheduledRidesReview

        data object ScheduledRidesReviewCloseTap : AnalyticsEvent(
            name = "Scheduled Rides Review Close Tap"
        ), ScheduledRidesReview
    }

    data object ScheduledRidesTripScreenTapped : AnalyticsEvent(
        name = "Scheduled Rides Trip Screen Tapped",
    ), Analytics

    /**
     * batteryPercentage is nullable, so the pair can carry null when no reading is supplied; it is
     * handed to the base class unchanged.
     */
    class ScooterMap(batteryPercentage: Long?) : AnalyticsScreen(
        name = "Scooter Map",
        additionalParameters = listOf(
            "battery_percentage" to batteryPercentage,
        )
    ), Analytics

    data object ScooterMarkerTap : AnalyticsEvent(
        name = "Scooter Marker Tap",
    ), Analytics

    data object ScooterTap : AnalyticsEvent(
        name = "Scooter Tap",
    ), Analytics

    data object ScootersTakePhotoTap : AnalyticsEvent(
        name = "Scooters Take Photo Tap"
    ), Analytics

    data object ScootersParkingPhotoGuidelinesTap : AnalyticsEvent(
        name = "Scooters Parking Photo Guidelines Tap"
    ), Analytics

    data object ScooterParkingPhoto : AnalyticsScreen(
        name = "Scooter Parking Photo",
    ), Analytics

    /**
     * These param keys contain spaces and capitals, unlike the other keys in this file, so
     * anything reading them by key must use these exact strings.
     */
    class ScooterParkingValidationErrorScreen(
        displayMessage: String,
        errorCode: Long?,
        errorMessage: String
    ) :
        AnalyticsScreen(
            name = "Scooter Parking Validation Error Screen",
            additionalParameters = listOf(
                "Display message" to displayMessage,
                "Error code" to errorCode,
                "Error message" to errorMessage
            ),
        ),
        Analytics

    data object ScooterParkingValidationResultDelay : AnalyticsEvent(
        name = "Scooter Parking Validation Result Delay",
    ), Analytics

    /**
     * confirmationKey may be null. For example, ScooterFinishRideDialogButtonTap("cancel", null)
     * yields the params [("action", "cancel"), ("confirmationKey", null)].
     */
    class ScooterFinishRideDialogButtonTap(
        action: String,
        confirmationKey: String?
    ) :
        AnalyticsEvent(
            name = "Scooter Finish Ride Dialog Button Tap",
            additionalParameters = listOf(
                "action" to action,
                "confirmationKey" to confirmationKey
            )
        ),
        Analytics

    /**
     * Here confirmationKey is non-null, unlike in the button tap event, so both finish-ride
     * screens always carry a key string.
     */
    class ScooterFinishRideConfirmationDialog(confirmationKey: String) :
        AnalyticsScreen(
            name = "Scooter Finish Ride Confirmation Dialog",
            additionalParameters = listOf("confirmationKey" to confirmationKey)
        ),
        Analytics

    class ScooterFinishRideInfoPage(confirmationKey: String) :
        AnalyticsScreen(
            name = "Scooter Finish Ride Info Page",
            additionalParameters = listOf("confirmationKey" to confirmationKey)
        ),
        Analytics

    /**
     * The positive and negative feedback screens carry no params and differ only by name.
     */
    data object ScooterRideFeedback :
        AnalyticsScreen(
            name = "Scooter Ride Feedback",
        ),
        Analytics

    data object ScooterRideNegativeFeedback :
        AnalyticsScreen(
            name = "Scooter Ride Negative Feedback",
        ),
        Analytics

    data object ScooterPassPurchaseFailTryAgainTap : AnalyticsEvent(
        name = "Scooter Pass Purchase Fail Try Again Tap",
    ), Analytics

    data object ScootersFinishRideCaptureFailure : AnalyticsEvent(
        name = "Scooters Finish Ride Capture Failure",
    ), Analytics

    class ScootersRateRideFeedbackButtonTap(action: String) :
        AnalyticsEvent(
            name = "Scooters Rate Ride Feedback Button Tap",
            additionalParameters = listOf("action" to action)
        ),
        Analytics

    /**
     * The enabled and disabled states are two records rather than one record with a flag, so the
     * state exists only in the name string.
     */
    data object ScootersBirthdayConfirmEnabledTap : AnalyticsEvent(
        name = "Scooters Birthday Confirm Enabled Tap",
    ), Analytics

    data object ScootersBirthdayConfirmDisabledTap : AnalyticsEvent(
        name = "Scooters Birthday Confirm Disabled Tap",
    ), Analytics

    data object ScootersScannerIDFieldTap : AnalyticsEvent(
        name = "Scooters Scanner ID Field Tap",
    ), Analytics

    data object ScootersScannerIDDetailsPreview : AnalyticsEvent(
        name = "Scooters Scanner ID Details Preview",
    ), Analytics

    /**
     * Like every data object here, this record has a fixed name and no params.
     */
    data object SendWhatsAppCodeTap : AnalyticsEvent(
        name = "Send WhatsApp Code Tap",
    ), Analytics



    /**
     * A screen that takes a value: `DynamicModal(42)` produces properties `[("modal_id", 42)]`.
     * Inside Shared, the name DynamicModal refers to a different, nested interface.
     */
    class DynamicModal(modalId: Long) : AnalyticsScreen(
        name = "Dynamic Modal",
        additionalParameters = listOf(
            "modal_id" to modalId
        )
    ),
        Analytics

    interface SetUpPayments : Analytics {
        /**
         * Entries without properties are data objects, so there is one shared instance and its
         * toString is the object's own name.
         */
        data object SetupPayment : AnalyticsScreen(name = "Setup Payment"), SetUpPayments

        /**
         * A null paymentId is kept as the value of the "payment_id" pair, because `listOf` does
         * not drop null entries.
         */
        class SetupPaymentItemTap(paymentId: String?, paymentType: String) : AnalyticsEvent(
            name = "Setup Payment Item Tap",
            additionalParameters = listOf(
                "payment_id" to paymentId,
                "payment_type" to paymentType,
            )
        ),
            SetUpPayments
    }

    interface ShareETA : Analytics {
        data object ShareETABottomSheet : AnalyticsScreen(name = "Share ETA Bottom Sheet"), ShareETA
        data object ShareETABottomSheetShareTap : AnalyticsEvent(name = "Share ETA Bottom Sheet Share Tap"),
            ShareETA
        data object ShareETABottomSheetCopyLinkTap : AnalyticsEvent(name = "Share ETA Bottom Sheet Copy Link Tap"),
            ShareETA
        data object ShareETABottomSheetCloseTap : AnalyticsEvent(name = "Share ETA Bottom Sheet Close Tap"),
            ShareETA
    }

    interface Shared : Analytics {
        /**
         * Within this scope, DynamicModal resolves to this interface, so the class below
         * implements it and not the top-level screen class.
         */
        interface DynamicModal : Shared {

            /**
             * A null screen is still stored under the "screen" key rather than omitted.
             */
            class DynamicModalCloseTapped(screen: String?) : AnalyticsEvent(
                name = "Dynamic Modal Close Tapped",
                additionalParameters = listOf(
                    "screen" to screen,
                )
            ),
                DynamicModal
        }


        interface ContactList : Shared {
            data object ContactListContactSelected : AnalyticsEvent(name = "Contact List Contact Selected"),
                ContactList

            data object ContactListContactClosed : AnalyticsEvent(name = "Contact List Contact Closed"),
                ContactList
        }

        interface ModalWithList : Shared {

            class ModalWithListCloseTapped(screen: String?) : AnalyticsEvent(
                name = "Modal With List Close Tapped",
                additionalParameters = listOf(
                    "screen" to screen,
                )
            ),
                ModalWithList
        }

        interface BottomSheetDynamicModal : Shared {

            class BottomSheetModalCloseTapped(screen: String?) : AnalyticsEvent(
                name = "Bottom Sheet Modal Close Tapped",
                additionalParameters = listOf(
                    "screen" to screen,
                )
            ),
                BottomSheetDynamicModal
        }
    }

    interface SideMenu : Analytics {
        data object ViewProfileTap : AnalyticsEvent(name = "View Profile Tap"), SideMenu

        data object DiscountsSideMenuTap : AnalyticsEvent(name = "Discounts Side Menu Tap"), SideMenu

        data object ScootersSideMenuTap : AnalyticsEvent(name = "Scooters Side Menu Tap"), SideMenu

        data object TripSafetySideMenuTap : AnalyticsEvent(name = "Trip Safety Side Menu Tap"), SideMenu

        data object SignUpToDriveTap : AnalyticsEvent(name = "Sign Up To Drive Tap"), SideMenu

        data object FoodSideMenuTap : AnalyticsEvent(name = "Food Side Menu Tap"), SideMenu

        data object MarketSideMenuTap : AnalyticsEvent(name = "Market Side Menu Tap"), SideMenu

        /**
         * Event names are sent exactly as written, so "tap" stays lowercase here while the other
         * side menu entries use "Tap".
         */
        data object SidemenuRidehailingTap : AnalyticsEvent(name = "Sidemenu Ridehailing tap"), SideMenu

        data object BoltBusinessSideMenuTap : AnalyticsEvent(name = "Bolt Business Side Menu Tap"), SideMenu

        data object HistoryTap : AnalyticsEvent(name = "History Tap"), SideMenu

        data object PaymentsTap : AnalyticsEvent(name = "Payments Tap"), SideMenu

        data object SupportTap : AnalyticsEvent(name = "Support Tap"), SideMenu

        data object AboutTap : AnalyticsEvent(name = "About Tap"), SideMenu

        data object SidemenuTap : AnalyticsEvent(name = "Sidemenu Tap"), SideMenu
    }


    sealed interface SignIn : Analytics {
        sealed interface EnterEmail : SignIn {
            /**
             * Written as SignIn.EnterEmail because in this scope the bare name EnterEmail resolves
             * to this object, not to the enclosing interface.
             */
            data object EnterEmail : AnalyticsScreen("Enter Email"), SignIn.EnterEmail
        }

        data object EnterCodeBackTap : AnalyticsEvent("Enter Code Back Tap"), SignIn

        sealed interface CountryCode : SignIn {
            data object SelectCountryCode : AnalyticsScreen("Select Country Code"), CountryCode
        }

        sealed interface EnterPhoneNumber : SignIn {
            data object IncorrectNumberEnter : AnalyticsEvent("Incorrect Number Enter"), EnterPhoneNumber

            /**
             * A class rather than a data object because each instance carries its own channel ID,
             * sent as the single parameter pair keyed "Channel ID".
             */
            class VerificationChannelChange(channelID: String) : AnalyticsEvent(
                name = "Verification Channel Change",
                additionalParameters = listOf(
                    "Channel ID" to channelID
                )
            ), EnterPhoneNumber
        }

        sealed interface EmailVerification : SignIn {
            sealed interface EnterCode : EmailVerification {
                data object NoEmailReceivedTap : AnalyticsEvent("No Email Received Tap"), EnterCode
                data object ResendEmailTap : AnalyticsEvent("Resend Email Tap"), EnterCode
            }
        }

        sealed interface EnterName : SignIn {
            /**
             * Qualified for the same reason as EnterEmail: the object shares its name with the
             * enclosing interface, which also applies on the next line.
             */
            data object EnterName : AnalyticsScreen("Enter name"), SignIn.EnterName
            data object EnabledDoneTap : AnalyticsEvent("Enabled Done Tap"), SignIn.EnterName
        }

        sealed interface CompleteProfile : SignIn {
            data object ProfileSetUp : AnalyticsScreen("Profile Set Up"), CompleteProfile
            data object EmailButtonTap : AnalyticsEvent("Email Button Tap"), CompleteProfile
            data object ContinueGoogleTap : AnalyticsEvent("Continue Google Tap"), CompleteProfile
        }

        sealed interface AccountArchivalPrevention : SignIn {
            data object AccountArchival : AnalyticsScreen("Account Archival"), AccountArchivalPrevention
            data object AccountArchivalContinueTap : AnalyticsEvent(name = "Account Archival Continue Tap"), AccountArchivalPrevention
            data object NotMyEmailTap : AnalyticsEvent(name = "Not My Email Tap"), AccountArchivalPrevention
            data object RestoreAccountTap : AnalyticsEvent(name = "Restore Account Tap"), AccountArchivalPrevention

            /**
             * These leaves are also AccountArchivalPrevention and SignIn through the interface
             * chain, so a when over either parent must cover them or match BottomSheet as a whole.
             */
            sealed interface BottomSheet : AccountArchivalPrevention {
                data object AccountArchivalSendCode : AnalyticsScreen("Account Archival Send Code"), BottomSheet
                data object SendCodeTap : AnalyticsEvent("Send Code Tap"), BottomSheet
            }
        }
    

        sealed interface LoginWith : SignIn {
            data object CountryCodeTap : AnalyticsEvent("Country Code Tap"), LoginWith
            data object FacebookSigninTap : AnalyticsEvent("Facebook Signin Tap"), LoginWith
            data object GoogleSigninTap : AnalyticsEvent("Google Signin Tap"), LoginWith
            data object PhoneNumberFieldTap : AnalyticsEvent("Phone Number Field Tap"), LoginWith
            data object SignInTap : AnalyticsEvent("Sign In Tap"), LoginWith
            /**
             * SigninLaunch is an AnalyticsScreen, not an AnalyticsEvent, yet it is grouped with
             * the LoginWith taps.
             */
            data object SigninLaunch : AnalyticsScreen("Signin Launch"), LoginWith
        }

        sealed interface Mfa : SignIn {
            data object MFAVerificationBackButtonTap : AnalyticsEvent("MFA Verification Back Button Tap"), Mfa
            data object MFAVerificationScreen : AnalyticsScreen("MFA Verification Screen"), Mfa

            /**
             * This is a class rather than a data object because each instance carries its own
             * parameters, which become the pairs "flow" and "provider". For example, Flow.MFA with
             * Provider.GOOGLE yields "mfa" and "google".
             */
            class MFAVerificationVerifyButtonTap(flow: Flow, provider: Provider) : AnalyticsEvent(
                "MFA Verification Verify Button Tap",
                listOf("flow" to flow.value, "provider" to provider.value)
            ), Mfa {

                /**
                 * The value string, not the constant name, is what goes into the parameter list,
                 * so renaming a constant leaves the reported value unchanged.
                 */
                enum class Flow(val value: Serializable) {
                    ARCHIVAL_PREVENTION("archival_prevention"),
                    MFA("mfa")
                }

                enum class Provider(val value: Serializable) {
                    APPLE("apple"),
                    EMAIL("email"),
                    FACEBOOK("facebook"),
                    GOOGLE("google")
                }
            }
        }

        data object ResendCodeTap : AnalyticsEvent("Resend Code Tap"), SignIn
        data object SaveNameTap : AnalyticsEvent("Save Name Tap"), SignIn
        data object SigninLoaded : AnalyticsEvent("Signin Loaded"), SignIn

        sealed interface SmsCode : SignIn {
            data object EditPhoneNumberTap : AnalyticsEvent("Edit Phone Number Tap"), SmsCode
            data object RequestCallBackTap : AnalyticsEvent("Request Call Back Tap"), SmsCode
            data object SendSMSTap : AnalyticsEvent("Send SMS Tap"), SmsCode
        }

        sealed interface TermsAndConditions : SignIn {
            data object AgreeTermsTap : AnalyticsEvent("Agree Terms Tap"), TermsAndConditions
            data object Terms : AnalyticsScreen("Terms"), TermsAndConditions
            data object TermsAndConditionsTap : AnalyticsEvent("Terms And Conditions Tap"), TermsAndConditions
        }

        data object TryDifferentMethodTap : AnalyticsEvent("Try Different Method Tap"), SignIn
    }



    // region Signin


    /**
     * SkipTap implements Analytics directly, so a when over SignIn does not cover it.
     */
    data object SkipTap : AnalyticsEvent("Skip Tap"), Analytics


    sealed interface SurgeConfirmation : Analytics {
        /**
         * surgeValue is a plain constructor parameter rather than a val, so it cannot be read from
         * the instance later; it survives only in the pair list. Confirm and cancel send the same
         * key and differ only by event name.
         */
        class TapConfirmSurge(
            surgeValue: String,
        ) : AnalyticsEvent(
            name = "Tap Confirm Surge",
            listOf("surgeValue" to surgeValue),
        ), SurgeConfirmation

        class TapCancelSurge(
            surgeValue: String,
        ) : AnalyticsEvent(
            name = "Tap Cancel Surge",
            listOf("surgeValue" to surgeValue),
        ), SurgeConfirmation
    }

    /**
     * Link, screenshot and share all send the same two keys, "Slide id" and "Story id", so they
     * differ only by event name.
     */
    class StoryLink(
        slideId: String,
        storyId: String,
    ) : AnalyticsEvent(
        name = "Story Link",
        listOf(
            "Slide id" to slideId,
            "Story id" to storyId,
        ),
    ), Analytics

    class StoryScreenshot(
        slideId: String,
        storyId: String,
    ) : AnalyticsEvent(
        name = "Story Screenshot",
        listOf(
            "Slide id" to slideId,
            "Story id" to storyId,
        ),
    ), Analytics

    class StoryShare(
        slideId: String,
        storyId: String,
    ) : AnalyticsEvent(
        name = "Story Share",
        listOf(
            "Slide id" to slideId,
            "Story id" to storyId,
        ),
    ), Analytics

    /**
     * Story is sent as a screen, not an event, and carries only the story id with no slide id.
     */
    class Story(
        storyId: String,
    ) : AnalyticsScreen(
        "Story",
        listOf("Story id" to storyId),
    ), Analytics

    sealed interface SosStandby : Analytics {
        /**
         * As a data object, SOSStandby is a single instance with a generated toString and
         * equality, so repeated sends reuse one object.
         */
        data object SOSStandby : AnalyticsScreen("SOS Standby"), SosStandby
    }

    sealed interface SoftAppUpdate : Analytics {
        data object ShowSideMenuSoftUpdateBanner :
            AnalyticsEvent(name = "Show Side Menu Soft Update Banner"), SoftAppUpdate

        data object SoftUpdateBannerTap : AnalyticsEvent(name = "Soft Update Banner Tap"), SoftAppUpdate

        data object SoftUpdateCloseTap : AnalyticsEvent(name = "Soft Update Close Tap"), SoftAppUpdate

        /**
         * The key is snake_case ("last_app_version"), unlike the spaced keys elsewhere, so
         * anything that looks up this value must use that exact spelling.
         */
        class AppVersionChanged(
            lastAppVersion: String,
        ) : AnalyticsEvent(
            name = "App Version Changed",
            listOf("last_app_version" to lastAppVersion),
        ), SoftAppUpdate
    }

    sealed interface Tour : Analytics {
        class TourDetailsAttractionInfoButtonTap(
            attractionId: String,
        ) : AnalyticsEvent(
            name = "Tour Details Attraction Info Button Tap",
            listOf("attraction_id" to attractionId),
        ), Tour

        data object TourDetails : AnalyticsScreen("Tour Details"), Tour

        class ActiveOrderBottomSheetRoutePointInfoButtonTap(
            attractionId: String,
        ) : AnalyticsEvent(
            name = "Active Order Bottom Sheet Route Point Info Button Tap",
            listOf("attraction_id" to attractionId),
        ), Tour

        /**
         * tourId goes into the list as a Long, not a String, so the pair list mixes value types
         * across events.
         */
        class TourDetailsContinueButtonTap(
            tourId: Long,
        ) : AnalyticsEvent(
            name = "Tour Details Continue Button Tap",
            listOf("tour_id" to tourId),
        ), Tour
    }

    sealed interface TripAudioRecording : Analytics {
        data object UploadAudioTap : AnalyticsEvent("Upload Audio Tap"), TripAudioRecording

        data object UploadAudio : AnalyticsScreen("Upload Audio"), TripAudioRecording

        data object CancelUploadAudioTap : AnalyticsEvent("Cancel Upload Audio Tap"), TripAudioRecording

        data object StartRecordingTap : AnalyticsEvent("Start Recording Tap"), TripAudioRecording

        data object OpenSettingsTap : AnalyticsEvent("Open Settings Tap"), TripAudioRecording

        data object MissingRecordingPermission : AnalyticsScreen("Missing Recording Permission"), TripAudioRecording
    }

    sealed interface SubscriptionDetails : Analytics {
        /**
         * "Pass ID" is the same key on every scooter pass screen below, so values can be matched
         * across the purchase steps.
         */
        class ScooterPass(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass",
            listOf("Pass ID" to passID),
        ), SubscriptionDetails

        data object ScooterPassContinueTap :
            AnalyticsEvent(name = "Scooter Pass Continue Tap"), SubscriptionDetails

        data object ScooterPassGetHelpTap : AnalyticsEvent(name = "Scooter Pass Get Help Tap"), SubscriptionDetails
    }

    sealed interface SubscriptionsList : Analytics {
        /**
         * currentPassID is nullable and is put into the list unchanged. For example, tapping pass
         * 7 with no current pass gives ("Current Pass ID" to null) and ("Pass ID" to 7).
         */
        class ScooterPassListPassTap(
            currentPassID: Long?,
            passID: Long,
        ) : AnalyticsEvent(
            name = "Scooter Pass List Pass Tap",
            listOf(
                "Current Pass ID" to currentPassID,
                "Pass ID" to passID,
            ),
        ), SubscriptionsList
    }

    /**
     * Each purchase outcome has its own sealed interface with one member, so a parameter typed as,
     * say, SubscriptionPurchaseFailed accepts only ScooterPassPurchaseError.
     */
    sealed interface SubscriptionPurchasePending : Analytics {
        class ScooterPassPurchasePending(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass Purchase Pending",
            listOf("Pass ID" to passID),
        ), SubscriptionPurchasePending
    }

    sealed interface SubscriptionPurchaseFailed : Analytics {
        class ScooterPassPurchaseError(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass Purchase Error",
            listOf("Pass ID" to passID),
        ), SubscriptionPurchaseFailed
    }

    sealed interface SubscriptionPrePurchaseDialog : Analytics {
        class ScooterPassPurchase(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass Purchase",
            listOf("Pass ID" to passID),
        ), SubscriptionPrePurchaseDialog

        data object ScooterPassPurchasePayTap : AnalyticsEvent(
            name = "Scooter Pass Purchase Pay Tap",
        ), SubscriptionPrePurchaseDialog
    }

    sealed interface SubscriptionPurchaseSuccess : Analytics {
        class ScooterPassPurchaseConfirmation(
            passID: Long,
        ) : AnalyticsScreen(
            name = "Scooter Pass Purchase Confirmation",
            listOf("Pass ID" to passID),
        ), SubscriptionPurchaseSuccess
    }

    /** Tap on the suggested card */
    data object SuggestedCardTap : AnalyticsEvent(name = "Suggested Card Tap"), Analytics




    /**
     * Groups the trusted-contact records: screen and tap records sit in sub-interfaces by screen,
     * while the outcome records for a completed add, edit or delete sit directly at this level.
     */
    sealed interface TrustedContacts : Analytics {

        sealed interface List : TrustedContacts {

            /**
             * Records without parameters are data objects, so one shared instance serves every
             * time this record is used.
             */
            data object TrustedContactListScreenShown : AnalyticsScreen(name = "Trusted Contact List Screen Shown")

            data object TrustedContactAddFromContactsButtonTapped : AnalyticsEvent(
                name = "Trusted Contact Add From Contacts Button Tapped"
            )

            data object TrustedContactAddManuallyButtonTapped : AnalyticsEvent(
                name = "Trusted Contact Add Manually Button Tapped"
            )

            data object TrustedContactAddAnotherButtonTapped : AnalyticsEvent(
                name = "Trusted Contact Add Another Button Tapped"
            )
        }

        sealed interface AddContact : TrustedContacts {

            data object TrustedContactAddScreenShown : AnalyticsScreen(
                name = "Trusted Contact Add Screen Shown"
            )

            data object TrustedContactAddConfirmButtonTapped : AnalyticsEvent(
                name = "Trusted Contact Add Confirm Button Tapped"
            )
        }

        /**
         * Kept apart from the confirm tap above, so the tap and its outcome are tracked under two
         * separate names.
         */
        data object TrustedContactSuccessfullyAdded : AnalyticsEvent(
            name = "Trusted Contact Successfully Added"
        )

        sealed interface EditContact : TrustedContacts {

            /**
             * The contactId is sent under the key contact_id; it is only a constructor parameter,
             * so the instance offers no property to read it back.
             */
            class TrustedContactEditScreenShown(contactId: String) : AnalyticsScreen(
                name = "Trusted Contact Edit Screen Shown",
                additionalParameters = listOf("contact_id" to contactId)
            )

            class TrustedContactEditConfirmButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Edit Confirm Button Tapped",
                additionalParameters = listOf("contact_id" to contactId)
            )
        }

        /**
         * Carries the same contact_id key as the edit screen and edit confirm records, which lets
         * all three be matched to one contact.
         */
        class TrustedContactSuccessfullyEdited(contactId: String) : AnalyticsEvent(
            name = "Trusted Contact Successfully Edited",
            additionalParameters = listOf("contact_id" to contactId)
        )

        sealed interface Detail : TrustedContacts {
            class TrustedContactDetailScreenShown(contactId: String) : AnalyticsScreen(
                name = "Trusted Contact Detail Screen Shown",
                additionalParameters = listOf("contact_id" to contactId)
            )

            class TrustedContactEditDetailsButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Edit Details Button Tapped",
                additionalParameters = listOf("contact_id" to contactId)
            )

            class TrustedContactDeleteButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Delete Button Tapped",
                additionalParameters = listOf("contact_id" to contactId)
            )

            class TrustedContactDeleteCancelButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Delete Cancel Button Tapped",
                additionalParameters = listOf("contact_id" to contactId)
            )

            class TrustedContactDeleteConfirmButtonTapped(contactId: String) : AnalyticsEvent(
                name = "Trusted Contact Delete Confirm Button Tapped",
                additionalParameters = listOf("contact_id" to contactId)
            )
        }

        class TrustedContactSuccessfullyDeleted(contactId: String) : AnalyticsEvent(
            name = "Trusted Contact Successfully Deleted",
            additionalParameters = listOf("contact_id" to contactId)
        )

        /**
         * The path string is passed through unchanged under the key path.
         */
        class TrustedContactOpenedViaDeeplink(path: String) : AnalyticsEvent(
            name = "Trusted Contact Opened Via Deeplink",
            additionalParameters = listOf("path" to path)
        )

        sealed interface PreferredLanguage : TrustedContacts {
            data object TrustedContactPreferredLanguageScreenShown : AnalyticsScreen(
                name = "Trusted Contact Preferred Language Screen Shown",
            )
            /**
             * The chosen code is sent under language_code exactly as given, with no check on its
             * format.
             */
            class TrustedContactPreferredLanguageSelected(languageCode: String) : AnalyticsEvent(
                name = "Trusted Contact Preferred Language Selected",
                additionalParameters = listOf("language_code" to languageCode)
            )
        }

        sealed interface Relationship : TrustedContacts {
            data object TrustedContactRelationshipScreenShown : AnalyticsScreen(
                name = "Trusted Contact Relationship Screen Shown",
            )

            /**
             * Uses the key relationship_code, built the same way as the language selection above.
             */
            class TrustedContactRelationshipSelected(relationshipCode: String) : AnalyticsEvent(
                name = "Trusted Contact Relationship Selected",
                additionalParameters = listOf("relationship_code" to relationshipCode),
            )
        }
    }

    /**
     * The action string is sent as given under the key action, so one event name covers every
     * rationale choice.
     */
    class UserGeoFenceRationaleAction(
        action: String
    ) : AnalyticsEvent(
        name = "User Geo Fence Rationale Action",
        additionalParameters = listOf("action" to action)
    )

    data object UserGeoFenceRationaleShown : AnalyticsEvent(
        name = "User Geo Fence Rationale Shown",
    )

    /**
     * Both a grant and a denial use this one event name and differ only by the Boolean granted
     * flag, so the parameter list here holds a Boolean rather than a String.
     */
    class UserGeoFenceBackgroundPermission(
        granted: Boolean
    ) : AnalyticsEvent(
        name = "User Geo Fence Background Permission",
        additionalParameters = listOf("granted" to granted)
    )

    /**
     * The screen record and the get-started tap below both carry status under the same key, so the
     * two can be grouped by status.
     */
    class FamilyMemberMessageVisaStatusScreenShown(
        status: String
    ) : AnalyticsScreen(
        name = "Family Member Message Visa Status Screen Shown",
        additionalParameters = listOf("status" to status)
    )

    class FamilyMemberMessageVisaStatusScreenGetStarted(
        status: String
    ) : AnalyticsEvent(
        name = "Family Member Message Visa Status Screen Get Started",
        additionalParameters = listOf("status" to status)
    )

    class FamilyMemberEducationForUserActiveVisaScreenShown(
        status: String
    ) : AnalyticsScreen(
        name = "Family Member Education Screen for User Active Visa Screen Shown",
        additionalParameters = listOf("status" to status)
    )

    class FamilyMemberEducationForUserActiveVisaScreenGetStarted(
        status: String
    ) : AnalyticsEvent(
        name = "Family Member Education Screen for User Active Visa Screen Get Started Tap",
        additionalParameters = listOf("status" to status)
    )

    /**
     * Sends its flow identifier under flow_uuid, while the allow and close tap records below send
     * theirs under flow_id, so a query joining screen and taps has to match both keys.
     */
    class VerificationCameraAccess(
        flowUuid: String,
        stepId: String
    ) : AnalyticsScreen(
        name = "Verification Camera Access",
        additionalParameters = listOf("flow_uuid" to flowUuid, "step_id" to stepId)
    )

    class VerificationCameraAccessAllowTap(
        flowId: String,
        stepId: String
    ) : AnalyticsEvent(
        name = "Verification Camera Access Allow Tap",
        additionalParameters = listOf("flow_id" to flowId, "step_id" to stepId)
    )

    class VerificationCameraAccessCloseTap(
        flowId: String,
        stepId: String
    ) : AnalyticsEvent(
        name = "Verification Camera Access Close Tap",
        additionalParameters = listOf("flow_id" to flowId, "step_id" to stepId)
    )

    data object TryDifferentMethod : AnalyticsScreen(
        name = "Try Different Method"
    )

    data object UserMigration : AnalyticsEvent(
        name = "User Migration"
    )

    /**
     * The key appStatus is written in camel case, unlike the snake-case keys used elsewhere, and
     * is sent exactly as written.
     */
    class UpdateNowTap(
        appStatus: String
    ) : AnalyticsEvent(
        name = "Update Now Tap",
        additionalParameters = listOf("appStatus" to appStatus)
    )

    /**
     * Like the other parameterless screen records, this sends only its name with no parameters.
     */
    data object UsingWhatsApp : AnalyticsScreen(
        name = "Using WhatsApp"
    )

    data object UnmatchModal : AnalyticsScreen(
        name = "Unmatch Modal"
    )



    /**
     * Every Voip subtype is also an Analytics, so a handler can match the whole Voip group or one
     * of its inner groups such as Rate or Snacks.
     */
    sealed interface Voip : Analytics {

        data object MinimizeButtonTap : AnalyticsEvent("Minimize Button Tap"), Voip

        sealed interface Rate : Voip {
            data object NotNowTap : AnalyticsEvent("Not Now Tap"), Rate

            data object SubmitTap : AnalyticsEvent("Submit Tap"), Rate
        }

        sealed interface Snacks : Voip {
            data object MissedCallShown : AnalyticsEvent("Missed Call Shown"), Snacks

            data object CallBackMissedCall : AnalyticsEvent("Call Back Missed Call"), Snacks
        }

        sealed interface MicrophonePermissions : Voip {
            /**
             * This is a screen (AnalyticsScreen), unlike its tap and snack siblings, which are
             * events.
             */
            data object MicPermissionCustom : AnalyticsScreen("Mic permission custom"), MicrophonePermissions
        }

        sealed interface IncomingCall : Voip {
            data object IncomingVoIPCall : AnalyticsScreen("Incoming VoIP call"), IncomingCall
        }

        sealed interface OutgoingCall : Voip {
            data object OutgoingVoIPCall : AnalyticsScreen("Outgoing VoIP Call"), OutgoingCall

            data object DeclinedByDriver : AnalyticsEvent("Declined by Driver"), OutgoingCall

            data object DriverDidNotRespond : AnalyticsEvent("Driver Did Not Respond"), OutgoingCall

        }
    }

    sealed interface WebView : Analytics {

        /**
         * The class has the same name as its enclosing interface, so code outside this scope must
         * refer to it as Analytics.WebView.WebView.
         */
        class WebView(
            url: String?,
        ) : AnalyticsScreen(
            name = "Web View",
            additionalParameters = listOf(
                "url" to url,
            )
        )

        /**
         * A null cityId, orderId or screen still yields a pair with a null value, because this
         * class does no filtering, and the pairs keep the listed order.
         */
        class WebPageLoaded(
            cityId: Long?,
            orderId: Long?,
            screen: String?,
            url: String,
        ) : AnalyticsEvent(
            name = "Web Page Loaded",
            additionalParameters = listOf(
                "city_id" to cityId,
                "order_id" to orderId,
                "screen" to screen,
                "url" to url
            )
        )

        class WebPageClosed(
            screen: String?,
            url: String?,
        ) : AnalyticsEvent(
            name = "Web Page Closed",
            additionalParameters = listOf(
                "screen" to screen,
                "url" to url,
            )
        )

        /**
         * These keys are camelCase ("errorMessage", "sourceId"), while WebPageLoaded uses
         * snake_case ("city_id"), so consumers must match each exact string.
         */
        class WebPageJSError(
            errorMessage: String,
            sourceId: String,
            url: String,
        ) : AnalyticsEvent(
            name = "Web Page JS Error",
            additionalParameters = listOf(
                "errorMessage" to errorMessage,
                "sourceId" to sourceId,
                "url" to url,
            )
        )

        class WebPageLoadingFailed(
            reason: String,
            screen: String?,
            url: String,
        ) : AnalyticsEvent(
            name = "Web Page Loading Failed",
            additionalParameters = listOf(
                "reason" to reason,
                "screen" to screen,
                "url" to url,
            )
        )
    }


    /**
     * The WhatsApp entries implement Analytics directly with no group, so only a top-level
     * Analytics match covers them.
     */
    data object WhatsAppZeroTapOTPInitiated : AnalyticsEvent("WhatsApp Zero_Tap OTP Initiated"), Analytics

    data object WhatsAppZeroTapOTPReceived : AnalyticsEvent("WhatsApp Zero_Tap OTP Received"), Analytics

    data object WhatsAppZeroTapOTPAutoFilled : AnalyticsEvent("WhatsApp Zero_Tap OTP Auto Filled"), Analytics

    data object WhatsAppLearnMore : AnalyticsEvent("WhatsApp Learn More"), Analytics

    data object WorkShortcutTap : AnalyticsEvent("Work Shortcut Tap"), Analytics

    sealed interface WorkProfile : Analytics {

        sealed interface Landing : WorkProfile {
            data object WorkProfileStartSetup : AnalyticsScreen("Work Profile Start Setup"), Landing
        }

        sealed interface Overview : WorkProfile {
            data object WorkProfileOverview : AnalyticsScreen("Work Profile Overview"), Overview
        }

        sealed interface Edit : WorkProfile {
            /**
             * The object has the same name as the WorkProfile interface, so its full path is
             * Analytics.WorkProfile.Edit.WorkProfile.
             */
            data object WorkProfile : AnalyticsScreen("Work Profile"), Edit
        }

        sealed interface Email : WorkProfile {
            data object WorkProfileEmail : AnalyticsScreen("Work Profile Email"), Email

            data object WorkProfileEmailNextTap : AnalyticsEvent("Work Profile Email Next Tap"), Email
        }
    }

    /**
     * This event sits outside the WorkProfile group, so a `when` over WorkProfile never includes
     * it.
     */
    data object WorkProfileSaveTap : AnalyticsEvent("Work Profile Save Tap"), Analytics
}
