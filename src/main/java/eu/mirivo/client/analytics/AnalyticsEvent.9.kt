/*
 * A sealed hierarchy of serializable analytics events, each holding an event name and an ordered
 * list of key/value parameters. Most subclasses build nothing themselves: they pass an instance
 * from Analytics to the copy constructor, which takes over that instance's name and parameter list
 * unchanged. The two driver-info call events and DynamicEvent build their parameter lists inline
 * instead. The VoIP call event also exposes its network fields through VoipNetworkAwareAction.
 * Every event fixes its values at construction, and nothing in this hierarchy changes them
 * afterwards.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Parameter values are typed Serializable? so that each value can be serialized along with the
 * event. A value may be null, and the list keeps the order in which the pairs were given.
 */
sealed class AnalyticsEvent(
    val name: String,
    val additionalParameters: List<Pair<String, Serializable?>>
) : Serializable {

    /**
     * Produces an event with the given name and an empty parameter list.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    constructor(name: String) : this(name, emptyList())

    /**
     * Passes the source's list reference on directly, so the new event shares that list object
     * rather than holding a copy.
     */
    constructor(event: AnalyticsEvent) : this(event.name, event.additionalParameters)

    /**
     * The parameters are computed once, when the event is constructed. "local timestamp" is whole
     * epoch seconds with the remainder dropped, so 12_345 ms becomes 12. "city_id" is added even
     * when cityId is null. "network type" carries the enum's display string, so WIFI becomes
     * "WiFi".
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class DriverInfoVoipCall(
        orderId: Long,
        cityId: Long?,
        override val networkType: VoipNetworkAwareAction.NetworkType,
        override val upstreamBandwidthKbps: Int,
        override val downstreamBandwidthKbps: Int
    ) : AnalyticsEvent(
        name = "Driver Info Call",
        additionalParameters = listOf(
            "Which Call" to "VoIP",
            "order_id" to orderId,
            "city_id" to cityId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "network type" to networkType.value,
            "upstream bandwidth" to upstreamBandwidthKbps,
            "downstream bandwidth" to downstreamBandwidthKbps,
        )
    ), VoipNetworkAwareAction

    /**
     * Uses the same name as the VoIP event, so the two can only be told apart by the "Which Call"
     * parameter. This event carries no order, timestamp or network data.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class DriverInfoNativeCall : AnalyticsEvent(
        name = "Driver Info Call",
        additionalParameters = listOf(
            "Which Call" to "Native",
        )
    )

    /**
     * Accepts any name and parameters. Its values are non-null, which is stricter than the base
     * type allows. With no list given, the event has no parameters.
     */
    class DynamicEvent(
        name: String,
        additionalParameters: List<Pair<String, Serializable>> = emptyList()
    ) : AnalyticsEvent(name, additionalParameters)

    /**
     * Allows to track network state along with action
     * Mismatching analytics. Sync with iOS engineer and migrate to analytics spec
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    sealed interface VoipNetworkAwareAction {
        /**
         * DriverInfoVoipCall overrides these with the same values it writes into its parameter
         * list, so callers can read them without searching the pairs.
         */
        val networkType: NetworkType
        val upstreamBandwidthKbps: Int
        val downstreamBandwidthKbps: Int

        /**
         * value is the exact string sent as the "network type" parameter, for example MOBILE
         * becomes "Mobile".
         */
        enum class NetworkType(val value: String) {
            WIFI("WiFi"),
            MOBILE("Mobile"),
            UNKNOWN("Unknown"),
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.BottomSheet.EditDestinationTap(orderState = orderState, isOnMap = isOnMap)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The arguments are forwarded to the generated event under the same parameter names, and that
     * event's name and parameters are copied. This keeps the payload identical to that of the
     * generated event.
     */
    class EditDestinationTap(orderState: String, isOnMap: Boolean) :
        @Suppress("DEPRECATION")
        AnalyticsEvent(
            Analytics.ActiveOrder.BottomSheet.EditDestinationTap(
                orderState = orderState,
                isOnMap = isOnMap
            )
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.DriverDetails.DriverInfoScrolled",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The generated event is referenced without a call, so every instance of this class copies the
     * name and list of that one shared value.
     */
    class DriverInfoScrolled : AnalyticsEvent(
        Analytics.ActiveOrder.DriverDetails.DriverInfoScrolled
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.DriverDetails.DriverInfoChat(whichChat = whichChat)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * whichChat is forwarded unchanged, so the chat label ends up exactly as the generated event
     * encodes it.
     */
    class DriverInfoChat(whichChat: String) :
        @Suppress("DEPRECATION")
        AnalyticsEvent(
            Analytics.ActiveOrder.DriverDetails.DriverInfoChat(
                whichChat = whichChat
            )
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveScheduledOptionsListMapButtonTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * As a data object, each of these has a single instance whose toString is its own name. Kotlin
     * also gives serializable data objects a readResolve, so deserializing one returns the same
     * singleton.
     */
    data object DriveScheduledOptionsListMapButtonTap : AnalyticsEvent(Analytics.DriveScheduledOptionsListMapButtonTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveScheduledSearchCityFieldTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledSearchCityFieldTap : AnalyticsEvent(Analytics.DriveScheduledSearchCityFieldTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveScheduledSearchDateFieldTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledSearchDateFieldTap : AnalyticsEvent(Analytics.DriveScheduledSearchDateFieldTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveScheduledSearchDateFieldClearTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledSearchDateFieldClearTap :
        AnalyticsEvent(Analytics.DriveScheduledSearchDateFieldClearTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveScheduledViewportResetTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledViewportResetTap : AnalyticsEvent(Analytics.DriveScheduledViewportResetTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveScheduledPhotoCaptureInfoTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledPhotoCaptureInfoTap : AnalyticsEvent(Analytics.DriveScheduledPhotoCaptureInfoTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVehicleInspectionInfoTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * These are plain objects, unlike the data objects above, so they get only the default
     * identity-based toString and equals. Kotlin generates no readResolve for them.
     */
    object DriveVehicleInspectionInfoTap : AnalyticsEvent(Analytics.DriveVehicleInspectionInfoTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVehicleInspectionFlashlightTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveVehicleInspectionFlashlightTap : AnalyticsEvent(Analytics.DriveVehicleInspectionFlashlightTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVehicleInspectionDescriptionDoneTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveVehicleInspectionDescriptionDoneTap : AnalyticsEvent(Analytics.DriveVehicleInspectionDescriptionDoneTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVehicleInspectionCloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveVehicleInspectionCloseTap : AnalyticsEvent(Analytics.DriveVehicleInspectionCloseTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVerificationAddressDoneTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveVerificationAddressDoneTap : AnalyticsEvent(Analytics.DriveVerificationAddressDoneTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVerificationTaxInfoDoneTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveVerificationTaxInfoDoneTap : AnalyticsEvent(Analytics.DriveVerificationTaxInfoDoneTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVerificationTaxInfoSkipTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveVerificationTaxInfoSkipTap : AnalyticsEvent(Analytics.DriveVerificationTaxInfoSkipTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveYourRouteCloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveYourRouteCloseTap : AnalyticsEvent(Analytics.DriveYourRouteCloseTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVehicleCardVehicleImageTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveVehicleCardVehicleImageTap : AnalyticsEvent(Analytics.DriveVehicleCardVehicleImageTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveUpfrontPricingOptionScroll", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveUpfrontPricingOptionScroll : AnalyticsEvent(Analytics.DriveUpfrontPricingOptionScroll)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Voip.OutgoingCall.DriverDidNotRespond", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Because this is a class and not an object, each construction creates a new instance. Two
     * instances are never equal even though they carry the same name and parameters.
     */
    class DriverDidNotRespond : AnalyticsEvent(Analytics.Voip.OutgoingCall.DriverDidNotRespond)
}
