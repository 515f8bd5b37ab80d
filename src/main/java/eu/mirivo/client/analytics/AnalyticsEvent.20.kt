/*
 * Defines a serializable base event made of a name plus an ordered list of key/value parameters,
 * and a closed set of event types built on it. Most subtypes have no data of their own. They pass
 * a value from the Analytics class through the copy constructor, which takes over that value's
 * name and parameters, so each subtype reports as that event under this base type. The other
 * subtypes build the name and parameters by hand from enums, numbers and strings. Singleton events
 * implement readResolve so that Java deserialization returns the same instance.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Holds only a name and parameter pairs. Values may be null, and a pair with a null value stays in
 * the list rather than being dropped. Both fields are private, so only code inside this class,
 * such as the copy constructor, reads them directly. Because the class is sealed, every subtype
 * must be declared in this package and module.
 */
sealed class AnalyticsEvent(
    private val name: String,
    private val additionalParameters: List<Pair<String, Serializable?>> = emptyList(),
) : Serializable {

    /**
     * Copies the name and parameters of another event.
     */
    constructor(event: AnalyticsEvent) : this(event.name, event.additionalParameters)

    /**
     * Singleton that copies the Analytics geofence notification shown event. The `as` cast runs
     * when the object is first initialized. If the Analytics value were not an AnalyticsEvent,
     * initialization would throw and the object would be unusable.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.GeofencingNotificaitons.UserGeoFenceNotificationShown",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    object UserGeofenceNotificationShown : AnalyticsEvent(
        Analytics.GeofencingNotificaitons.UserGeoFenceNotificationShown as AnalyticsEvent,
    ) {
        // Java deserialization creates a fresh instance, and returning the singleton here replaces
        // it. This keeps `==` and `===` against UserGeofenceNotificationShown true after a
        // serialization round trip, since a plain object compares by identity.
        private fun readResolve(): Any = UserGeofenceNotificationShown
    }

    /**
     * Each instance builds a fresh Analytics rationale action event from the given action string
     * and copies its name and parameters.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.UserGeoFenceRationaleAction(action = action)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class UserGeofenceRationaleAction(action: String) : AnalyticsEvent(
        Analytics.UserGeoFenceRationaleAction(action) as AnalyticsEvent,
    )

    /**
     * Another singleton that copies a fixed Analytics event. Its readResolve follows the same rule
     * as UserGeofenceNotificationShown.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.UserGeoFenceRationaleShown",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    object UserGeofenceRationaleShown : AnalyticsEvent(
        Analytics.UserGeoFenceRationaleShown as AnalyticsEvent,
    ) {
        private fun readResolve(): Any = UserGeofenceRationaleShown
    }

    /**
     * Named arguments map isOnline to online and isNotificationsAllowed to notificationsAllowed.
     * The error argument defaults to null, so UserGeofenceTriggered(true, "enter", false) copies
     * an event with error = null.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.GeofencingNotificaitons.UserGeoFenceTriggered(\n    online = isOnline,\n    trigger = trigger,\n    notificationsAllowed = isNotificationsAllowed,\n    error = error,\n)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class UserGeofenceTriggered(
        isOnline: Boolean,
        trigger: String,
        isNotificationsAllowed: Boolean,
        error: String? = null,
    ) : AnalyticsEvent(
        Analytics.GeofencingNotificaitons.UserGeoFenceTriggered(
            error = error,
            notificationsAllowed = isNotificationsAllowed,
            online = isOnline,
            trigger = trigger,
        ) as AnalyticsEvent
    )

    /**
     * Declared as a data object, which gives it type-based equals and a readable toString. Unlike
     * the plain objects here, it defines no readResolve of its own.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.UserMigration",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    data object UserMigration : AnalyticsEvent(
        Analytics.UserMigration as AnalyticsEvent
    )

    /**
     * The object names and the Analytics sources differ. This object copies the expense note done
     * tap event, and UserNoteDismissTap below copies the back tap event.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.ExpenseNote.ExpenseNoteDoneTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    object UserNoteConfirmTap : AnalyticsEvent(
        Analytics.ExpenseNote.ExpenseNoteDoneTap as AnalyticsEvent
    ) {
        private fun readResolve(): Any = UserNoteConfirmTap
    }

    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.ExpenseNote.ExpenseNoteBackTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    object UserNoteDismissTap : AnalyticsEvent(
        Analytics.ExpenseNote.ExpenseNoteBackTap as AnalyticsEvent
    ) {
        private fun readResolve(): Any = UserNoteDismissTap
    }

    /**
     * Builds its name and parameters directly instead of copying an Analytics value. The
     * has_unread_notification key is always present. When hasUnreadNotifications is null its value
     * is null: UserTabBarTapped(Tab.HOME) yields tab = Home and has_unread_notification = null.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class UserTabBarTapped(val tab: Tab, val hasUnreadNotifications: Boolean? = null) : AnalyticsEvent(
        name = "User Tab Bar Tab Tap",
        additionalParameters = listOf(
            "tab" to tab.value,
            "has_unread_notification" to hasUnreadNotifications
        )
    ) {

        /**
         * The value string, not the enum constant name, goes into the tab parameter. Renaming a
         * constant leaves the sent text unchanged, while editing a value changes it.
         */
        enum class Tab(val value: String) {
            HOME("Home"),
            TRIPS("Trips"),
            PROFILE("Profile")
        }
    }

    /**
     * Sends total_time_ms as a Long and result_accuracy_m as a nullable Float. A null accuracy
     * keeps the key with a null value. The reason is reduced to its value string, so TIMEOUT
     * becomes timeout.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class VPSFinished(
        reason: Reason,
        totalTimeMs: Long,
        resultAccuracyM: Float?,
    ) : AnalyticsEvent(
        name = "MM VPS Finished",
        additionalParameters = listOf(
            "reason" to reason.value,
            "total_time_ms" to totalTimeMs,
            "result_accuracy_m" to resultAccuracyM,
        ),
    ) {
        enum class Reason(val value: String) {
            ERROR("error"),
            TIMEOUT("timeout"),
            TARGET_ACCURACY("target_accuracy"),
        }
    }

    /**
     * A parameterless class rather than an object, so each instance copies the same fixed event.
     * It has no equals of its own, so two instances are not equal to each other.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.MMVPSCameraBackButtonTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class VPSTapsBackButton : AnalyticsEvent(
        Analytics.MMVPSCameraBackButtonTap as AnalyticsEvent
    )

    /**
     * flowId and stepId pass straight through to the Analytics camera access allow event.
     * VerificationCameraCloseTap below does the same with the close event.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.VerificationCameraAccessAllowTap(flowId = flowId, stepId = stepId)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class VerificationCameraAllowTap(flowId: String, stepId: String) : AnalyticsEvent(
        Analytics.VerificationCameraAccessAllowTap(
            flowId = flowId,
            stepId = stepId
        ) as AnalyticsEvent
    )

    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.VerificationCameraAccessCloseTap(flowId = flowId, stepId = stepId)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class VerificationCameraCloseTap(flowId: String, stepId: String) : AnalyticsEvent(
        Analytics.VerificationCameraAccessCloseTap(flowId = flowId, stepId = stepId) as AnalyticsEvent
    )

    /**
     * The argument named channelId here feeds the Analytics parameter channelID.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.EnterPhoneNumber.VerificationChannelChange(channelID = channelId)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class VerificationChannelChange(channelId: String) : AnalyticsEvent(
        Analytics.SignIn.EnterPhoneNumber.VerificationChannelChange(channelID = channelId) as AnalyticsEvent,
    )

    /**
     * Takes its event name and parameters entirely from the caller. The map becomes pairs in the
     * map's iteration order, an empty map gives an event with no parameters, and all values are
     * non-null strings.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class VerificationSdkAction(
        eventName: String,
        parameters: Map<String, String>,
    ) : AnalyticsEvent(eventName, parameters.toList())

    /**
     * The class is named for benefits but copies the Analytics view offers event. offerId and
     * userStatus are passed by position, so they bind to that event's first and second parameters
     * in that order.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.BoltSubscriptionPlusMain.ViewOffersTap(offerId = offerId, userStatus = userStatus)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class ViewBenefitsTap(offerId: String, userStatus: String) : AnalyticsEvent(
        Analytics.BoltSubscriptionPlusMain.ViewOffersTap(offerId, userStatus) as AnalyticsEvent
    )

    /**
     * Copies the side menu view profile tap event. Like the other parameterless classes, its
     * instances compare by identity.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.SideMenu.ViewProfileTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class ViewProfileTap : AnalyticsEvent(
        Analytics.SideMenu.ViewProfileTap as AnalyticsEvent
    )

    /**
     * Abstract base for call events that gives subtypes two constructors. The first makes a single
     * Source parameter from the enum id, so NOTIFICATION gives Source = System notification. The
     * second takes a ready-made list.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    abstract class VoipCallAction : AnalyticsEvent {

        constructor(
            name: String,
            source: Source,
        ) : super(
            name = name,
            additionalParameters = listOf("Source" to source.id)
        )

        // This list type rules out null values at compile time, unlike the base constructor, which
        // accepts nullable values.
        constructor(
            name: String,
            additionalParameters: List<Pair<String, Serializable>>,
        ) : super(
            name = name,
            additionalParameters = additionalParameters
        )

        enum class Source(val id: String) {
            INAPP("In-App"),
            NOTIFICATION("System notification")
        }
    }

    /**
     * Exposes network type and bandwidths as typed properties, so code holding such an event can
     * read them without searching its parameter list.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    interface VoipNetworkAwareAction {

        val networkType: NetworkType

        val upstreamBandwidthKbps: Int

        val downstreamBandwidthKbps: Int

        /**
         * The value string is the text that VoipPushNotificationReceived writes into its network
         * type parameter.
         */
        enum class NetworkType(val value: String) {
            WIFI("WiFi"),
            MOBILE("Mobile"),
            UNKNOWN("Unknown")
        }
    }

    /**
     * The overridden properties satisfy VoipNetworkAwareAction and are also copied into the
     * parameter list, so the same numbers appear in both places. local timestamp is read once at
     * construction and truncated to whole seconds: 1_700_000_123_999 ms becomes 1_700_000_123. It
     * therefore records when the object was made, not when it is sent. A null callId keeps call_id
     * with a null value.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class VoipPushNotificationReceived(
        callId: String?,
        priority: Int,
        state: AppState,
        override val networkType: VoipNetworkAwareAction.NetworkType,
        override val upstreamBandwidthKbps: Int,
        override val downstreamBandwidthKbps: Int,
    ) : AnalyticsEvent(
        name = "VoIP Notification Received",
        additionalParameters = listOf(
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "push priority" to priority,
            "state of the app" to state.stateName,
            "network type" to networkType.value,
            "upstream bandwidth" to upstreamBandwidthKbps,
            "downstream bandwidth" to downstreamBandwidthKbps,
        ),
    ), VoipNetworkAwareAction {

        /**
         * The lowercase stateName is the value of the state of the app parameter.
         */
        enum class AppState(val stateName: String) {
            BACKGROUND("background"), FOREGROUND("foreground")
        }
    }

    /**
     * Copies a fixed Analytics learn-more event. The three zero-tap classes below follow the same
     * pattern for auto-fill, initiation and receipt.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.WhatsAppLearnMore",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class WhatsAppLearnMore : AnalyticsEvent(
        Analytics.WhatsAppLearnMore as AnalyticsEvent
    )

    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.WhatsAppZeroTapOTPAutoFilled",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class WhatsAppZeroTapOtpAutoFilled : AnalyticsEvent(
        Analytics.WhatsAppZeroTapOTPAutoFilled as AnalyticsEvent
    )

    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.WhatsAppZeroTapOTPInitiated",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class WhatsAppZeroTapOtpInitiated : AnalyticsEvent(
        Analytics.WhatsAppZeroTapOTPInitiated as AnalyticsEvent
    )

    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.WhatsAppZeroTapOTPReceived",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    class WhatsAppZeroTapOtpReceived : AnalyticsEvent(
        Analytics.WhatsAppZeroTapOTPReceived as AnalyticsEvent
    )

    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.DeleteWorkProfile",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Named for a delete tap, this object copies the Analytics DeleteWorkProfile event. Its
     * readResolve keeps the singleton across deserialization.
     */
    object WorkProfileDeleteTap : AnalyticsEvent(
        Analytics.DeleteWorkProfile as AnalyticsEvent
    ) {
        private fun readResolve(): Any = WorkProfileDeleteTap
    }

    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.WorkProfileSaveTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Singleton copy of the Analytics work profile save event, with the same readResolve rule as
     * the other objects.
     */
    object WorkProfileSaveTap : AnalyticsEvent(
        Analytics.WorkProfileSaveTap as AnalyticsEvent
    ) {
        private fun readResolve(): Any = WorkProfileSaveTap
    }

    @Deprecated(
        replaceWith = ReplaceWith(
            expression = "Analytics.WorkShortcutTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
        message = "Use generated Analytics class",
        level = DeprecationLevel.WARNING,
    )
    /**
     * A class, not an object, so every tap creates a new instance carrying the same copied name
     * and parameters.
     */
    class WorkShortcutTap : AnalyticsEvent(
        Analytics.WorkShortcutTap as AnalyticsEvent
    )
}
