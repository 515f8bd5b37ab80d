/*
 * Defines a closed catalogue of analytics events and screens, each a subtype of the sealed
 * Analytics interface and nested by feature. Every leaf extends either AnalyticsEvent or
 * AnalyticsScreen. It passes a fixed display name and, when it carries data, a list of key-value
 * pairs built from its constructor arguments. Cases without arguments are data objects, so one
 * shared instance serves every use, while cases with arguments are classes that need a new
 * instance per occurrence. Because the interfaces are sealed, a when over Analytics or any feature
 * group can be exhaustive, and an is check can filter by group.
 */
package eu.mirivo.client.analytics

// Analytics event and screen types, grouped by feature. AnalyticsEvent and AnalyticsScreen
// take a name and an optional list of key-value parameters.
sealed interface Analytics {
    /**
     * An is CalendarSuggestions check matches both the onboarding and preferences subgroups. It
     * does not match CalendarSuggestionsPreferencesNoCalendarInstalled, which sits directly under
     * Analytics.
     */
    sealed interface CalendarSuggestions : Analytics {
        sealed interface Onboarding : CalendarSuggestions {
            data object CalendarSuggestionsOnboardingClosed :
                AnalyticsEvent("Calendar Suggestions Onboarding Closed"),
                Onboarding

            /**
             * Records the switch state it is given, so a tap that turns the switch on sends true
             * under the snake_case key.
             */
            class CalendarSuggestionsOnboardingSwitchTapped(
                calendarSuggestionsOnboardingSwitchChecked: Boolean
            ) : AnalyticsEvent(
                "Calendar Suggestions Onboarding Switch Tapped",
                listOf("calendar_suggestions_onboarding_switch_checked" to calendarSuggestionsOnboardingSwitchChecked)
            ), Onboarding
        }

        sealed interface Preferences : CalendarSuggestions {
            class CalendarSuggestionsPreferencesSwitchTapped(
                calendarSuggestionsPreferencesSwitchChecked: Boolean
            ) : AnalyticsEvent(
                "Calendar Suggestions Preferences Switch Tapped",
                listOf("calendar_suggestions_preferences_switch_checked" to calendarSuggestionsPreferencesSwitchChecked)
            ), Preferences

            /**
             * Nested under Preferences, so this screen and these events also match is Preferences
             * and is CalendarSuggestions.
             */
            sealed interface DisableConfirmation : CalendarSuggestions.Preferences {
                data object CalendarSuggestionsDisableConfirmation :
                    AnalyticsScreen("Calendar Suggestions Disable Confirmation"),
                    DisableConfirmation

                data object CalendarSuggestionsDisableConfirmationTurnOffTapped :
                    AnalyticsEvent("Calendar Suggestions Disable Confirmation Turn Off Tapped"),
                    DisableConfirmation

                data object CalendarSuggestionsDisableConfirmationClosed :
                    AnalyticsEvent("Calendar Suggestions Disable Confirmation Closed"),
                    DisableConfirmation
            }

            /**
             * Sends both flags in a fixed order. Passing true and false yields
             * calendar_suggestions_empty_state to true, then calendar_suggestions_enabled to
             * false.
             */
            class CalendarSuggestionsPreferences(
                calendarSuggestionsEmptyState: Boolean,
                calendarSuggestionsEnabled: Boolean
            ) : AnalyticsScreen(
                "Calendar Suggestions Preferences",
                listOf(
                    "calendar_suggestions_empty_state" to calendarSuggestionsEmptyState,
                    "calendar_suggestions_enabled" to calendarSuggestionsEnabled
                )
            ), Preferences
        }
    }

    data object CalendarSuggestionsPreferencesNoCalendarInstalled :
        AnalyticsEvent("Calendar Suggestions Preferences No Calendar Installed"),
        Analytics

    data object CallAnsweredFromOtherDeviceShown :
        AnalyticsEvent("Call Answered From Other Device Shown"),
        Analytics

    /**
     * The list pairs a Long with a String, so the parameter values reaching the base class are of
     * differing types.
     */
    class CallVerificationStart(
        delay: Long,
        provider: String
    ) : AnalyticsEvent(
        "Call Verification Start",
        listOf(
            "delay" to delay,
            "provider" to provider
        )
    ), Analytics

    /**
     * Keys are passed exactly as written, one spaced and one snake_case, and renaming either
     * changes the key that is sent.
     */
    class CancelRequestTap(
        driverBeingMatched: Boolean,
        orderState: String
    ) : AnalyticsEvent(
        "Cancel Request Tap",
        listOf(
            "driver being matched" to driverBeingMatched,
            "order_state" to orderState
        )
    ), Analytics

    sealed interface Challenge : Analytics {
        /**
         * The key is capitalised here as Action, and as Type in ChallengeStart, and keys are sent
         * verbatim.
         */
        class ChallengeClose(action: String) : AnalyticsEvent(
            "Challenge Close",
            listOf("Action" to action)
        ), Challenge

        class ChallengeStart(type: String) : AnalyticsEvent(
            "Challenge Start",
            listOf("Type" to type)
        ), Challenge
    }

    data object ChangeLocationDestinationSuggestedActionTapped :
        AnalyticsEvent("Change Location Destination Suggested Action Tapped"),
        Analytics

    sealed interface Campaigns : Analytics {
        data object Campaign : AnalyticsScreen("Campaign"), Campaigns

        data object Discounts : AnalyticsScreen("Discounts"), Campaigns
        data object GetFreeRidesTap : AnalyticsEvent("Get Free Rides Tap"), Campaigns
        data object EnterPromoCodeTap : AnalyticsEvent("Enter Promo Code Tap"), Campaigns
        data object ApplyPromoTap : AnalyticsEvent("Apply Promo Tap"), Campaigns

        /**
         * campaignType is nullable, so its pair may carry a null value to the base class, while
         * promoCode cannot be null.
         */
        class BannerTap(
            promoCode: String,
            campaignType: String?
        ) : AnalyticsEvent(
            "Banner Tap",
            listOf(
                "Promo Code" to promoCode,
                "campaignType" to campaignType
            )
        ), Campaigns

        /**
         * This screen and the two tap events below use the same campaignId and campaignType keys.
         */
        class CampaignDetails(
            campaignId: String,
            campaignType: String?
        ) : AnalyticsScreen(
            "Campaign Details",
            listOf(
                "campaignId" to campaignId,
                "campaignType" to campaignType
            )
        ), Campaigns

        class CampaignDetailsActionTap(
            campaignId: String,
            campaignType: String?
        ) : AnalyticsEvent(
            "Campaign Details Action Tap",
            listOf(
                "campaignId" to campaignId,
                "campaignType" to campaignType
            )
        ), Campaigns

        class CampaignDetailsCloseTap(
            campaignId: String,
            campaignType: String?
        ) : AnalyticsEvent(
            "Campaign Details Close Tap",
            listOf(
                "campaignId" to campaignId,
                "campaignType" to campaignType
            )
        ), Campaigns

        sealed interface PromoCode : Campaigns {
            data object EnterPromoCode : AnalyticsScreen("Enter Promo Code"), PromoCode

            /**
             * Builds four pairs in fixed order, two Booleans and two Strings. promoErrorType is
             * non-null, so a caller must always supply a string for it.
             */
            class ApplyPromoCodeTap(
                isFreeRidesVisible: Boolean,
                promoErrorType: String,
                promoString: String,
                promoTapKeyboard: Boolean
            ) : AnalyticsEvent(
                "Apply Promo Code Tap",
                listOf(
                    "is_free_rides_visible" to isFreeRidesVisible,
                    "promo_error_type" to promoErrorType,
                    "promo_string" to promoString,
                    "promo_tap_keyboard" to promoTapKeyboard
                )
            ), PromoCode

            /**
             * Distinct from Campaigns.GetFreeRidesTap in both its name and its group, since it
             * also matches is PromoCode.
             */
            data object GetFreeRidesBannerTap : AnalyticsEvent("Get Free Rides Banner Tap"),
                PromoCode
        }
    }

    /**
     * This popup and the bottom sheet below send the same order_state key as CancelRequestTap, but
     * as screens rather than events.
     */
    class CancelOrderPopup(
        orderState: String
    ) : AnalyticsScreen(
        "Cancel Order Popup",
        listOf("order_state" to orderState)
    ), Analytics

    class CancelOrderBottomSheet(
        orderState: String
    ) : AnalyticsScreen(
        "Cancel Order Bottom Sheet",
        listOf("order_state" to orderState)
    ), Analytics
}
