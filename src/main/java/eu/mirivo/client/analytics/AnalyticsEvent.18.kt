/*
 * Defines a closed set of analytics events, each carrying a name and an ordered list of key and
 * value properties, built by callers and handed on for reporting. Most subclasses are thin
 * wrappers that pass an entry of the generated Analytics class instead of a name and property
 * list. Their deprecation carries a ReplaceWith, so the IDE can rewrite each call site to use that
 * entry directly. A few legacy events spell out their event name and property keys by hand, and no
 * replacement is offered for them. Data-free events are objects and events with inputs are
 * classes, and the whole hierarchy is Serializable, so instances can go through Java
 * serialization.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * The sealed base means every event type is declared in this file, so a `when` over AnalyticsEvent
 * can be exhaustive. Properties keep insertion order and may hold null values, which stay in the
 * list as pairs rather than being dropped. Both members are open, so a subclass may override them.
 */
sealed class AnalyticsEvent(
    open val name: String,
    open val properties: List<Pair<String, Any?>>
) : Serializable {
    // region Auth events
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.LoginWith.SignInTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Carries no inputs, so every instance describes the same event. Being a class rather than an
     * object, each construction creates a new instance. The ReplaceWith lets the IDE swap
     * `SignInTap()` for the Analytics entry it wraps.
     */
    class SignInTap : AnalyticsEvent(Analytics.SignIn.LoginWith.SignInTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SideMenu.SignUpToDriveTap", "eu.mirivo.client.analytics.Analytics")
    )
    class SignUpToDriveTap : AnalyticsEvent(
        Analytics.SideMenu.SignUpToDriveTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.SmsCode.SendSMSTap", "eu.mirivo.client.analytics.Analytics")
    )
    class SendSmsTap : AnalyticsEvent(
        Analytics.SignIn.SmsCode.SendSMSTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SignIn.AccountArchivalPrevention.BottomSheet.SendCodeTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class SendCodeTap : AnalyticsEvent(
        Analytics.SignIn.AccountArchivalPrevention.BottomSheet.SendCodeTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SendWhatsAppCodeTap", "eu.mirivo.client.analytics.Analytics")
    )
    class SendWhatsAppCodeTap : AnalyticsEvent(
        Analytics.SendWhatsAppCodeTap
    )

    //endregion

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.SelectDriverTap(categoryID = categoryId)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * `categoryId` is both forwarded as `categoryID` to the generated entry and kept as a public
     * property. This lets code holding the event read the id back without parsing properties.
     */
    class SelectDriverTap(val categoryId: String) : AnalyticsEvent(
        Analytics.ConfirmCategory.SelectDriverTap(
            categoryID = categoryId
        )
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * The error is stored as the Throwable itself, not as its message. `paymentId` defaults to
     * null, and that null still appears as a `payment_id` pair. Keys are literal strings, so any
     * rename changes what is reported.
     */
    class SelectPaymentFailure(
        paymentId: String? = null,
        paymentType: String,
        flow: String,
        error: Throwable
    ) : AnalyticsEvent(
        "Select Payment Instrument Failure",
        listOf(
            "payment_id" to paymentId,
            "payment_type" to paymentType,
            "flow" to flow,
            "error" to error
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.BoltSubscriptionChoosePlanPage.SelectPlanTap(\ncount = count?.toLong(),\nofferId = offerId,\nplanId = planId,\n)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * `count` is widened to Long with a null-safe call. For example, 3 becomes 3L and null stays
     * null, so a missing count reaches the generated entry as null rather than 0.
     */
    class SelectPlanTap(
        count: Int?,
        offerId: String,
        planId: String
    ): AnalyticsEvent(
        Analytics.BoltSubscriptionChoosePlanPage.SelectPlanTap(
            count = count?.toLong(),
            offerId = offerId,
            planId = planId
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SoftAppUpdate.SoftUpdateCloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Declared as an object because the event has no inputs, so one shared instance serves every
     * report.
     */
    object SoftUpdateCloseTap : AnalyticsEvent(
        Analytics.SoftAppUpdate.SoftUpdateCloseTap
    ) {
        // Keeps the singleton on deserialization
        private fun readResolve(): Any = SoftUpdateCloseTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AboutUs.SolutionsForWorkRidesTap", "eu.mirivo.client.analytics.Analytics")
    )
    class SolutionFromWorkRideTap : AnalyticsEvent(
        Analytics.AboutUs.SolutionsForWorkRidesTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.TripAudioRecording.StartRecordingTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object StartRecordingTap : AnalyticsEvent(
        Analytics.TripAudioRecording.StartRecordingTap
    ) {
        // Keeps the singleton on deserialization
        private fun readResolve(): Any = StartRecordingTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ExpenseCodes.ChosenExpenseCodeTap", "eu.mirivo.client.analytics.Analytics")
    )
    object SelectExpenseCodeTap : AnalyticsEvent(
        Analytics.ExpenseCodes.ChosenExpenseCodeTap
    ) {
        // Keeps the singleton on deserialization
        private fun readResolve(): Any = SelectExpenseCodeTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ShareETA.ShareETABottomSheetCopyLinkTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object ShareEtaBottomSheetCopyLinkTap : AnalyticsEvent(
        Analytics.ShareETA.ShareETABottomSheetCopyLinkTap
    ) {
        // Keeps the singleton on deserialization
        private fun readResolve(): Any = ShareEtaBottomSheetCopyLinkTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ShareETA.ShareETABottomSheetCloseTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object ShareEtaBottomSheetCloseTap : AnalyticsEvent(
        Analytics.ShareETA.ShareETABottomSheetCloseTap
    ) {
        // Keeps the singleton on deserialization
        private fun readResolve(): Any = ShareEtaBottomSheetCloseTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ShareETA.ShareETABottomSheetShareTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object ShareEtaBottomSheetShareTap : AnalyticsEvent(
        Analytics.ShareETA.ShareETABottomSheetShareTap
    ) {
        // Keeps the singleton on deserialization
        private fun readResolve(): Any = ShareEtaBottomSheetShareTap
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SideMenu.SidemenuTap", "eu.mirivo.client.analytics.Analytics")
    )
    class SideMenuTap : AnalyticsEvent(
        Analytics.SideMenu.SidemenuTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Referrals.ShareCodeTap", "eu.mirivo.client.analytics.Analytics")
    )
    class ShareCodeTap : AnalyticsEvent(
        Analytics.Referrals.ShareCodeTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SafetyToolkit.List.ShareTap", "eu.mirivo.client.analytics.Analytics")
    )
    class ShareTap : AnalyticsEvent(
        Analytics.SafetyToolkit.List.ShareTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.AddressSearch.Destination.SkipDestinationTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class SkipDestinationTap : AnalyticsEvent(
        Analytics.AddressSearch.Destination.SkipDestinationTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SafetyToolkit.List.SOSTap", "eu.mirivo.client.analytics.Analytics")
    )
    class SosIntegrationTap : AnalyticsEvent(
        Analytics.SafetyToolkit.List.SOSTap
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Every argument is copied into the property list under a fixed label, in the same order as
     * the constructor. The labels mix spaces, capitals and snake_case, and they are sent exactly
     * as written. Nullable inputs such as `categoryIndex` or `pickupLatitude` are reported as
     * null-valued pairs when absent.
     */
    class SelectCategoryTap(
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
        pickupConfirmed: Boolean?,
        pickupLatitude: Double?,
        pickupLongitude: Double?,
        isSmartPickup: Boolean?,
        actionType: String?,
        visibleCategoryIds: List<String>,
    ) : AnalyticsEvent(
        "Select Category Tap",
        listOf(
            "Category ID" to categoryId,
            "Price Option" to priceOptionId,
            "Index in list" to categoryIndex,
            "EtaMin" to etaInMin,
            "Price" to price,
            "Surge" to surge,
            "Drop-off ETA" to dropOffEta,
            "Is scheduled ride" to isScheduledRide,
            "group" to group,
            "Can create order" to canCreateOrder,
            "Pickup Confirmed" to pickupConfirmed,
            "pickup_lat" to pickupLatitude,
            "pickup_lng" to pickupLongitude,
            "smart_pickup_used" to isSmartPickup,
            "Action Type" to actionType,
            "visible_category_group_ids" to ArrayList(visibleCategoryIds),
        )
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Reports `flow.value` rather than the enum name. For example, PRE_ORDER is sent as
     * "pre_order".
     */
    class SkipConfirmationBannerShown(val flow: SkipConfirmationFlow) : AnalyticsEvent(
        "Skip Confirmation Banner Shown",
        listOf("flow" to flow.value)
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * The toggle state goes under the key "toggle" beside the flow string. For example,
     * `SkipConfirmationBannerToggled(true, FAVORITE)` yields flow "favorite" and toggle true.
     */
    class SkipConfirmationBannerToggled(val value: Boolean, val flow: SkipConfirmationFlow) : AnalyticsEvent(
        "Skip Confirmation Banner Toggled",
        listOf(
            "flow" to flow.value,
            "toggle" to value
        )
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Unlike the other events, this one extends PermissionAction and uses its CallType, sending
     * `callType.value`. "local timestamp" is read from the clock when the object is constructed,
     * not when it is reported.
     */
    class SettingsTap(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        callType: PermissionAction.CallType
    ) : PermissionAction(
        "Settings Tap",
        listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "call type" to callType.value,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )
    )

    /**
     * Each constant carries the exact string used in event properties, so renaming a constant
     * leaves the reported value unchanged. Changing a `value` string, however, changes the
     * reported data.
     */
    enum class SkipConfirmationFlow(val value: String) {
        FAVORITE("favorite"),
        PRE_ORDER("pre_order")
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SoftAppUpdate.SoftUpdateBannerTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Follows the same singleton pattern as the other object events, with readResolve returning
     * this instance.
     */
    object SoftUpdateBannerTap : AnalyticsEvent(Analytics.SoftAppUpdate.SoftUpdateBannerTap) {
        // Keeps the singleton on deserialization
        private fun readResolve(): Any = SoftUpdateBannerTap
    }

    @Deprecated(
            message = "Use generated Analytics class",
            replaceWith = ReplaceWith(
                    "Analytics.SoftAppUpdate.ShowSideMenuSoftUpdateBanner",
                    "eu.mirivo.client.analytics.Analytics"
            )
    )
    object ShowSideMenuSoftUpdateBanner : AnalyticsEvent(Analytics.SoftAppUpdate.ShowSideMenuSoftUpdateBanner) {
        // Keeps the singleton on deserialization
        private fun readResolve(): Any = ShowSideMenuSoftUpdateBanner
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SkipTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Wraps the top-level Analytics.SkipTap entry, which has no nested screen path, unlike most
     * entries here.
     */
    class SkipTap : AnalyticsEvent(Analytics.SkipTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Profile.LoginAndSecurity.SocialAccountLinkTap(externalLoginProvider = externalLoginProvider)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The provider string is passed positionally to the generated entry. The ReplaceWith names the
     * parameter `externalLoginProvider`, so both call forms must stay aligned if the generated
     * signature changes.
     */
    class SocialLinkTap(externalLoginProvider: String) : AnalyticsEvent(
            Analytics.Profile.LoginAndSecurity.SocialAccountLinkTap(externalLoginProvider)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Profile.LoginAndSecurity.SocialAccountUnlinkTap(externalLoginProvider = externalLoginProvider)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class SocialUnlinkTap(externalLoginProvider: String) : AnalyticsEvent(
            Analytics.Profile.LoginAndSecurity.SocialAccountUnlinkTap(externalLoginProvider)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.Snackbar.SnackbarActionTap(type = type)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The action type string is forwarded unchanged. It shares its Snackbar entry group with
     * SnackbarShown, so a shown event and a tap event can carry the same type.
     */
    class SnackbarActionTap(type: String) : AnalyticsEvent(
        Analytics.ConfirmCategory.Snackbar.SnackbarActionTap(type)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.Snackbar.SnackbarShown(type = type)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Takes the same `type` string as SnackbarActionTap, so callers pass a matching value for both
     * the display event and the tap event.
     */
    class SnackbarShown(type: String) : AnalyticsEvent(
        Analytics.ConfirmCategory.Snackbar.SnackbarShown(type)
    )
}
