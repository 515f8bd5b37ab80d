/*
 * Defines scheduled-ride analytics as a tree of sealed interfaces grouped by feature, where each
 * leaf extends AnalyticsEvent or AnalyticsScreen. Each leaf passes a fixed name to its supertype
 * constructor and, where needed, a list of key-value pairs, so callers only build an instance and
 * pass it on. Entries without details are data objects with one shared instance. Entries with
 * details are classes whose constructor arguments go only into that pair list.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

// Analytics events and screens for scheduled rides: flight calendar, flight suggestions,
// pickup time adjustment and the time picker. Each event or screen passes its own name,
// and some also pass query, error, banner or max offset details.
sealed interface Analytics {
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
                params = listOf(
                    "item_id" to itemId
                )
            )

            /**
             * query may be null here, so the "query" pair can hold null, whereas FlightNotFound
             * requires a non-null query.
             */
            class FlightSearchError(error: String, query: String?) : AnalyticsEvent(
                name = "Flight Search Error",
                params = listOf(
                    "error" to error,
                    "query" to query
                )
            )

            class FlightNotFound(query: String) : AnalyticsEvent(
                name = "Flight Not Found",
                params = listOf(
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
                params = listOf("max_offset_days" to maxOffsetDays)
            )

            class RideHailingPickupDateTimePicker(maxOffsetDays: Double?) : AnalyticsScreen(
                name = "Ride Hailing Pickup DateTime Picker",
                params = listOf("max_offset_days" to maxOffsetDays)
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
                params = listOf("banner_type" to bannerType.value)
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
                params = listOf("max_offset_days" to maxOffsetDays)
            )
        }
    }
}
