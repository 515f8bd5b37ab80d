/*
 * Defines the client's analytics events as one sealed hierarchy where every event reduces to a
 * name plus an ordered list of key/value parameters, and the whole hierarchy is Serializable. Some
 * events build their name and parameters inline. Others wrap an instance from the generated
 * Analytics class and copy its name and parameters through the private constructor at the bottom.
 * Consumers read `name` and the base-class `params`, so the subclass structure matters only for
 * choosing which pairs are produced.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

/**
 * `params` is private and ordered, and duplicate keys are kept because it is a List rather than a
 * Map.
 */
sealed class AnalyticsEvent(open val name: String, private val params: List<Pair<String, Any>>) : Serializable {

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Subclasses pass `name` both to this override and to the base class, so both hold the same
     * value. Every subtype sends exactly the two pairs "Promo string" and "option", in that order.
     */
    sealed class CampaignOptIn(override val name: String, promoString: String, option: String) : AnalyticsEvent(name, listOf("Promo string" to promoString, "option" to option)) {

        @Deprecated(
            message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
        )
        /**
         * Data-class equality compares only `promoString` and `option`, because the name and
         * parameters live in the base class and are fixed for this type.
         */
        data class ApplyPromoTap(
            val promoString: String,
            val option: String
        ) : CampaignOptIn("Opt-in Apply Promo Tap", promoString, option)

        @Deprecated(
            message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
        )
        data class BannerShown(
            val promoString: String,
            val option: String
        ) : CampaignOptIn("Opt-in Banner Shown", promoString, option)

        @Deprecated(
            message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
        )
        /**
         * Although it is nested here, this class extends AnalyticsEvent directly, so it is not a
         * CampaignOptIn subtype. It sends four pairs, with the screen sent as its lowercase
         * `value`.
         */
        data class BannerTap(
            val promoString: String,
            val option: String,
            val isPromoApplied: Boolean,
            val screen: Screen
        ) : AnalyticsEvent(
            name = "Opt-in Banner Tap",
            params = listOf(
                "Promo string" to promoString,
                "option" to option,
                "is_promo_applied" to isPromoApplied,
                "screen" to screen.value,
            )
        ) {
            /**
             * The `value` string is what reaches analytics. For example, CATEGORIES is sent as
             * "categories".
             */
            enum class Screen(val value: String) {
                HOME("home"),
                CATEGORIES("categories")
            }
        }

        @Deprecated(
            message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
        )
        data class PromoTap(
            val promoString: String,
            val option: String
        ) : CampaignOptIn("Opt-in Promo Tap", promoString, option)
    }

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * The caller's map entries come first, in the map's iteration order, and "order_state" is
     * appended last. If the map already holds "order_state", both pairs are sent, because list
     * concatenation does not dedupe.
     */
    class CancelOrderBottomSheetCancelTap(orderState: String, analyticsParams: Map<String, String>) : AnalyticsEvent(
        name = "Cancel Order Bottom Sheet Cancel Tap",
        params = analyticsParams.toList() + listOf("order_state" to orderState)
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    class CancelOrderBottomSheetCloseTap(orderState: String, analyticsParams: Map<String, String>) : AnalyticsEvent(
        name = "Cancel Order Bottom Sheet Close Tap",
        params = analyticsParams.toList() + listOf("order_state" to orderState)
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Unlike its siblings, this constructor takes the map first and the order state second, so
     * positional calls must follow this order.
     */
    class CancelOrderBottomSheetConfirmTap(analyticsParams: Map<String, String>, orderState: String) : AnalyticsEvent(
        name = "Cancel Order Bottom Sheet Confirm Tap",
        params = analyticsParams.toList() + listOf("order_state" to orderState)
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    class CancelOrderPopupBackTap(orderState: String, analyticsParams: Map<String, String>) : AnalyticsEvent(
        name = "Cancel Order Popup Back Tap",
        params = analyticsParams.toList() + listOf("order_state" to orderState)
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * The reason ids are flattened into one comma-separated value, so a list ["r1", "r2"] is sent
     * as "r1,r2".
     */
    class CancelPlanButtonTapped(offerId: String, reasonsId: List<String>) : AnalyticsEvent(
        "CancelPlanButton Tapped", listOf(
            "offerId" to offerId,
            "reasonsId" to reasonsId.joinToString(",")
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.BoltSubscriptionCancellationView.CancelReasonTapped(offerId = offerId, reasonId = reasonId)", imports = ["eu.mirivo.client.analytics.Analytics"])
    )
    /**
     * Delegates to the generated event, so the name and parameters come entirely from
     * Analytics.BoltSubscriptionCancellationView.CancelReasonTapped.
     */
    class CancelReasonTapped(offerId: String, reasonId: String) : AnalyticsEvent(Analytics.BoltSubscriptionCancellationView.CancelReasonTapped(offerId, reasonId))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CancelRequestTap(driverBeingMatched = driverBeingMatched, orderState = orderState)", imports = ["eu.mirivo.client.analytics.Analytics"])
    )
    class CancelRequestTap(driverBeingMatched: Boolean, orderState: String) : AnalyticsEvent(Analytics.CancelRequestTap(driverBeingMatched, orderState))

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Sends the caller's map unchanged as parameters, with no fields added.
     */
    class CancelRideBackTap(analyticsParams: Map<String, String>) : AnalyticsEvent("Cancel Ride Back Tap", analyticsParams.toList())

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    class CancelRideConfirmTapV2(analyticsParams: Map<String, String>) : AnalyticsEvent("Cancel Ride Confirm Tap", analyticsParams.toList())

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SafetyToolkit.List.CancelRideTap", imports = ["eu.mirivo.client.analytics.Analytics"])
    )
    class CancelRideTap : AnalyticsEvent(Analytics.SafetyToolkit.List.CancelRideTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.BoltSubscriptionPlusMain.CancelSubscriptionTapped(offerId = offerId)", imports = ["eu.mirivo.client.analytics.Analytics"])
    )
    class CancelSubscriptionTapped(offerId: String) : AnalyticsEvent(Analytics.BoltSubscriptionPlusMain.CancelSubscriptionTapped(offerId))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.TripAudioRecording.CancelUploadAudioTap", imports = ["eu.mirivo.client.analytics.Analytics"])
    )
    object CancelUploadAudioTap : AnalyticsEvent(Analytics.TripAudioRecording.CancelUploadAudioTap) {
        // Keeps the singleton on deserialization.
        private fun readResolve(): Any = CancelUploadAudioTap
    }

    /**
     * Plain string-valued enum. Nothing in this hierarchy reads it, so its `value` is only what
     * callers choose to send.
     */
    enum class CarIllustrationFlow(val value: String) {
        DRIVER_DETAILS("Driver Details"),
        ACTIVE_ORDER("Active Order")
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AboutUs.CareersAtBoltTap", imports = ["eu.mirivo.client.analytics.Analytics"])
    )
    /**
     * Every instance is separate, but all carry the same name and parameters copied from the
     * generated object.
     */
    class CareersAtBoltTap() : AnalyticsEvent(Analytics.AboutUs.CareersAtBoltTap)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * The event name is assembled at runtime. For example, an `eventName` of "Success" yields
     * "Carsharing Local Authentication Success", so the set of distinct names depends on callers.
     */
    class CarsharingLocalAuthenticationAction(eventName: String, parameters: Map<String, String>) : AnalyticsEvent("Carsharing Local Authentication $eventName", parameters.toList())

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Home.CarsharingMarkerOnRHTap", imports = ["eu.mirivo.client.analytics.Analytics"])
    )
    object CarsharingMarkerRideHailingTap: AnalyticsEvent(Analytics.Home.CarsharingMarkerOnRHTap) {
        // Keeps the singleton on deserialization.
        private fun readResolve(): Any = CarsharingMarkerRideHailingTap
    }

    /**
     * Copies another event's name and parameter list into this one, which lets nested subclasses
     * re-expose generated Analytics events under the legacy types. It can read `params` because
     * the property is private to this same class. Being private, it is reachable only from inside
     * this class body, including its nested subclasses.
     */
    private constructor(
        analyticsEvent: AnalyticsEvent,
    ) : this(
        name = analyticsEvent.name,
        params = analyticsEvent.params
    )
}
