/*
 * Defines a sealed, Serializable hierarchy of deprecated analytics events, each carrying an event
 * name and an optional list of named Serializable parameters. Every subclass gets its name from
 * the Analytics class, either by reading a constant or by calling a builder and passing the result
 * as the name string. Any event arguments therefore travel inside that string, and
 * additionalParameters keeps its empty default in every subclass shown. Each Deprecated
 * annotation's ReplaceWith text lets the IDE rewrite a call site into the matching Analytics
 * expression.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

/**
 * Legacy analytics events, superseded by the generated [Analytics] class.
 */
sealed class AnalyticsEvent(
    open val name: String,
    open val additionalParameters: List<Pair<String, Serializable>> = emptyList(),
) : Serializable {

    /**
     * A new instance is built on each use, and the class has no equals override, so two SkipTap
     * instances are never equal. Its name comes from the constant Analytics.SkipTap, whereas
     * AppRating.SkipTap below uses a literal string.
     */
    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.SkipTap", "eu.mirivo.client.analytics.Analytics")
    )
    class SkipTap : AnalyticsEvent(name = Analytics.SkipTap)

    /**
     * Overrides both constructor properties and forwards them to AnalyticsEvent, so the base class
     * stores whatever a subclass supplies. The deprecation carries no ReplaceWith, so the IDE
     * offers no automatic rewrite for these events.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    sealed class AppRating(
        override val name: String,
        override val additionalParameters: List<Pair<String, Serializable>> = emptyList(),
    ): AnalyticsEvent(name, additionalParameters) {
        /**
         * Each nested rating object hands Profile only a literal name and leaves
         * additionalParameters at its default. Because these are objects, every reference points
         * to one shared instance.
         */
        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object ItIsOkTap : Profile(name = "It is Ok Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object LoveItTap : Profile(name = "Love It Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object NotReallyTap : Profile(name = "Not Really Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object RateNeverTap : Profile(name = "Rate Never Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object RateNotNowTap : Profile(name = "Rate not now Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object RateTap : Profile(name = "Rate Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object SkipTap : Profile(name = "Skip Tap")
    }

    /**
     * The ReplaceWith string refers to the constructor parameter version as text. Renaming that
     * parameter would leave the suggested replacement pointing at an unknown identifier, and the
     * same holds for every parameterised event below.
     */
    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.SoftAppUpdate.AppVersionChanged(lastAppVersion = version)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Keeps version as a public property and also passes it into the name through the builder
     * call, so the value is readable both ways.
     */
    class AppVersionChanged(val version: String) : AnalyticsEvent(
        name = Analytics.SoftAppUpdate.AppVersionChanged(version)
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.Campaigns.PromoCode.ApplyPromoCodeTap(\n" +
                    "    promoString = promoCode,\n" +
                    "    promoErrorType = errorType,\n" +
                    "    promoTapKeyboard = isApplyTapFromKeyboard,\n" +
                    "    isFreeRidesVisible = isFreeRidesVisible,\n" +
                    ")",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Only promoCode and errorType have defaults, so callers must always supply both Boolean
     * flags. The arguments reach the builder by name, which means the different order in that call
     * does not swap values. The mapping is promoCode to promoString, errorType to promoErrorType,
     * and isApplyTapFromKeyboard to promoTapKeyboard.
     */
    class ApplyPromoCodeTap(
        promoCode: String = "",
        errorType: String = "",
        isApplyTapFromKeyboard: Boolean,
        isFreeRidesVisible: Boolean
    ) : AnalyticsEvent(
        name = Analytics.Campaigns.PromoCode.ApplyPromoCodeTap(
            isFreeRidesVisible = isFreeRidesVisible,
            promoErrorType = errorType,
            promoString = promoCode,
            promoTapKeyboard = isApplyTapFromKeyboard,
        )
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.SafetyToolkit.List.AudioRecordingNoPermissionTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Singleton event: every reference shares one instance. Its name is the Analytics constant,
     * passed positionally as the first constructor argument.
     */
    object AudioRecordingNoPermissionTap : AnalyticsEvent(Analytics.SafetyToolkit.List.AudioRecordingNoPermissionTap)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.SafetyToolkit.List.AudioRecordingTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object AudioRecordingTap : AnalyticsEvent(Analytics.SafetyToolkit.List.AudioRecordingTap)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.AutofillAddressTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * These argument-free events are classes rather than objects, so each construction yields a
     * distinct instance that compares only by identity.
     */
    class AutofillAddressTap : AnalyticsEvent(Analytics.AutofillAddressTap)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.ChooseOnMapCommon.BackArrowTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class BackArrowTap : AnalyticsEvent(Analytics.ChooseOnMapCommon.BackArrowTap)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.ConfirmCategory.BackTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class BackTap : AnalyticsEvent(Analytics.ConfirmCategory.BackTap)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.Payments.BillingProfileTap(type = type)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * As a data class, two BillingProfileTap events with the same type compare equal, hash alike
     * and include type in toString. The other parameterised events here are plain classes and
     * compare by identity.
     */
    data class BillingProfileTap(val type: String) : AnalyticsEvent(
        name = Analytics.Payments.BillingProfileTap(
            type = type
        )
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.BoltSubscriptionPlusMain.BoltPlusTap(source = source, offerId = offerId, userStatus = userStatus)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The builder call uses the order offerId, source, userStatus, while the constructor uses
     * source, offerId, userStatus. The arguments are named, so no values are swapped.
     */
    class BoltPlusTap(
        source: String,
        offerId: String,
        userStatus: String
    ) : AnalyticsEvent(
        name = Analytics.BoltSubscriptionPlusMain.BoltPlusTap(
            offerId = offerId,
            source = source,
            userStatus = userStatus,
        )
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.BookARide(clientID = clientId)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * clientId may be null and is passed unchanged to the builder's clientID parameter, so that
     * parameter has to accept null.
     */
    class BookARide(
        clientId: String?,
    ) : AnalyticsEvent(
        name = Analytics.BookARide(
            clientID = clientId
        )
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.CreateOrderErrorBottomSheet.BookRideFailureResolutionButtonTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object BookRideResolutionButtonTap : AnalyticsEvent(Analytics.CreateOrderErrorBottomSheet.BookRideFailureResolutionButtonTap)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.BottomSheetCloseTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class BottomSheetCloseTap : AnalyticsEvent(name = Analytics.BottomSheetCloseTap)

    /**
     * Not deprecated and not an AnalyticsEvent. Each constant carries a lowercase string in value,
     * for example EXPANDED.value is "expanded", while the enum's name still returns "EXPANDED".
     */
    enum class BottomSheetState(val value: String) {
        COLLAPSED("collapsed"),
        EXPANDED("expanded"),
        MINIMIZED("minimized")
    }

    /**
     * Uses the named expression and imports arguments of ReplaceWith, which mean the same as the
     * positional form used by the other events.
     */
    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            expression = "Analytics.SideMenu.BoltBusinessSideMenuTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class BusinessTap : AnalyticsEvent(
        name = Analytics.SideMenu.BoltBusinessSideMenuTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.ConfirmCategory.BusyCategoryTap(\n" +
                    "    categoryID = categoryId,\n" +
                    "    indexInList = categoryIndex?.toLong(),\n" +
                    "    price = price,\n" +
                    "    isScheduledRide = isScheduledRide,\n" +
                    "    group = group,\n" +
                    ")",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * categoryIndex is optional. A null index stays null through the safe call, while 3 is widened
     * to 3L for the builder's indexInList. price may also be null and is passed through unchanged.
     */
    class BusyCategoryTap(
        categoryId: String,
        categoryIndex: Int?,
        price: String?,
        isScheduledRide: Boolean,
        group: String
    ) : AnalyticsEvent(
        name = Analytics.ConfirmCategory.BusyCategoryTap(
            categoryID = categoryId,
            indexInList = categoryIndex?.toLong(),
            isScheduledRide = isScheduledRide,
            price = price,
            group = group
        )
    )

    /**
     * Granted and denied are separate singleton events rather than one event with a flag, so a
     * caller picks the object that matches the permission outcome.
     */
    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.CalendarPermission.CalendarPermissionDenied",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object CalendarPermissionDenied : AnalyticsEvent(Analytics.CalendarPermission.CalendarPermissionDenied)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.CalendarPermission.CalendarPermissionGranted",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object CalendarPermissionGranted : AnalyticsEvent(Analytics.CalendarPermission.CalendarPermissionGranted)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.CalendarPermission.RejectedDialog.CalendarPermissionRejectedDialogClosed",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object CalendarPermissionRejectedDialogClosed : AnalyticsEvent(
        Analytics.CalendarPermission.RejectedDialog.CalendarPermissionRejectedDialogClosed
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.CalendarPermission.RejectedDialog.CalendarPermissionRejectedDialogOpenSettingsTapped",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object CalendarPermissionRejectedDialogOpenSettingsTapped : AnalyticsEvent(
        Analytics.CalendarPermission.RejectedDialog.CalendarPermissionRejectedDialogOpenSettingsTapped
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.CalendarSuggestions.Preferences.DisableConfirmation.CalendarSuggestionsDisableConfirmationClosed",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The closed event and the turn-off tap below report the two outcomes of the disable
     * confirmation under distinct names.
     */
    object CalendarSuggestionsDisableConfirmationClosed : AnalyticsEvent(
        Analytics.CalendarSuggestions.Preferences.DisableConfirmation.CalendarSuggestionsDisableConfirmationClosed
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.CalendarSuggestions.Preferences.DisableConfirmation.CalendarSuggestionsDisableConfirmationTurnOffTapped",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object CalendarSuggestionsDisableConfirmationTurnOffTapped : AnalyticsEvent(
        Analytics.CalendarSuggestions.Preferences.DisableConfirmation.CalendarSuggestionsDisableConfirmationTurnOffTapped
    )

    /**
     * AnalyticsEvent is sealed, so any exhaustive when over it without an else branch must list
     * every event. Adding or removing an event here changes what such a when has to cover.
     */
    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith(
            "Analytics.CalendarSuggestions.Onboarding.CalendarSuggestionsOnboardingClosed",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object CalendarSuggestionsOnboardingClosed : AnalyticsEvent(
        Analytics.CalendarSuggestions.Onboarding.CalendarSuggestionsOnboardingClosed
    )

}
