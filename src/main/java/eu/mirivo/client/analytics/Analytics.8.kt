/*
 * Builds a catalogue of analytics screens and events as a tree of marker interfaces that hold
 * singleton objects for fixed entries and classes for entries that carry values. Each entry passes
 * a literal name and, where needed, an ordered list of key-to-value pairs to the AnalyticsScreen
 * or AnalyticsEvent constructor. Values may be String, Long, Double, Boolean or null, and null
 * values are passed through unfiltered. The nested interfaces only group names, except under
 * ConfirmCategory, where every entry also implements its enclosing interface, so type checks
 * against that interface match them. Renaming a Kotlin member leaves the reported strings
 * unchanged, while editing a string changes what the base class receives.
 */
package eu.mirivo.client.analytics

@Suppress("UnusedReceiverParameter")
interface Analytics {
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
            parameters = listOf(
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
}
