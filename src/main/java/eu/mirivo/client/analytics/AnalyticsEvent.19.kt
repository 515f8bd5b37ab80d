/*
 * Defines a sealed, Serializable set of analytics events, each one a name plus an ordered list of
 * key-value properties that may hold null values. The deprecated subclasses work in one of two
 * ways. Some build the name and properties inline from their constructor arguments, reading every
 * value once at construction. The others create an instance of the generated Analytics class and
 * pass it to the AnalyticsEvent superclass. Events without arguments are either objects with
 * readResolve, so one instance survives serialization, or classes that allocate a new wrapper on
 * each use.
 */
package eu.mirivo.client.analytics

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import java.io.Serializable

// This file shows one part of the AnalyticsEvent class: its nested event subclasses, which pass
// deprecated analytics events to the parent class.
sealed class AnalyticsEvent(
    val name: String,
    val properties: List<Pair<String, Any?>> = listOf()
) : Serializable {
    /**
     * The ReplaceWith expression and its import string let the IDE rewrite a call site to the
     * generated event. granted keeps its value, but the rewritten call passes it as a named
     * argument.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.UserGeoFenceBackgroundPermission(granted = granted)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * Each construction wraps a fresh generated event, so the recorded data comes from
     * Analytics.UserGeoFenceBackgroundPermission and not from any field declared here.
     */
    class UserGeofenceBackgroundPermission(
        granted: Boolean
    ) : AnalyticsEvent(Analytics.UserGeoFenceBackgroundPermission(granted))

    /**
     * No replaceWith is given, so the IDE offers no automatic migration. The event name and
     * property keys stay defined inline until the event is moved to the spec.
     */
    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Copying locations into an ArrayList takes a snapshot in a java.util type that is
     * Serializable, which a plain Kotlin List reference does not promise. Later changes to the
     * caller's list do not reach the event. An empty input becomes an empty ArrayList under the
     * same key.
     */
    class UserGeoFenceNotificationsRegistered(
        locations: List<Pair<String, String>>
    ) : AnalyticsEvent(
        name = "User Geo Fence Notifications Registered",
        properties = listOf(
            "locations" to ArrayList(locations),
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.UpdateNowTap(appStatus = appStatus)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * appStatus is passed on as is, with no check of its contents.
     */
    class UpdateNowTap(appStatus: String) : AnalyticsEvent(Analytics.UpdateNowTap(appStatus))

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * order_id and city_id are read from the handle once, when the event is built. initAmount may
     * be null, and in that case the initial_tip_amount pair is still kept in the list with a null
     * value rather than dropped.
     */
    class TapRemoveNewTip(
        orderHandle: OrderHandle,
        initAmount: Double?,
        isFinishedRide: Boolean
    ) : AnalyticsEvent(
        name = "Tap Remove New Tip",
        properties = listOf(
            "order_id" to orderHandle.orderId,
            "city_id" to orderHandle.cityId,
            "initial_tip_amount" to initAmount,
            "trip_finished" to isFinishedRide,
        )
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Uses the same keys as TapRemoveNewTip plus new_tip_amount, listed in this order. For
     * example, newAmount 2.5 with initAmount null yields new_tip_amount=2.5 and
     * initial_tip_amount=null.
     */
    class TapUpdateNewTip(
        newAmount: Double,
        orderHandle: OrderHandle,
        initAmount: Double?,
        isFinishedRide: Boolean
    ) : AnalyticsEvent(
        name = "Tap Update New Tip",
        properties = listOf(
            "order_id" to orderHandle.orderId,
            "city_id" to orderHandle.cityId,
            "new_tip_amount" to newAmount,
            "initial_tip_amount" to initAmount,
            "trip_finished" to isFinishedRide,
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.NewTips.TapCancelNewTip", "eu.mirivo.client.analytics.Analytics"))
    /**
     * Declared as an object because it takes no arguments. readResolve returns the declared
     * object, so Java deserialization does not produce a second instance, and === checks against
     * TapCancelNewTip still hold after a round trip.
     */
    object TapCancelNewTip : AnalyticsEvent(Analytics.NewTips.TapCancelNewTip) {
        private fun readResolve(): Any = TapCancelNewTip
    }

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Records only the chosen amount, under tip_amount, with preset_tip_used taken from
     * isPredefined. Unlike the remove and update events, it has no initial_tip_amount or
     * trip_finished key.
     */
    class TapDoneNewTip(
        amount: Double,
        orderHandle: OrderHandle,
        isPredefined: Boolean,
    ) : AnalyticsEvent(
        name = "Tap Done New Tip",
        properties = listOf(
            "order_id" to orderHandle.orderId,
            "city_id" to orderHandle.cityId,
            "tip_amount" to amount,
            "preset_tip_used" to isPredefined,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.IntermediateStop.StopSuggestionTap(source = source)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * source is nullable and is passed to the generated event without a default or substitution.
     */
    class StopSuggestionTap(source: String?) : AnalyticsEvent(Analytics.AddressSearch.IntermediateStop.StopSuggestionTap(source))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Voip.Rate.SubmitTap", "eu.mirivo.client.analytics.Analytics"))
    /**
     * A class rather than an object, so each use allocates a new instance that wraps the same
     * generated event. No readResolve is needed because no single shared instance is expected.
     */
    class SubmitTap : AnalyticsEvent(Analytics.Voip.Rate.SubmitTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.TermsAndConditions.TermsAndConditionsTap", "eu.mirivo.client.analytics.Analytics"))
    class TermsAndConditionsTap : AnalyticsEvent(Analytics.SignIn.TermsAndConditions.TermsAndConditionsTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.BoltSubscriptionMain.SubscriptionTap(offerId = offerId, type = type)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * offerId and type are both required non-null strings and are passed on in the order they are
     * declared.
     */
    class SubscriptionTap(offerId: String, type: String) : AnalyticsEvent(Analytics.BoltSubscriptionMain.SubscriptionTap(offerId, type))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.BoltSubscriptionPlusMain.SubscriptionCSTap(offerId = offerId, userStatus = userStatus)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * The constructor call continues on the next line, and userStatus is passed after offerId.
     */
    class SubscriptionCSTap(offerId: String, userStatus: String) : AnalyticsEvent(
        Analytics.BoltSubscriptionPlusMain.SubscriptionCSTap(offerId, userStatus))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.BoltSubscriptionChoosePlanPage.SubPaymentTap(paymentExists = paymentExists)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * paymentExists is a plain Boolean and is passed through unchanged.
     */
    class SubPaymentTap(paymentExists: Boolean) : AnalyticsEvent(Analytics.BoltSubscriptionChoosePlanPage.SubPaymentTap(paymentExists))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.BoltSubscriptionPaymentStatusPage.SubPurchaseStatusButtonTapped(\npaymentStatus = paymentStatus,\nofferId = offerId,\n)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * The replacement text uses named arguments separated by \n, so the IDE inserts a multi-line
     * call whose correctness does not depend on argument order.
     */
    class SubPurchaseStatusButtonTapped(
        paymentStatus: String,
        offerId: String
    ) : AnalyticsEvent(Analytics.BoltSubscriptionPaymentStatusPage.SubPurchaseStatusButtonTapped(offerId, paymentStatus))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.BoltSubscriptionPaymentStatusPage.SubPurchaseStatusCancelButtonTapped(\npaymentStatus = paymentStatus,\nofferId = offerId,\n)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * The replacement is built the same way as for the status button event, with named
     * paymentStatus and offerId on separate lines.
     */
    class SubPurchaseStatusCancelButtonTapped(
        paymentStatus: String,
        offerId: String
    ) : AnalyticsEvent(Analytics.BoltSubscriptionPaymentStatusPage.SubPurchaseStatusCancelButtonTapped(offerId, paymentStatus))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.PickupDirections.StartingPointTooltipHideTap", "eu.mirivo.client.analytics.Analytics"))
    object StartingPointTooltipHideTap : AnalyticsEvent(Analytics.PickupDirections.StartingPointTooltipHideTap) {
        // Keeps the singleton instance when the object is deserialized
        private fun readResolve(): Any = StartingPointTooltipHideTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.PickupDirections.StartingPointTooltipShowTap",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * The show and hide taps are separate objects, so each one maps to its own generated event and
     * cannot be mixed up by a flag.
     */
    object StartingPointTooltipShowTap : AnalyticsEvent(Analytics.PickupDirections.StartingPointTooltipShowTap) {
        private fun readResolve(): Any = StartingPointTooltipShowTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.StoryLink(storyId = storyId, slideId = slideId)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * storyId and slideId are both required non-null strings and go straight to the generated
     * event.
     */
    class StoryLink(storyId: String, slideId: String) : AnalyticsEvent(Analytics.StoryLink(slideId, storyId))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.StoryShare(storyId = storyId, slideId = slideId)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * Takes the same two identifiers as StoryLink but wraps the generated share event.
     */
    class StoryShare(storyId: String, slideId: String) : AnalyticsEvent(Analytics.StoryShare(slideId, storyId))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ConfirmCategory.StopPinTap", "eu.mirivo.client.analytics.Analytics"))
    class StopPinTap : AnalyticsEvent(Analytics.ConfirmCategory.StopPinTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ConfirmCategory.StickyBannerActionTap(type = type)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * type is free text, and its accepted values are decided by the caller.
     */
    class StickyBannerActionTap(type: String) : AnalyticsEvent(Analytics.ConfirmCategory.StickyBannerActionTap(type))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SurgeConfirmation.TapCancelSurge(surgeValue = surgeValue)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * surgeValue is carried as a String, so any formatting of the value is the caller's choice.
     */
    class SurgeCancelTap(surgeValue: String) : AnalyticsEvent(Analytics.SurgeConfirmation.TapCancelSurge(surgeValue))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SurgeConfirmation.TapConfirmSurge(surgeValue = surgeValue)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * Mirrors SurgeCancelTap with the confirm event, keeping surgeValue as text.
     */
    class SurgeConfirmTap(surgeValue: String) : AnalyticsEvent(Analytics.SurgeConfirmation.TapConfirmSurge(surgeValue))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.TryDifferentMethodTap", "eu.mirivo.client.analytics.Analytics"))
    class TryDifferentMethodTap : AnalyticsEvent(Analytics.SignIn.TryDifferentMethodTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.IntermediateStop.StopInputFieldTap",
            "eu.mirivo.client.analytics.Analytics"))
    class StopInputFieldTap : AnalyticsEvent(Analytics.AddressSearch.IntermediateStop.StopInputFieldTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.DragAndDrop.StopPositionMoved(\nstopsCount = stopsCount.toLong(),\nvisitedStopsCount = visitedStopsCount.toLong(),\nstartPosition = startPosition.toLong(),\nendPosition = endPosition.toLong(),\n)",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * The Int counts and positions are widened with toLong before they reach the generated event,
     * and the ReplaceWith text includes the same toLong calls so migrated code compiles with Int
     * variables. For example, startPosition 1 and endPosition 2 become 1L and 2L.
     */
    class StopPositionMoved(stopsCount: Int, visitedStopsCount: Int, startPosition: Int, endPosition: Int) : AnalyticsEvent(
        Analytics.AddressSearch.DragAndDrop.StopPositionMoved(endPosition.toLong(),startPosition.toLong(),stopsCount.toLong(),visitedStopsCount.toLong()))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SuggestedCardTap", "eu.mirivo.client.analytics.Analytics"))
    /**
     * A class without arguments, so every use creates a new wrapper around the same generated
     * event.
     */
    class SuggestedCardTap : AnalyticsEvent(Analytics.SuggestedCardTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ChooseOnMapCommon.TextSearchTap",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * An argument-free singleton, with readResolve returning the declared object so
     * deserialization keeps it unique.
     */
    object TextSearchTap : AnalyticsEvent(Analytics.ChooseOnMapCommon.TextSearchTap) {
        private fun readResolve(): Any = TextSearchTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SideMenu.TripSafetySideMenuTap", "eu.mirivo.client.analytics.Analytics"))
    /**
     * The replacement points to the side-menu trip safety event, so migrated calls keep recording
     * the same generated event.
     */
    class TripSafetyTap : AnalyticsEvent(Analytics.SideMenu.TripSafetySideMenuTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SideMenu.SupportTap", "eu.mirivo.client.analytics.Analytics"))
    /**
     * Like TripSafetyTap, this wraps a side-menu event in a new class instance on each use.
     */
    class SupportTap : AnalyticsEvent(Analytics.SideMenu.SupportTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.InfoIconTripsTapped",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * Declared as an object, with readResolve returning the same instance after deserialization.
     */
    object TripsScreenInfoIconTapped : AnalyticsEvent(Analytics.InfoIconTripsTapped) {
        private fun readResolve(): Any = TripsScreenInfoIconTapped
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ItemTripsScreenTapped",
            "eu.mirivo.client.analytics.Analytics"))
    /**
     * Like the info icon event, this object keeps a single instance across serialization through
     * readResolve.
     */
    object TripsScreenItemTapped : AnalyticsEvent(Analytics.ItemTripsScreenTapped) {
        private fun readResolve(): Any = TripsScreenItemTapped
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ActiveOrder.ChangePickup.UpdatePickupButtonTap", "eu.mirivo.client.analytics.Analytics"))
    /**
     * Wraps the change-pickup button event as a singleton, so every reference shares one instance,
     * even after deserialization.
     */
    object UpdatePickupConfirmTap : AnalyticsEvent(Analytics.ActiveOrder.ChangePickup.UpdatePickupButtonTap) {
        private fun readResolve(): Any = UpdatePickupConfirmTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.TripAudioRecording.UploadAudioTap", "eu.mirivo.client.analytics.Analytics"))
    /**
     * The last singleton event; readResolve returns UploadAudioTap so Java deserialization yields
     * the declared object.
     */
    object UploadAudioTap : AnalyticsEvent(Analytics.TripAudioRecording.UploadAudioTap) {
        private fun readResolve(): Any = UploadAudioTap
    }
}
