/*
 * Defines legacy analytics event types that each carry an event name and a list of string
 * key-value params. Most get both by wrapping an event from the generated Analytics class through
 * the secondary constructor, so a legacy type and its generated counterpart send identical data.
 * The rest build the name and params directly from string literals or their own arguments. Events
 * without parameters are either classes, which give a new instance per use, or objects, which
 * define readResolve so that Java deserialization hands back the single instance. Every type is
 * deprecated, and those with ReplaceWith let the IDE rewrite a call site to the generated event.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

// This file shows part of the AnalyticsEvent class: its nested deprecated event types, from purchase
// through scheduled rides and sign-in to safety toolkit events.
// Members used here but declared in other parts of the class:
//   abstract class VoipCallAction : AnalyticsEvent
sealed class AnalyticsEvent(private val eventName: String, private val params: List<Pair<String, String>>): Serializable {

    // Wraps an event of the generated Analytics class.
    constructor(event: AnalyticsEvent) : this(event.eventName, event.params)

    /**
     * Names the places a purchase tap can start from. As a Java enum it serializes by constant
     * name, so renaming a constant breaks reading back previously serialized values, and
     * reordering changes each ordinal.
     */
    enum class PurchaseTapSource {
        DETAILS_BOTTOM_SHEET_BTN,
        DETAILS_BOTTOM_SHEET,
        MAIN_DETAILS,
        BENEFIT_BOTTOM_SHEET_BTN
    }

    /**
     * ReplaceWith keeps the parameter name offerId, so the IDE can substitute the call site's
     * argument straight into the generated constructor.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.BoltSubscriptionAllBenefitsPage.PurchaseBenefitBottomActionTap(offerId = offerId)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Passes the generated event to the secondary constructor, which copies its eventName and
     * params, so no name or key is spelled out here.
     */
    class PurchaseBenefitBottomActionTap(offerId: String) : AnalyticsEvent(
        event = Analytics.BoltSubscriptionAllBenefitsPage.PurchaseBenefitBottomActionTap(offerId = offerId)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.BoltSubscriptionPlusMain.PurchaseBottomActionTap(offerId = offerId)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * The legacy name says "Details", but it wraps the BoltSubscriptionPlusMain event, so the
     * event sent is the generated one.
     */
    class PurchaseDetailsBottomActionTap(offerId: String) : AnalyticsEvent(
        event = Analytics.BoltSubscriptionPlusMain.PurchaseBottomActionTap(offerId = offerId)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.BoltSubscriptionPlusMain.PurchaseBottomSheetTap(offerId = offerId)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Same wrapping as above; only the generated event type differs, so the legacy class adds no
     * params of its own.
     */
    class PurchaseDetailsBottomSheetTap(offerId: String) : AnalyticsEvent(
        event = Analytics.BoltSubscriptionPlusMain.PurchaseBottomSheetTap(offerId = offerId)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.BoltSubscriptionPlusMain.PurchaseMainTap(offerId = offerId)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Wraps the main-tap event of the same generated group as the two classes above, differing
     * only in which generated event is chosen.
     */
    class PurchaseDetailsMainTap(offerId: String) : AnalyticsEvent(
        event = Analytics.BoltSubscriptionPlusMain.PurchaseMainTap(offerId = offerId)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.BoltSubscriptionPaymentStatusPage.PurchaseStatusView(paymentStatus = paymentStatus, offerId = offerId)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * The constructor takes paymentStatus before offerId, while the generated call lists offerId
     * first. Named arguments keep the two Strings from being swapped, and removing the names would
     * silently exchange them.
     */
    class PurchaseStatusView(paymentStatus: String, offerId: String) : AnalyticsEvent(
        event = Analytics.BoltSubscriptionPaymentStatusPage.PurchaseStatusView(offerId = offerId, paymentStatus = paymentStatus)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Home.QuickAddressSuggestionTap(index = index?.toLong(), source = source)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * index is widened from Int? to Long? with a safe call, so 3 becomes 3L and null stays null
     * instead of throwing. source is passed through unchanged and may be null.
     */
    class QuickAddressSuggestionTap(index: Int?, source: String?) : AnalyticsEvent(
        event = Analytics.Home.QuickAddressSuggestionTap(index = index?.toLong(), source = source)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ChatWithDriver.QuickReplyTap(id = quickReplyId)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * The legacy quickReplyId argument is sent under the generated parameter name id.
     */
    class QuickReplyTap(quickReplyId: String) : AnalyticsEvent(
        event = Analytics.ChatWithDriver.QuickReplyTap(id = quickReplyId)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.RHActiveOrderHelpButtonTapped",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * The legacy name ends in Tap, but it wraps the generated RHActiveOrderHelpButtonTapped event.
     * Being a class, each use creates a separate instance.
     */
    class RHActiveOrderHelpButtonTap : AnalyticsEvent(
        event = Analytics.ActiveOrder.RHActiveOrderHelpButtonTapped
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.AboutUs.RateTheAppTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * A class with no arguments, so every instance sends the same name and params taken from the
     * generated event.
     */
    class RateTheAppTap : AnalyticsEvent(
        event = Analytics.AboutUs.RateTheAppTap
    )

    /**
     * Has no ReplaceWith, so the IDE offers no automatic rewrite. The name and its single param
     * are fixed literals, and origin is always "Ride History Details" wherever this is logged.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class RebookTapped : AnalyticsEvent("Rebook Tapped", listOf("origin" to "Ride History Details"))

    /**
     * Goes through VoipCallAction instead of AnalyticsEvent directly, handing it the fixed name
     * "Redial Tap" and the caller's source; how source becomes params is decided there.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class RedialTap(source: VoipCallAction.Source) : VoipCallAction("Redial Tap", source)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.RemoteLogging",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Wraps a generated event at the top level of Analytics, not inside a screen group.
     */
    class RemoteLogging : AnalyticsEvent(
        event = Analytics.RemoteLogging
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Common.RequestAttestation(delay = delaySec, provider = provider)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * delaySec is passed unchanged as the generated delay parameter, with no unit conversion in
     * this class.
     */
    class RequestAttestation(delaySec: Long, provider: String) : AnalyticsEvent(
        event = Analytics.Common.RequestAttestation(delay = delaySec, provider = provider)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.SmsCode.RequestCallBackTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Sends the generated request-callback event from the SMS-code step of sign-in.
     */
    class RequestCallBackTap : AnalyticsEvent(
        event = Analytics.SignIn.SmsCode.RequestCallBackTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.RequestingGooglePayToken",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * An object, so the JVM holds one instance, and the readResolve below keeps it that way after
     * deserialization.
     */
    object RequestGooglePayToken : AnalyticsEvent(
        event = Analytics.RequestingGooglePayToken
    ) {
        // Java serialization calls this after reading the object back and swaps the freshly built
        // copy for the singleton. Without it, an identity check against RequestGooglePayToken
        // would fail for a deserialized event.
        private fun readResolve(): Any = RequestGooglePayToken
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.ResendCodeTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * The SMS resend event, as distinct from ResendEmailTap below, which wraps the email
     * verification event.
     */
    class ResendCodeTap : AnalyticsEvent(
        event = Analytics.SignIn.ResendCodeTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.EmailVerification.EnterCode.ResendEmailTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class ResendEmailTap : AnalyticsEvent(
        event = Analytics.SignIn.EmailVerification.EnterCode.ResendEmailTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.RideHistoryDetails.GetReceipt.ResendReceipt(origin = origin)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Passes origin positionally as the generated event's first argument, where the other wrappers
     * use named arguments.
     */
    class ResendReceiptTap(origin: String) : AnalyticsEvent(
        event = Analytics.RideHistoryDetails.GetReceipt.ResendReceipt(origin)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.AccountArchivalPrevention.RestoreAccountTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Sends the restore-account event from the account archival step of sign-in.
     */
    class RestoreAccountTap : AnalyticsEvent(
        event = Analytics.SignIn.AccountArchivalPrevention.RestoreAccountTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScheduledRidesReview.ScheduledRidesReviewCloseTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * One of four review-screen objects that share the ScheduledRidesReview group, and each
     * defines its own readResolve.
     */
    object ReviewScheduledRideCloseTap : AnalyticsEvent(
        event = Analytics.ScheduledRidesReview.ScheduledRidesReviewCloseTap
    ) {
        // Returns the singleton in place of the deserialized copy, for the same reason as
        // RequestGooglePayToken.
        private fun readResolve(): Any = ReviewScheduledRideCloseTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ReviewScheduledRideError(details = details, error = error, typeOfException = typeOfException)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * error and typeOfException default to null, so ReviewScheduledRideError("x") passes only
     * details and leaves the other two as null in the generated event.
     */
    class ReviewScheduledRideError(details: String, error: String? = null, typeOfException: String? = null) : AnalyticsEvent(
        event = Analytics.ReviewScheduledRideError(details = details, error = error, typeOfException = typeOfException)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScheduledRidesReview.ScheduledRidesReviewEditPaymentMethodTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Wraps the generated edit-payment-method event, whose name differs from this object's.
     */
    object ReviewScheduledRidePaymentTap : AnalyticsEvent(
        event = Analytics.ScheduledRidesReview.ScheduledRidesReviewEditPaymentMethodTap
    ) {
        private fun readResolve(): Any = ReviewScheduledRidePaymentTap
    }

    /**
     * ReplaceWith points at the generated edit-route event in the review group.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScheduledRidesReview.ScheduledRidesReviewEditRouteTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    object ReviewScheduledRideRouteTap : AnalyticsEvent(
        event = Analytics.ScheduledRidesReview.ScheduledRidesReviewEditRouteTap
    ) {
        /**
         * Keeps deserialized copies resolving to this object, so identity comparison keeps
         * working.
         */
        private fun readResolve(): Any = ReviewScheduledRideRouteTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScheduledRidesReview.ScheduledRidesReviewEditDateTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * The legacy name says Time, but it maps to the generated EditDateTap event.
     */
    object ReviewScheduledRideTimeTap : AnalyticsEvent(
        event = Analytics.ScheduledRidesReview.ScheduledRidesReviewEditDateTap
    ) {
        private fun readResolve(): Any = ReviewScheduledRideTimeTap
    }

    /**
     * Builds params directly. The types list is joined with commas and no spaces, so listOf("a",
     * "b") is sent as "types" to "a,b".
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class RideHailingCrossDomainLoaded(types: List<String>)
        : AnalyticsEvent("Ride Hailing Cross Domain Loaded", listOf("types" to types.joinToString(separator = ",")))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Home.RideHailingCrossDomainTap(id = id, type = type)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Both id and type pass through by name into the generated Home event.
     */
    class RideHailingCrossDomainTap(id: String, type: String) : AnalyticsEvent(
        event = Analytics.Home.RideHailingCrossDomainTap(id = id, type = type)
    )

    /**
     * The caller's orderParams are sent exactly as given, in order and including duplicate keys,
     * since nothing here filters or merges them.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class RideHistoryCancelRideTap(orderParams: List<Pair<String, String>>) : AnalyticsEvent("Ride History Cancel Ride Tap", orderParams)

    /**
     * The name literal reads "Rides History Item Details Tap" and is sent as written. Params come
     * from the caller unchanged, as in the class above.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class RideHistoryItemDetailsTap(orderParams: List<Pair<String, String>>) : AnalyticsEvent("Rides History Item Details Tap", orderParams)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SafetyToolkit.List.EmergencyAssistTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Sends the generated emergency-assist event from the safety toolkit list.
     */
    class SafetyToolkitEmergencyAssistTap : AnalyticsEvent(
        event = Analytics.SafetyToolkit.List.EmergencyAssistTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SafetyToolkit.Emergency.EmergencyCallTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Wraps the emergency call event, which belongs to the Emergency group rather than List.
     */
    class SafetyToolkitEmergencyCallTap : AnalyticsEvent(
        event = Analytics.SafetyToolkit.Emergency.EmergencyCallTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SafetyToolkit.List.SafetyToolkitMessageBoltSupportTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Wraps the support-message tap from the safety toolkit list.
     */
    class SafetyToolkitMessageBoltSupportTap : AnalyticsEvent(
        event = Analytics.SafetyToolkit.List.SafetyToolkitMessageBoltSupportTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SafetyToolkitTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Wraps a generated event at the top level of Analytics, not inside the SafetyToolkit group.
     */
    class SafetyToolkitTap : AnalyticsEvent(
        event = Analytics.SafetyToolkitTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.SaveNameTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Parameterless like the classes above, but declared as an object, so all uses share one
     * instance.
     */
    object SaveNameTap : AnalyticsEvent(
        event = Analytics.SignIn.SaveNameTap
    ) {
        // Returns the singleton on deserialization, as the other objects here do.
        private fun readResolve(): Any = SaveNameTap
    }

    /**
     * The source param carries Source.value rather than the enum's name, so RIDE_HISTORY is sent
     * as "rides_history".
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class ScheduledRideAddedToCalendar(source: Source)
        : AnalyticsEvent("Scheduled Ride Added to Calendar", listOf("source" to source.value)) {
        /**
         * Each constant carries the exact string sent as the source param. Changing a value
         * changes the logged data without any compile error.
         */
        enum class Source(val value: String) {
            /**
             * The constant names and sent strings differ: RESERVATION sends "reservation", and
             * RIDE_HISTORY sends "rides_history".
             */
            RESERVATION("reservation"), RIDE_HISTORY("rides_history")
        }
    }

    /**
     * ReplaceWith names ScheduledRidesTooltipDisplayed, which is plural where this object's name
     * is singular.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScheduledRide.ScheduledRidesTooltipDisplayed",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    object ScheduledRideTooltipDisplayed : AnalyticsEvent(
        event = Analytics.ScheduledRide.ScheduledRidesTooltipDisplayed
    ) {
        /**
         * Keeps a deserialized instance resolving to the one ScheduledRideTooltipDisplayed object.
         */
        private fun readResolve(): Any = ScheduledRideTooltipDisplayed
    }

}
