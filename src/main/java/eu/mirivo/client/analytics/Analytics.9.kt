/*
 * Defines the ride app's analytics events and screens as one nested type tree under Analytics.
 * Each leaf extends AnalyticsEvent or AnalyticsScreen, passing a display name and, when it has
 * data, a list of key-value pairs built from its constructor arguments. Sealed sub-interfaces
 * group the leaves by flow, so a `when` over one group can cover every case without an else
 * branch. Parameterless entries are data objects, so each is a single shared instance.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

interface Analytics {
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
}
