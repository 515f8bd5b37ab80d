/*
 * Defines the closed set of analytics events the client can send. Each event carries a name and a
 * list of key-value parameters whose values must be Serializable or null. Older events build their
 * name and parameter list inline, either directly or through ContactOptionTap, which fills the
 * "origin" key from a ContactOptionOrigin. VoIP events also implement VoipNetworkAwareAction and
 * copy its network type and bandwidth into their parameters. The other deprecated events only wrap
 * an instance of the generated Analytics class, cast to AnalyticsEvent, so both kinds produce the
 * same base type.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Sealed, so every event subtype is declared in this file. Both fields are fixed at construction,
 * and any value in additionalParameters may be null, as with the optional ids in CallFinished.
 */
sealed class AnalyticsEvent(
    private val name: String,
    private val additionalParameters: List<Pair<String, Serializable?>>,
) : Serializable {

    /**
     * The id string, not the enum name, is what ContactOptionTap stores under "origin"; for
     * example RATE_ORDER is sent as "Rate Order".
     */
    enum class ContactOptionOrigin(val id: String) {
        ACTIVE_ORDER("Active Order"),
        ACTIVE_ORDER_CHAT("Active Order chat"),
        RATE_ORDER("Rate Order"),
        HISTORY("History"),
        PAID_WAIT_TIME_DETAILS("Paid Wait Time Details"),
        PICKUP_DIRECTIONS("Pickup Directions"),
        SUPPORT_WEB_VIEW("Support Web View"),
        ;
    }

    /**
     * Base for contact-option taps, where subclasses use one constructor for an origin-only
     * parameter list and the other for a full custom list.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    abstract class ContactOptionTap : AnalyticsEvent {
        /**
         * Produces exactly one parameter, "origin" mapped to origin.id, which is the form
         * CallDriverTap and CallSupportTap use.
         */
        constructor(name: String, origin: ContactOptionOrigin) : super(
            name = name,
            additionalParameters = listOf("origin" to origin.id)
        )

        /**
         * Passes the list through unchanged, so the caller must add any origin key itself, as
         * CallDriverInAppTap does.
         */
        constructor(name: String, additionalParameters: List<Pair<String, Serializable?>>) : super(
            name = name,
            additionalParameters = additionalParameters
        )
    }

    /**
     * Implemented by VoIP events that report the connection they ran on; implementers expose these
     * values as properties and also copy them into their parameter lists.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    interface VoipNetworkAwareAction {

        /**
         * value is the string put under "network type"; for example MOBILE becomes "Mobile".
         */
        enum class NetworkType(val value: String) {
            WIFI("WiFi"),
            MOBILE("Mobile"),
            UNKNOWN("Unknown")
        }

        val networkType: NetworkType

        /**
         * Bandwidths are plain Int kilobits per second, sent unchanged under "upstream bandwidth"
         * and "downstream bandwidth".
         */
        val upstreamBandwidthKbps: Int

        val downstreamBandwidthKbps: Int
    }

    /**
     * Wraps the generated event, mapping checked to calendarSuggestionsOnboardingSwitchChecked.
     * Because of the cast to AnalyticsEvent, construction depends on the generated type being a
     * subtype and throws ClassCastException otherwise.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CalendarSuggestions.Onboarding.CalendarSuggestionsOnboardingSwitchTapped(\n" +
                "calendarSuggestionsOnboardingSwitchChecked = checked,\n" +
                ")", "eu.mirivo.client.analytics.Analytics")
    )
    class CalendarSuggestionsOnboardingSwitchTapped(
        val checked: Boolean,
    ) : AnalyticsEvent(
        Analytics.CalendarSuggestions.Onboarding.CalendarSuggestionsOnboardingSwitchTapped(
            calendarSuggestionsOnboardingSwitchChecked = checked,
        ) as AnalyticsEvent,
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CalendarSuggestionsPreferencesNoCalendarInstalled", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Declared as an object, so one shared instance is reused for every report, unlike the
     * parameterless classes below, which create a new instance each time.
     */
    object CalendarSuggestionsPreferencesNoCalendarInstalled : AnalyticsEvent(
        Analytics.CalendarSuggestionsPreferencesNoCalendarInstalled as AnalyticsEvent
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CalendarSuggestions.Preferences.CalendarSuggestionsPreferencesSwitchTapped(\n" +
                "calendarSuggestionsPreferencesSwitchChecked = checked,\n" +
                ")", "eu.mirivo.client.analytics.Analytics")
    )
    class CalendarSuggestionsPreferencesSwitchTapped(
        val checked: Boolean,
    ) : AnalyticsEvent(
        Analytics.CalendarSuggestions.Preferences.CalendarSuggestionsPreferencesSwitchTapped(
            calendarSuggestionsPreferencesSwitchChecked = checked,
        ) as AnalyticsEvent
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CallAnsweredFromOtherDeviceShown", "eu.mirivo.client.analytics.Analytics")
    )
    class CallAnsweredFromOtherDeviceShown : AnalyticsEvent(
        Analytics.CallAnsweredFromOtherDeviceShown as AnalyticsEvent
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Voip.Snacks.CallBackMissedCall", "eu.mirivo.client.analytics.Analytics")
    )
    class CallBackMissedCall : AnalyticsEvent(
        Analytics.Voip.Snacks.CallBackMissedCall as AnalyticsEvent
    )

    /**
     * Builds its parameters at construction, so "local timestamp" records when the object was
     * created, not when it is sent. The millisecond clock is truncated to whole seconds, so 5999
     * ms gives 5.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class CallDriverInAppTap(
        origin: ContactOptionOrigin,
        orderId: Long,
        cityId: Long?,
        override val networkType: VoipNetworkAwareAction.NetworkType,
        override val upstreamBandwidthKbps: Int,
        override val downstreamBandwidthKbps: Int,
    ) : ContactOptionTap(
        name = "Call Driver Inapp Tap",
        additionalParameters = listOf(
            "origin" to origin,
            "order_id" to orderId,
            "city_id" to cityId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "network type" to networkType.value,
            "upstream bandwidth" to upstreamBandwidthKbps,
            "downstream bandwidth" to downstreamBandwidthKbps
        )
    ), VoipNetworkAwareAction

    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class CallDriverTap(origin: ContactOptionOrigin) :
        ContactOptionTap(name = "Call Driver Tap", origin = origin)

    /**
     * Not a ContactOptionTap, so it has no origin key. The order, city and call ids may each be
     * null, and they stay in the list as null values instead of being dropped. Its timestamp is
     * taken at construction, like CallDriverInAppTap's.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class CallFinished(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        endCause: EndCause,
        override val networkType: VoipNetworkAwareAction.NetworkType,
        override val upstreamBandwidthKbps: Int,
        override val downstreamBandwidthKbps: Int,
    ) : AnalyticsEvent(
        name = "Call Finished",
        additionalParameters = listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "end cause" to endCause.value,
            "network type" to networkType.value,
            "upstream bandwidth" to upstreamBandwidthKbps,
            "downstream bandwidth" to downstreamBandwidthKbps
        )
    ), VoipNetworkAwareAction {
        /**
         * Each value equals its constant name, so the "end cause" string is, for example,
         * "HUNG_UP".
         */
        enum class EndCause(val value: String) {
            NONE("NONE"),
            TIMEOUT("TIMEOUT"),
            DENIED("DENIED"),
            NO_ANSWER("NO_ANSWER"),
            FAILURE("FAILURE"),
            HUNG_UP("HUNG_UP"),
            CANCELED("CANCELED"),
            OTHER_DEVICE_ANSWERED("OTHER_DEVICE_ANSWERED"),
            INACTIVE("INACTIVE")
        }
    }

    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class CallSupportTap(origin: ContactOptionOrigin) :
        ContactOptionTap(name = "Call Support Tap", origin = origin)

    /**
     * The constructor parameter delaySec is passed to the generated event as delay, with no unit
     * conversion here.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CallVerificationStart(delay = delaySec, provider = provider)", "eu.mirivo.client.analytics.Analytics")
    )
    class CallVerificationStart(delaySec: Long, provider: String) : AnalyticsEvent(
        Analytics.CallVerificationStart(
            delay = delaySec,
            provider = provider,
        ) as AnalyticsEvent
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Campaigns.ApplyPromoTap", "eu.mirivo.client.analytics.Analytics")
    )
    class CampaignApplyTap : AnalyticsEvent(
        Analytics.Campaigns.ApplyPromoTap as AnalyticsEvent
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Campaigns.BannerTap(promoCode = promoCode, campaignType = campaignType)", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * campaignType defaults to null, so callers that only have a promo code can still build the
     * event.
     */
    class CampaignBannerTap(promoCode: String, campaignType: String? = null) : AnalyticsEvent(
        Analytics.Campaigns.BannerTap(
            promoCode = promoCode,
            campaignType = campaignType,
        ) as AnalyticsEvent
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Campaigns.CampaignDetailsActionTap(campaignId = campaignId, campaignType = campaignType)", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * The action tap and the close tap below take the same campaignId and campaignType pair, so
     * one campaign's details screen reports both taps with matching keys.
     */
    class CampaignDetailsActionTap(campaignId: String, campaignType: String) : AnalyticsEvent(
        Analytics.Campaigns.CampaignDetailsActionTap(
            campaignId = campaignId,
            campaignType = campaignType,
        ) as AnalyticsEvent
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Campaigns.CampaignDetailsCloseTap(campaignId = campaignId, campaignType = campaignType)", "eu.mirivo.client.analytics.Analytics")
    )
    class CampaignDetailsCloseTap(campaignId: String, campaignType: String) : AnalyticsEvent(
        Analytics.Campaigns.CampaignDetailsCloseTap(
            campaignId = campaignId,
            campaignType = campaignType,
        ) as AnalyticsEvent
    )
}
