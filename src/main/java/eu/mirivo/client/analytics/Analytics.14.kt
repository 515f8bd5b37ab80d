/*
 * Defines a closed catalogue of analytics records, each extending either AnalyticsEvent or
 * AnalyticsScreen with a fixed display name and, where needed, an ordered list of key-value
 * properties. Parameterless records are data objects, so one shared instance exists per record.
 * Parameterised records are plain classes whose constructor arguments only feed the superclass's
 * property list. Nested sealed interfaces group related records, so code that switches on a group
 * can be checked for exhaustiveness.
 */
package eu.mirivo.client.analytics

/**
 * Being sealed, every implementation lives in this module, so a when over Analytics without an
 * else branch must list every group and record.
 */
sealed interface Analytics {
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
            properties = listOf(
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
        properties = listOf(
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
            properties = listOf(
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
                properties = listOf("reason_id" to reasonId)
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
            properties = listOf(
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
                properties = listOf("execution_time" to executionTime)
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
                properties = listOf("tip_index" to tipIndex)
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
                properties = listOf(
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
}
