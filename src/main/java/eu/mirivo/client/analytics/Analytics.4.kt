/*
 * Defines the analytics screens and events as nested types, each handing a fixed display name and
 * an optional list of key-value properties to the AnalyticsScreen or AnalyticsEvent base class.
 * Types without parameters are singleton data objects, and types with parameters are classes whose
 * constructor arguments become the property values. The sealed interfaces only group these types
 * by feature: the nested types extend a base class but do not implement the interface that
 * encloses them, so a type check against a group such as AddressSearch never matches them.
 */
package eu.mirivo.client.analytics

// Nested event and screen types of the Analytics interface for address search,
// app rating, notification permission, autofill and the subscription pages.
interface Analytics {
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
            properties = listOf(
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
            properties = listOf(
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
            properties = listOf(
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
            properties = listOf(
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
            properties = listOf(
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
                properties = listOf(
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
                properties = listOf("Source" to source),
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
                properties = listOf("Source" to source),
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
                properties = listOf(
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
                properties = listOf("Source" to source),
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
                properties = listOf(
                    "End position" to endPosition,
                    "Start position" to startPosition,
                    "Stops count" to stopsCount,
                    "Visited stops count" to visitedStopsCount,
                ),
            )
        }
    }
    // endregion
}
