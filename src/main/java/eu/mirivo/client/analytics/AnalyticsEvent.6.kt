/*
 * Defines the typed analytics events the client logs. Each subclass fixes an event name and a list
 * of key-value parameters. Some build that list by hand, and others pass a generated Analytics
 * event to another AnalyticsEvent constructor. Callers construct a subclass from plain values, and
 * the constructor turns them into the name and additionalParameters fields, which are the only
 * state an event carries. Nested enums supply the fixed strings sent as parameter values, and
 * singleton objects cover events without arguments. Most subclasses are deprecated with a
 * ReplaceWith pointing at the matching Analytics call, so IDE quick fixes can rewrite callers.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.util.concurrent.TimeUnit

// This file shows part 6 of 20 of the AnalyticsEvent class: the event subclasses from
// CityAreasPolygonTap through DeleteStopTap. The members below are used here but
// declared in other parts of the class:
//   abstract class PermissionAction : AnalyticsEvent
//   abstract class VoipCallAction : AnalyticsEvent
sealed class AnalyticsEvent private constructor(
    val name: String,
    val additionalParameters: List<Pair<String, Serializable?>>,
) : Serializable {

    /**
     * Arguments reach the generated event by position, as action then areaId. Their order
     * therefore has to follow that constructor's parameter list, not this class's, which declares
     * areaId first. The ReplaceWith text uses named arguments and does not depend on order.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CityAreasPolygonTap(areaId = areaId, action = action)", "eu.mirivo.client.analytics.Analytics"),
        level = DeprecationLevel.WARNING
    )
    class CityAreasPolygonTap(
        areaId: String,
        action: String,
    ) : AnalyticsEvent(Analytics.CityAreasPolygonTap(action, areaId))

    /**
     * As above, message is passed before tag by position. markedAsUnknownIssue is forwarded as the
     * value the replacement expression names unknownIssue.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Common.ClientCustomErrorDialog(tag = tag, message = message, unknownIssue = markedAsUnknownIssue)", "eu.mirivo.client.analytics.Analytics"),
    )
    class ClientCustomErrorDialog(
        tag: String,
        message: String,
        markedAsUnknownIssue: Boolean
    ): AnalyticsEvent(Analytics.Common.ClientCustomErrorDialog(message, tag, markedAsUnknownIssue))

    /**
     * Builds its parameter list by hand and hands it to PermissionAction. The timestamp is read
     * when the event object is constructed, not when it is sent, and is truncated to whole
     * seconds, so 12_999 ms becomes 12. Null ids stay as null values under their keys rather than
     * being dropped. All keys, including the spaced "call type", are sent exactly as written.
     */
    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    class ClosePermissionsTap(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        callType: PermissionAction.CallType,
    ) : AnalyticsEvent.PermissionAction(
        name = "Close Permissions Tap",
        parameters = listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "call type" to callType.value,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Parameters are kept in the listed order. A null lastSlideId stays as a null value under its
     * key, and howClosed contributes its value string rather than the enum constant name.
     */
    class CloseStory(storyId: String, isLastSlideSeen: Boolean, howClosed: CloseReason, lastSlideId: String?) : AnalyticsEvent(
        name = "Story Close",
        additionalParameters = listOf(
            "Story id" to storyId,
            "Last slide seen" to isLastSlideSeen,
            "Last slide seen id" to lastSlideId,
            "How closed" to howClosed.value
        )
    ) {
        // Each constant's value is the string sent under "How closed". Renaming a constant changes
        // nothing that is logged, but editing a value changes the logged data.
        enum class CloseReason(val value: String) {
            CLOSE_BUTTON("close icon tap"),
            SWIPE_DOWN("swipe down"),
            LAST_SLIDE_TAP("last slide tap"),
            ERROR("error"),
            AUTO("auto"),
            BACK_BUTTON("back button")
        }
    }


    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddCard.CloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Argument-free events like this one delegate to the AnalyticsEvent constructor that takes a
     * generated Analytics event. Each construction creates a new instance.
     */
    class CloseTap : AnalyticsEvent(Analytics.AddCard.CloseTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CloseUpdatePopup", "eu.mirivo.client.analytics.Analytics")
    )
    class CloseUpdateTap : AnalyticsEvent(Analytics.CloseUpdatePopup)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ChooseOnMapCommon.ConfirmButtonTap", "eu.mirivo.client.analytics.Analytics")
    )
    class ConfirmButtonTap : AnalyticsEvent(Analytics.ChooseOnMapCommon.ConfirmButtonTap)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Map entries become pairs in the map's iteration order, and order_state is appended last.
     * Because the result is a list, a map key named order_state is not replaced and both pairs are
     * kept. For example, {order_state=a} with orderState b yields two order_state entries.
     */
    class ConfirmCancelRequestTap(
        analyticsParams: Map<String, String>,
        orderState: String
    ) : AnalyticsEvent(
        "Cancel Order Popup Confirm Tap",
        analyticsParams.toList() + listOf("order_state" to orderState)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ConfirmPickupError(details = details, error = error, typeOfException = typeOfException)", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * error and typeOfException default to null, so callers may pass details alone.
     */
    class ConfirmPickupError(details: String, error: String? = null, typeOfException: String? = null) : AnalyticsEvent(
        Analytics.ConfirmPickupError(details, error, typeOfException)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.PriceConformation.ConfirmPreOrderPriceTap(pricePrevAccepted = pricePrevAccepted, priceActual = priceActual)", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Named arguments make the relative order of pricePrevAccepted and priceActual irrelevant to
     * this call.
     */
    class ConfirmPreOrderPriceTap(
        pricePrevAccepted: String?,
        priceActual: String?
    ) : AnalyticsEvent(Analytics.PriceConformation.ConfirmPreOrderPriceTap(priceActual = priceActual, pricePrevAccepted = pricePrevAccepted))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.General.ConfirmRouteTap", "eu.mirivo.client.analytics.Analytics")
    )
    class ConfirmRouteTap : AnalyticsEvent(Analytics.AddressSearch.General.ConfirmRouteTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ActiveOrder.UserConsentAgreement.AgreeTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Declared as an object, so one shared, stateless instance is logged every time.
     */
    object ConsentAgreeTap : AnalyticsEvent(Analytics.ActiveOrder.UserConsentAgreement.AgreeTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ContactDriverSuggestedActionTapped", "eu.mirivo.client.analytics.Analytics")
    )
    object ContactDriverSuggestedActionTap : AnalyticsEvent(Analytics.ContactDriverSuggestedActionTapped)

    /**
     * Each id is the string sent under the "origin" key by ContactOptionTap's origin-taking
     * constructor.
     */
    enum class ContactOptionOrigin(val id: String) {
        ACTIVE_ORDER("Active Order"),
        ACTIVE_ORDER_CHAT("Active Order chat"),
        RATE_ORDER("Rate Order"),
        HISTORY("History"),
        PAID_WAIT_TIME_DETAILS("Paid Wait Time Details"),
        PICKUP_DIRECTIONS("Pickup Directions"),
        SUPPORT_WEB_VIEW("Support Web View")
    }

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Abstract, so only subclasses can be logged. The first constructor turns an origin into a
     * single origin pair. The second passes a prepared list through unchanged, so no origin is
     * added unless the caller includes one.
     */
    abstract class ContactOptionTap : AnalyticsEvent {
        constructor(name: String, origin: ContactOptionOrigin) : super(
            name = name,
            additionalParameters = listOf("origin" to origin.id)
        )

        constructor(name: String, additionalParameters: List<Pair<String, Serializable?>>) : super(
            name = name,
            additionalParameters = additionalParameters
        )
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.CompleteProfile.ContinueGoogleTap", "eu.mirivo.client.analytics.Analytics")
    )
    class ContinueGoogleTap : AnalyticsEvent(Analytics.SignIn.CompleteProfile.ContinueGoogleTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Referrals.CopyCodeTap", "eu.mirivo.client.analytics.Analytics")
    )
    class CopyCodeTap : AnalyticsEvent(Analytics.Referrals.CopyCodeTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.LoginWith.CountryCodeTap", "eu.mirivo.client.analytics.Analytics")
    )
    class CountryCodeTap : AnalyticsEvent(Analytics.SignIn.LoginWith.CountryCodeTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CountryMigration", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * A data object gets a readable toString and type-based equality, so every reference to it
     * compares equal.
     */
    data object CountryMigration : AnalyticsEvent(Analytics.CountryMigration)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    class CreateNewAccountTap(step: Step) : AnalyticsEvent(
        name = "Create New Account Tap",
        additionalParameters = listOf("step" to step.value)
    ) {
        /**
         * Each value is the string sent under the "step" key; the constant names themselves are
         * never logged.
         */
        enum class Step(val value: String) {
            ACCOUNT_ARCHIVAL("Account Archival"),
            SEND_CODE("Send code"),
            ENTER_CODE("Enter Code")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmPickupLocationFinalPin.CreateOrderTap(\n    categoryID = categoryId,\n    priceOption = priceOptionId,\n    indexInList = categoryIndex?.toLong(),\n    etaMin = etaInMin,\n    price = price,\n    surge = surge,\n    dropOffETA = dropOffEta,\n    isScheduledRide = isScheduledRide,\n    group = group,\n    canCreateOrder = canCreateOrder,\n    pickupLat = pickupLatitude,\n    pickupLng = pickupLongitude,\n    smartPickupUsed = isSmartPickup,\n)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
    )
    /**
     * Every argument is named, so reordering them is harmless. categoryIndex is widened from Int
     * to Long for indexInList, so 3 becomes 3L, while null stays null. Nullable inputs such as
     * price or the pickup coordinates are forwarded as null, not omitted.
     */
    class CreateOrderTap(
        categoryId: String,
        priceOptionId: String?,
        categoryIndex: Int?,
        etaInMin: String?,
        price: String?,
        surge: String?,
        dropOffEta: String?,
        isScheduledRide: Boolean,
        group: String,
        canCreateOrder: Boolean,
        pickupLatitude: Double?,
        pickupLongitude: Double?,
        isSmartPickup: Boolean?,
    ) : AnalyticsEvent(
        Analytics.ConfirmPickupLocationFinalPin.CreateOrderTap(
            canCreateOrder = canCreateOrder,
            categoryID = categoryId,
            dropOffETA = dropOffEta,
            etaMin = etaInMin,
            indexInList = categoryIndex?.toLong(),
            isScheduledRide = isScheduledRide,
            price = price,
            priceOption = priceOptionId,
            surge = surge,
            group = group,
            pickupLat = pickupLatitude,
            pickupLng = pickupLongitude,
            smartPickupUsed = isSmartPickup,
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Payments.CreateWorkProfileTap", "eu.mirivo.client.analytics.Analytics")
    )
    object CreateWorkProfileTap : AnalyticsEvent(Analytics.Payments.CreateWorkProfileTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.Pickup.CurrentLocationPickupTap", "eu.mirivo.client.analytics.Analytics")
    )
    class CurrentLocationPickupTap : AnalyticsEvent(Analytics.AddressSearch.Pickup.CurrentLocationPickupTap)

    /**
     * Not deprecated, and it accepts any event name with no parameters by default, so Custom("X")
     * logs just the name.
     */
    class Custom(
        name: String,
        additionalParameters: List<Pair<String, Serializable?>> = emptyList()
    ) : AnalyticsEvent(name, additionalParameters)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * The Throwable object itself is stored as the parameter value. This compiles because
     * Throwable implements Serializable.
     */
    class DateTimePickerError(
        error: Throwable
    ) : AnalyticsEvent("DateTime Picker Error", listOf("error" to error))

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Works like ClosePermissionsTap but passes its list to VoipCallAction. The capitalized
     * "Source" key carries source.id, and the timestamp is again taken at construction in whole
     * seconds.
     */
    class DeclineCallTap(
        source: AnalyticsEvent.VoipCallAction.Source,
        orderId: Long?,
        cityId: Long?,
        callId: String?,
    ) : AnalyticsEvent.VoipCallAction(
        name = "Decline Call Tap",
        parameters = listOf(
            "Source" to source.id,
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Voip.OutgoingCall.DeclinedByDriver", "eu.mirivo.client.analytics.Analytics")
    )
    class DeclinedByDriver : AnalyticsEvent(Analytics.Voip.OutgoingCall.DeclinedByDriver)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Each query entry gets a query_ prefix and follows path and is_conversion, so {utm=x} adds
     * "query_utm" to "x". Because of the prefix, a query key named path cannot collide with the
     * path entry. An empty map adds nothing, and a null path is still sent under its key.
     */
    class Deeplink(path: String?, isConversion: Boolean, query: Map<String, String>) : AnalyticsEvent(
        "DeepLink",
        listOf(
            "path" to path,
            "is_conversion" to isConversion
        ) + query.map { "query_${it.key}" to it.value }
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.Destination.DeleteDestinationTap", "eu.mirivo.client.analytics.Analytics")
    )
    class DeleteDestinationTap : AnalyticsEvent(Analytics.AddressSearch.Destination.DeleteDestinationTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.IntermediateStop.DeleteStopTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Like DeleteDestinationTap, it takes no arguments and forwards one fixed generated event.
     */
    class DeleteStopTap : AnalyticsEvent(Analytics.AddressSearch.IntermediateStop.DeleteStopTap)
}
