/*
 * Defines a closed hierarchy of serializable analytics events, each made of a name and an ordered
 * list of key–value parameters. Most nested events take no fields of their own and pass a value
 * from the Analytics hierarchy to the base constructor. A few deprecated ones build their own name
 * and parameter list inline. A caller creates an event and reads getParameters() to get a Bundle:
 * the action-type entry comes first, then the event's own pairs in list order. Equality needs the
 * same runtime class plus equal name and parameters, and singleton events keep their identity
 * across Java serialization through readResolve.
 */
package eu.mirivo.client.analytics

import android.os.Bundle
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.extensions.bundleOf
import java.io.Serializable
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import kotlin.Deprecated
import kotlin.ReplaceWith
import kotlin.collections.emptyList
import kotlin.ranges.coerceIn

/**
 * Parameter values must be Serializable or null so the whole event, list included, can go through
 * Java serialization. Both properties are open, and equals, hashCode and getParameters read them
 * through their getters, so an override in a subclass changes all three.
 */
sealed class AnalyticsEvent(
    open val name: String,
    open val additionalParameters: List<Pair<String, Serializable?>> = emptyList(),
) : Serializable {

    /**
     * Copies the name and the same parameter list reference from an existing event. Being private,
     * it can only be called from code nested inside this class.
     */
    private constructor(event: AnalyticsEvent) : this(
        name = event.name,
        additionalParameters = event.additionalParameters,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is-check means two different subclasses never
        // compare equal, even when their name and parameters match.
        if (javaClass != other?.javaClass) return false

        other as AnalyticsEvent

        if (name != other.name) return false
        // List equality is order-sensitive and compares each Pair by key and value, so the same
        // pairs in a different order make two events unequal.
        if (additionalParameters != other.additionalParameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Mixes exactly the two fields that equals checks, using the usual 31 multiplier, so equal
        // events hash alike. The class is not mixed in, so different subclasses with identical
        // values share a hash but still compare unequal.
        result = 31 * result + additionalParameters.hashCode()
        return result
    }

    /**
     * The pairs are spread as varargs after the action-type entry and keep their list order. An
     * empty parameter list gives a Bundle holding only the action-type entry.
     */
    val parameters: Bundle
        get() = bundleOf(AnalyticsType.ACTION.asProperty(), *additionalParameters.toTypedArray())

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SideMenu.AboutTap", "eu.mirivo.client.analytics.Analytics"),
    )
    /**
     * Like most events below, it adds no fields, so its name and parameters are whatever the
     * passed Analytics value supplies.
     */
    class AboutTap : AnalyticsEvent(Analytics.SideMenu.AboutTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.AccountArchivalPrevention.AccountArchivalContinueTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class AccountArchivalContinueTap : AnalyticsEvent(
        Analytics.SignIn.AccountArchivalPrevention.AccountArchivalContinueTap,
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AcknowledgementsTap", "eu.mirivo.client.analytics.Analytics"),
    )
    class AcknowledgementsTap : AnalyticsEvent(Analytics.AcknowledgementsTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.BottomSheet.ActiveOrderBottomSheetExpanded(orderState = orderState)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class ActiveOrderBottomSheetExpanded(orderState: String) : AnalyticsEvent(
        Analytics.ActiveOrder.BottomSheet.ActiveOrderBottomSheetExpanded(orderState = orderState),
    )

    /**
     * Unlike its neighbours, this class has no deprecation, so using it gives no warning and no
     * IDE replacement.
     */
    class ActiveOrderBottomSheetVehicleDetailsLongTap(orderState: String) : AnalyticsEvent(
        Analytics.ActiveOrder.BottomSheet.ActiveOrderBottomSheetVehicleDetailsLongTap(orderState = orderState),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.StickyBanner.ActiveOrderBottomStickyViewTap(\n    backgroundColor = backgroundColor,\n    leadingIconPresent = leadingIconPresent,\n    trailingIconPresent = trailingIconPresent,\n)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class ActiveOrderBottomStickyViewTap(
        backgroundColor: String?,
        leadingIconPresent: Boolean,
        trailingIconPresent: Boolean,
    ) : AnalyticsEvent(
        Analytics.ActiveOrder.StickyBanner.ActiveOrderBottomStickyViewTap(
            backgroundColor = backgroundColor,
            leadingIconPresent = leadingIconPresent,
            trailingIconPresent = trailingIconPresent,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.BottomSheet.ActiveOrderCopyPickupCodeTapped",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    object ActiveOrderCopyPickupCodeTapped : AnalyticsEvent(
        Analytics.ActiveOrder.BottomSheet.ActiveOrderCopyPickupCodeTapped,
    ) {
        // Java deserialization would otherwise create a second instance of this object. Returning
        // the singleton keeps identity checks and when-branches on it working. The same hook is
        // repeated on every object below.
        private fun readResolve(): Any = ActiveOrderCopyPickupCodeTapped
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.Snackbar.ActiveOrderInfoMessageShown(id = id)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class ActiveOrderInfoMessageShown(id: String) : AnalyticsEvent(
        Analytics.ActiveOrder.Snackbar.ActiveOrderInfoMessageShown(id = id),
    )

    /**
     * Builds its own name and list. The four fixed pairs come first in the order shown, followed
     * by additionalParams in the set's iteration order. A set entry that reuses a fixed key is not
     * merged, so both pairs end up in the list. Keys are sent exactly as written, mixed casing
     * included. Example: TOP_END with CHAT and no extras gives four pairs, among them "Position"
     * to "Top End" and "action" to "Chat".
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class ActiveOrderPrimaryBottomSheetAction(
        orderState: String,
        position: Position,
        action: Action,
        isPickupCodePresent: Boolean,
        additionalParams: Set<Pair<String, Serializable?>> = emptySet(),
    ) : AnalyticsEvent(
        "Active Order Primary Bottom Sheet Action",
        listOf(
            "order_state" to orderState,
            "Position" to position.value,
            "action" to action.value,
            "is_pickup_code_present" to isPickupCodePresent,
        ) + additionalParams.toList(),
    ) {
        // Only value leaves the app as a parameter, so constants can be renamed freely, but
        // editing a value string changes what is reported.
        enum class Position(val value: String) {
            TOP_START("Top Start"),
            TOP_MIDDLE("Top Middle"),
            TOP_END("Top End"),
            BOTTOM("Bottom"),
        }

        // Follows the same rule as Position: the value is the reported text, so VOIP is reported
        // as "VoIP".
        enum class Action(val value: String) {
            DRIVER_INFO("Driver Info"),
            CHAT("Chat"),
            CONTACT_OPTIONS("Contact Options"),
            SHARE_TAP_INLINE("Share Tap Inline"),
            SHARE_FEEDBACK("Share Feedback"),
            VOIP("VoIP"),
            CALL("Call"),
            SAFETY("Safety"),
            CALL_SUPPORT("Call Support"),
            CANCEL("Cancel"),
            GET_FREE_RIDES("Get Free Rides"),
            INVITE_A_FRIEND("Invite a Friend"),
            EMERGENCY("Emergency"),
            END_RIDE("End Ride"),
            TIPS_EMPTY("Tips Empty"),
            TIPS_FILLED("Tips Filled"),
            AUDIO_RECORDING("Audio Recording"),
            PRICE_CONFIRMATION("Price Confirmation"),
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.ShareScreenshot.ActiveOrderScreenshotClose",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    object ActiveOrderScreenshotClose : AnalyticsEvent(Analytics.ActiveOrder.ShareScreenshot.ActiveOrderScreenshotClose) {
        private fun readResolve(): Any = ActiveOrderScreenshotClose
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.ShareScreenshot.ActiveOrderScreenshotShare",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    object ActiveOrderScreenshotShare : AnalyticsEvent(Analytics.ActiveOrder.ShareScreenshot.ActiveOrderScreenshotShare) {
        private fun readResolve(): Any = ActiveOrderScreenshotShare
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.ShareScreenshot.ActiveOrderScreenshotTake(orderState = orderState)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class ActiveOrderScreenshotTake(orderState: String) : AnalyticsEvent(
        Analytics.ActiveOrder.ShareScreenshot.ActiveOrderScreenshotTake(orderState = orderState),
    )

    /**
     * storyIds is copied into an ArrayList because a parameter value must be statically
     * Serializable and the List interface is not. The copy also keeps later changes to the
     * caller's list out of the event, and an empty input is sent as an empty ArrayList.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class ActiveOrderStoriesLoaded(orderState: String, storyIds: List<String>) : AnalyticsEvent(
        "Active Order Stories Loaded",
        listOf(
            "order_state" to orderState,
            "story_ids" to ArrayList(storyIds),
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.AddCardEnabledTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class AddCardEnabledTap : AnalyticsEvent(Analytics.AddCardEnabledTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Payments.AddMoneyTapPayment",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class AddMoneyTapPayment : AnalyticsEvent(Analytics.Payments.AddMoneyTapPayment)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.AddOtherPaymentMethodTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    /**
     * The suggested replacement, AddOtherPaymentMethodTap, has a different name from this class,
     * so a search by one name will not find the other.
     */
    object AddOtherPaymentMethodClick : AnalyticsEvent(Analytics.AddOtherPaymentMethodTap) {
        private fun readResolve(): Any = AddOtherPaymentMethodClick
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.PaymentMethodsListBottomSheet.AddCardTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    object AddPaymentMethodClick : AnalyticsEvent(Analytics.PaymentMethodsListBottomSheet.AddCardTap) {
        private fun readResolve(): Any = AddPaymentMethodClick
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.BottomSheet.AddStopTap(orderState = orderState)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class AddStopTap(orderState: String) : AnalyticsEvent(
        Analytics.ActiveOrder.BottomSheet.AddStopTap(orderState = orderState),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmCategory.AddressFieldTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class AddressBarTap : AnalyticsEvent(Analytics.ConfirmCategory.AddressFieldTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.TermsAndConditions.AgreeTermsTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics"),
        ),
    )
    class AgreeTermsTap : AnalyticsEvent(Analytics.SignIn.TermsAndConditions.AgreeTermsTap)

    /**
     * The nullable ids are stored as null values rather than left out. The local timestamp is
     * taken at construction in whole seconds, truncated: 1_700_000_123_999 ms becomes
     * 1_700_000_123. Because the timestamp is a parameter, two otherwise identical instances built
     * in different seconds are unequal.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class AllowTap(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        callType: PermissionAction.CallType,
    ) : PermissionAction(
        "Allow Tap",
        listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "call type" to callType.value,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
        ),
    )

    /**
     * The network type and both bandwidth values are exposed as VoipNetworkAwareAction properties
     * and also copied into the list, so the two always agree. The timestamp uses the same
     * whole-second truncation as AllowTap. Source is reported through its id property.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class AnswerCallTap(
        source: VoipCallAction.Source,
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        override val networkType: VoipNetworkAwareAction.NetworkType,
        override val upstreamBandwidthKbps: Int,
        override val downstreamBandwidthKbps: Int,
    ) : VoipCallAction(
        "Answer Call Tap",
        listOf(
            "Source" to source.id,
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "network type" to networkType.value,
            "upstream bandwidth" to upstreamBandwidthKbps,
            "downstream bandwidth" to downstreamBandwidthKbps,
        ),
    ), VoipNetworkAwareAction

    /**
     * Being sealed, this interface can only be implemented in this package and module. It lets
     * code read network details from any implementing event without knowing the event's concrete
     * class.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    sealed interface VoipNetworkAwareAction {
        val networkType: NetworkType
        /**
         * Both bandwidth figures are in kilobits per second, as their names say. Nothing here
         * checks their range, so zero or negative values are reported as given.
         */
        val upstreamBandwidthKbps: Int
        val downstreamBandwidthKbps: Int

        /**
         * Each value is the text reported under the "network type" key.
         */
        enum class NetworkType(val value: String) {
            WIFI("WiFi"),
            MOBILE("Mobile"),
            UNKNOWN("Unknown"),
        }
    }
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
        event = Analytics.SoftAppUpdate.AppVersionChanged(version)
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
        event = Analytics.Campaigns.PromoCode.ApplyPromoCodeTap(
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
        event = Analytics.Payments.BillingProfileTap(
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
        event = Analytics.BoltSubscriptionPlusMain.BoltPlusTap(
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
        event = Analytics.BookARide(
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
    class BottomSheetCloseTap : AnalyticsEvent(event = Analytics.BottomSheetCloseTap)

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
        event = Analytics.SideMenu.BoltBusinessSideMenuTap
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
        event = Analytics.ConfirmCategory.BusyCategoryTap(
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
     * Wraps the generated event, mapping checked to calendarSuggestionsOnboardingSwitchChecked.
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
        ),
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
        Analytics.CalendarSuggestionsPreferencesNoCalendarInstalled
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
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CallAnsweredFromOtherDeviceShown", "eu.mirivo.client.analytics.Analytics")
    )
    class CallAnsweredFromOtherDeviceShown : AnalyticsEvent(
        Analytics.CallAnsweredFromOtherDeviceShown
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Voip.Snacks.CallBackMissedCall", "eu.mirivo.client.analytics.Analytics")
    )
    class CallBackMissedCall : AnalyticsEvent(
        Analytics.Voip.Snacks.CallBackMissedCall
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
            "origin" to origin.id,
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
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Campaigns.ApplyPromoTap", "eu.mirivo.client.analytics.Analytics")
    )
    class CampaignApplyTap : AnalyticsEvent(
        Analytics.Campaigns.ApplyPromoTap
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
        )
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
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Campaigns.CampaignDetailsCloseTap(campaignId = campaignId, campaignType = campaignType)", "eu.mirivo.client.analytics.Analytics")
    )
    class CampaignDetailsCloseTap(campaignId: String, campaignType: String) : AnalyticsEvent(
        Analytics.Campaigns.CampaignDetailsCloseTap(
            campaignId = campaignId,
            campaignType = campaignType,
        )
    )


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
            additionalParameters = listOf(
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
        additionalParameters = analyticsParams.toList() + listOf("order_state" to orderState)
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    class CancelOrderBottomSheetCloseTap(orderState: String, analyticsParams: Map<String, String>) : AnalyticsEvent(
        name = "Cancel Order Bottom Sheet Close Tap",
        additionalParameters = analyticsParams.toList() + listOf("order_state" to orderState)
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
        additionalParameters = analyticsParams.toList() + listOf("order_state" to orderState)
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    class CancelOrderPopupBackTap(orderState: String, analyticsParams: Map<String, String>) : AnalyticsEvent(
        name = "Cancel Order Popup Back Tap",
        additionalParameters = analyticsParams.toList() + listOf("order_state" to orderState)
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

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Each flag becomes a snake_case key. The category ids are copied into an ArrayList, which is
     * Serializable and is a snapshot, so later changes to the caller's list do not alter the
     * event. A null isPublicTransportAvailable stays in the list as that key's value. The
     * listOfNotNull events further down drop such a key instead.
     */
    class CategoriesLoaded(
        allCategoriesAreBusy: Boolean,
        isSelectedCategorySurge: Boolean,
        isPromoApplied: Boolean,
        isPublicTransportAvailable: Boolean?,
        visibleCategoryIds: List<String>,
    ) : AnalyticsEvent(
        name = "Categories Loaded",
        additionalParameters = listOf(
            "all_categories_are_busy" to allCategoriesAreBusy,
            "is_selected_category_surge" to isSelectedCategorySurge,
            "is_promo_applied" to isPromoApplied,
            "is_public_transport_available" to isPublicTransportAvailable,
            "visible_category_group_ids" to ArrayList(visibleCategoryIds)
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmCategory.CategoriesPaymentProfileToggleShown",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    /**
     * A singleton with no parameters, so every report of this event shares one instance.
     */
    object CategoriesPaymentProfileToggleShown : AnalyticsEvent(Analytics.ConfirmCategory.CategoriesPaymentProfileToggleShown)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmCategory.CategoriesPaymentProfileToggleSwitch",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object CategoriesPaymentProfileToggleSwitch : AnalyticsEvent(Analytics.ConfirmCategory.CategoriesPaymentProfileToggleSwitch)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmCategory.ConfirmationPopup.CategoryConfirmationBackTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object CategoryConfirmationBackTap : AnalyticsEvent(Analytics.ConfirmCategory.ConfirmationPopup.CategoryConfirmationBackTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmCategory.ConfirmationPopup.CategoryConfirmationConfirmTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object CategoryConfirmationConfirmTap : AnalyticsEvent(Analytics.ConfirmCategory.ConfirmationPopup.CategoryConfirmationConfirmTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmCategory.CategoryDetailsExpanded(categoryID = categoryId)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    /**
     * The category id becomes the categoryID argument of the generated event. A new instance is
     * created for each report.
     */
    class CategoryDetailsExpanded(categoryId: String) : AnalyticsEvent(Analytics.ConfirmCategory.CategoryDetailsExpanded(categoryId))

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Copies the ids into an ArrayList for the same reasons as CategoriesLoaded. An empty input
     * list still sends the key, with an empty list as its value.
     */
    class CategoryListCollapsed(visibleCategoryIds: List<String>) : AnalyticsEvent(
        name = "Category List Collapsed",
        additionalParameters = listOf("visible_category_group_ids" to ArrayList(visibleCategoryIds))
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Sends the same key and the same kind of copied list as CategoryListCollapsed. Only the event
     * name differs.
     */
    class CategoryListExpanded(visibleCategoryIds: List<String>) : AnalyticsEvent(
        name = "Category List Expanded",
        additionalParameters = listOf("visible_category_group_ids" to ArrayList(visibleCategoryIds))
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmCategory.CategoryListMinimise",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object CategoryListMinimise : AnalyticsEvent(Analytics.ConfirmCategory.CategoryListMinimise)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ConfirmCategory.CategorySelectionError(details = details, error = error, typeOfException = typeOfException)", imports = arrayOf("eu.mirivo.client.analytics.Analytics"))
    )
    /**
     * error and typeOfException default to null, so callers may pass only details. Arguments are
     * forwarded by name, which keeps them from being swapped.
     */
    class CategorySelectionError(
        details: String,
        error: String? = null,
        typeOfException: String? = null
    ) : AnalyticsEvent(
        Analytics.ConfirmCategory.CategorySelectionError(
            details = details,
            error = error,
            typeOfException = typeOfException
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScheduledRide.UnavailableCategoryForScheduledRidesSnackbarDisplayed",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    /**
     * As a data object it gets a generated toString that returns its name, and an equals that is
     * true for any instance of this type.
     */
    data object CategoryUnavailableSnackbarDisplayed : AnalyticsEvent(Analytics.ScheduledRide.UnavailableCategoryForScheduledRidesSnackbarDisplayed)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.CategoryUpgradeBanner.CategoryUpgradeBannerShown",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object CategoryUpgradeBannerShown : AnalyticsEvent(Analytics.ActiveOrder.CategoryUpgradeBanner.CategoryUpgradeBannerShown)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Challenge.ChallengeClose(action = action)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    /**
     * The action string is forwarded as is, with no check on its value.
     */
    class ChallengeClose(action: String) : AnalyticsEvent(Analytics.Challenge.ChallengeClose(action))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Challenge.ChallengeStart(type = type)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    /**
     * The type string is forwarded as is to the generated ChallengeStart event.
     */
    class ChallengeStart(type: String) : AnalyticsEvent(Analytics.Challenge.ChallengeStart(type))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ChangeLocationDestinationSuggestedActionTapped",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object ChangeDestinationSuggestedActionTap : AnalyticsEvent(Analytics.ChangeLocationDestinationSuggestedActionTapped)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ChangePaymentMethodSuggestedActionTapped",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object ChangePaymentMethodSuggestedActionTap : AnalyticsEvent(Analytics.ChangePaymentMethodSuggestedActionTapped)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.OrderContact.ChatTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    /**
     * Declared as a class with no parameters rather than an object, so each ChatTap() call makes a
     * separate instance.
     */
    class ChatTap : AnalyticsEvent(Analytics.OrderContact.ChatTap)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Named "Chat Tap" and carries an origin. For example, ChatTapWithOrigin(ACTIVE_ORDER) sends
     * the parameters [("origin", "Active Order")].
     */
    class ChatTapWithOrigin(origin: ContactOptionOrigin) : ContactOptionTap(
        "Chat Tap",
        origin,
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ChatWithDriverCameraPermissionTap(isAllowed = isAllowed)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    /**
     * isAllowed is also kept as a public property, so code holding the event can read the
     * permission choice after it is built.
     */
    class ChatWithDriverCameraPermissionTap(val isAllowed: Boolean) : AnalyticsEvent(Analytics.ChatWithDriverCameraPermissionTap(isAllowed))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ChatWithDriverPhotoFeatureTap",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object ChatWithDriverPhotoFeatureTap : AnalyticsEvent(Analytics.ChatWithDriverPhotoFeatureTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ChatWithDriverPhotoSend",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object ChatWithDriverPhotoSend : AnalyticsEvent(Analytics.ChatWithDriverPhotoSend)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ChatWithDriverPhotoTake",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    object ChatWithDriverPhotoTake : AnalyticsEvent(Analytics.ChatWithDriverPhotoTake)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Follows the same pattern as ChatTapWithOrigin but under the name "Chat with driver Tap". For
     * example, PICKUP_DIRECTIONS gives [("origin", "Pickup Directions")].
     */
    class ChatWithDriverTap(origin: ContactOptionOrigin) : ContactOptionTap(
        "Chat with driver Tap",
        origin,
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Each argument adds its pair only when it is non-null, because let returns null for a null
     * receiver and listOfNotNull drops it. For example, stopIndex = 2 with hasMultipleStops = null
     * gives [("Stop index", 2)]. With both left null, the parameter list is empty. The keys here
     * use spaced words, unlike the snake_case keys above.
     */
    class ChooseDestinationOnMapTap(
        stopIndex: Int? = null,
        hasMultipleStops: Boolean? = null
    ) : AnalyticsEvent(
        "Choose Destination On Map Tap",
        listOfNotNull(
            stopIndex?.let { "Stop index" to it },
            hasMultipleStops?.let { "Has multiple stops" to it }
        )
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Follows the same drop-if-null pattern as ChooseDestinationOnMapTap. With the default null
     * the event has no parameters, and true gives [("Has multiple stops", true)].
     */
    class ChoosePickupOnMapTap(
        hasMultipleStops: Boolean? = null,
    ) : AnalyticsEvent(
        "Choose Pickup on Map Tap",
        listOfNotNull(
            hasMultipleStops?.let { "Has multiple stops" to it },
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = """Analytics.AddressSearch.IntermediateStop.ChooseStopOnMapTap(
stopIndex = stopIndex.toLong(),
hasMultipleStops = hasMultipleStops,
)""",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    /**
     * Both arguments are required and are passed to the generated event by name.
     */
    class ChooseStopOnMapTap(
        stopIndex: Int,
        hasMultipleStops: Boolean
    ) : AnalyticsEvent(
        Analytics.AddressSearch.IntermediateStop.ChooseStopOnMapTap(
            stopIndex = stopIndex.toLong(),
            hasMultipleStops = hasMultipleStops
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.CityAreasMarkerTap(markerId = markerId, action = action)",
            imports = arrayOf("eu.mirivo.client.analytics.Analytics")
        )
    )
    /**
     * Both strings are required and are passed by name, so markerId and action cannot be swapped
     * even though they share a type.
     */
    class CityAreasMarkerTap(
        markerId: String,
        action: String
    ) : AnalyticsEvent(Analytics.CityAreasMarkerTap(markerId = markerId, action = action))



    /**
     * Arguments reach the generated event by position, as action then areaId. Their order
     * therefore has to follow that constructor's parameter list, not this class's, which declares
     * areaId first. The ReplaceWith text uses named arguments and does not depend on order.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CityAreasPolygonTap(areaId = areaId, action = action)", "eu.mirivo.client.analytics.Analytics"),
        level = DeprecationLevel.WARNING
    )
    class CityAreasPolygonTap(
        areaId: String,
        action: String,
    ) : AnalyticsEvent(Analytics.CityAreasPolygonTap(action, areaId))

    /**
     * As above, message is passed before tag by position. markedAsUnknownIssue is forwarded as the
     * value the replacement expression names unknownIssue.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Common.ClientCustomErrorDialog(tag = tag, message = message, unknownIssue = markedAsUnknownIssue)", "eu.mirivo.client.analytics.Analytics"),
    )
    class ClientCustomErrorDialog(
        tag: String,
        message: String,
        markedAsUnknownIssue: Boolean
    ): AnalyticsEvent(Analytics.Common.ClientCustomErrorDialog(message, tag, markedAsUnknownIssue))

    /**
     * Builds its parameter list by hand and hands it to PermissionAction. The timestamp is read
     * when the event object is constructed, not when it is sent, and is truncated to whole
     * seconds, so 12_999 ms becomes 12. Null ids stay as null values under their keys rather than
     * being dropped. All keys, including the spaced "call type", are sent exactly as written.
     */
    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    class ClosePermissionsTap(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        callType: PermissionAction.CallType,
    ) : AnalyticsEvent.PermissionAction(
        name = "Close Permissions Tap",
        additionalParameters = listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "call type" to callType.value,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )
    )

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Parameters are kept in the listed order. A null lastSlideId stays as a null value under its
     * key, and howClosed contributes its value string rather than the enum constant name.
     */
    class CloseStory(storyId: String, isLastSlideSeen: Boolean, howClosed: CloseReason, lastSlideId: String?) : AnalyticsEvent(
        name = "Story Close",
        additionalParameters = listOf(
            "Story id" to storyId,
            "Last slide seen" to isLastSlideSeen,
            "Last slide seen id" to lastSlideId,
            "How closed" to howClosed.value
        )
    ) {
        // Each constant's value is the string sent under "How closed". Renaming a constant changes
        // nothing that is logged, but editing a value changes the logged data.
        enum class CloseReason(val value: String) {
            CLOSE_BUTTON("close icon tap"),
            SWIPE_DOWN("swipe down"),
            LAST_SLIDE_TAP("last slide tap"),
            ERROR("error"),
            AUTO("auto"),
            BACK_BUTTON("back button")
        }
    }


    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddCard.CloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Argument-free events like this one delegate to the AnalyticsEvent constructor that takes a
     * generated Analytics event. Each construction creates a new instance.
     */
    class CloseTap : AnalyticsEvent(Analytics.AddCard.CloseTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CloseUpdatePopup", "eu.mirivo.client.analytics.Analytics")
    )
    class CloseUpdateTap : AnalyticsEvent(Analytics.CloseUpdatePopup)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ChooseOnMapCommon.ConfirmButtonTap", "eu.mirivo.client.analytics.Analytics")
    )
    class ConfirmButtonTap : AnalyticsEvent(Analytics.ChooseOnMapCommon.ConfirmButtonTap)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Map entries become pairs in the map's iteration order, and order_state is appended last.
     * Because the result is a list, a map key named order_state is not replaced and both pairs are
     * kept. For example, {order_state=a} with orderState b yields two order_state entries.
     */
    class ConfirmCancelRequestTap(
        analyticsParams: Map<String, String>,
        orderState: String
    ) : AnalyticsEvent(
        "Cancel Order Popup Confirm Tap",
        analyticsParams.toList() + listOf("order_state" to orderState)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ConfirmPickupError(details = details, error = error, typeOfException = typeOfException)", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * error and typeOfException default to null, so callers may pass details alone.
     */
    class ConfirmPickupError(details: String, error: String? = null, typeOfException: String? = null) : AnalyticsEvent(
        Analytics.ConfirmPickupError(details, error, typeOfException)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.PriceConformation.ConfirmPreOrderPriceTap(pricePrevAccepted = pricePrevAccepted, priceActual = priceActual)", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Named arguments make the relative order of pricePrevAccepted and priceActual irrelevant to
     * this call.
     */
    class ConfirmPreOrderPriceTap(
        pricePrevAccepted: String?,
        priceActual: String?
    ) : AnalyticsEvent(Analytics.PriceConformation.ConfirmPreOrderPriceTap(priceActual = priceActual, pricePrevAccepted = pricePrevAccepted))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.General.ConfirmRouteTap", "eu.mirivo.client.analytics.Analytics")
    )
    class ConfirmRouteTap : AnalyticsEvent(Analytics.AddressSearch.General.ConfirmRouteTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ActiveOrder.UserConsentAgreement.AgreeTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Declared as an object, so one shared, stateless instance is logged every time.
     */
    object ConsentAgreeTap : AnalyticsEvent(Analytics.ActiveOrder.UserConsentAgreement.AgreeTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ContactDriverSuggestedActionTapped", "eu.mirivo.client.analytics.Analytics")
    )
    object ContactDriverSuggestedActionTap : AnalyticsEvent(Analytics.ContactDriverSuggestedActionTapped)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.CompleteProfile.ContinueGoogleTap", "eu.mirivo.client.analytics.Analytics")
    )
    class ContinueGoogleTap : AnalyticsEvent(Analytics.SignIn.CompleteProfile.ContinueGoogleTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Referrals.CopyCodeTap", "eu.mirivo.client.analytics.Analytics")
    )
    class CopyCodeTap : AnalyticsEvent(Analytics.Referrals.CopyCodeTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.LoginWith.CountryCodeTap", "eu.mirivo.client.analytics.Analytics")
    )
    class CountryCodeTap : AnalyticsEvent(Analytics.SignIn.LoginWith.CountryCodeTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CountryMigration", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * A data object gets a readable toString and type-based equality, so every reference to it
     * compares equal.
     */
    data object CountryMigration : AnalyticsEvent(Analytics.CountryMigration)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    class CreateNewAccountTap(step: Step) : AnalyticsEvent(
        name = "Create New Account Tap",
        additionalParameters = listOf("step" to step.value)
    ) {
        /**
         * Each value is the string sent under the "step" key; the constant names themselves are
         * never logged.
         */
        enum class Step(val value: String) {
            ACCOUNT_ARCHIVAL("Account Archival"),
            SEND_CODE("Send code"),
            ENTER_CODE("Enter Code")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmPickupLocationFinalPin.CreateOrderTap(\n    categoryID = categoryId,\n    priceOption = priceOptionId,\n    indexInList = categoryIndex?.toLong(),\n    etaMin = etaInMin,\n    price = price,\n    surge = surge,\n    dropOffETA = dropOffEta,\n    isScheduledRide = isScheduledRide,\n    group = group,\n    canCreateOrder = canCreateOrder,\n    pickupLat = pickupLatitude,\n    pickupLng = pickupLongitude,\n    smartPickupUsed = isSmartPickup,\n)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
    )
    /**
     * Every argument is named, so reordering them is harmless. categoryIndex is widened from Int
     * to Long for indexInList, so 3 becomes 3L, while null stays null. Nullable inputs such as
     * price or the pickup coordinates are forwarded as null, not omitted.
     */
    class CreateOrderTap(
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
        pickupLatitude: Double?,
        pickupLongitude: Double?,
        isSmartPickup: Boolean?,
    ) : AnalyticsEvent(
        Analytics.ConfirmPickupLocationFinalPin.CreateOrderTap(
            canCreateOrder = canCreateOrder,
            categoryID = categoryId,
            dropOffETA = dropOffEta,
            etaMin = etaInMin,
            indexInList = categoryIndex?.toLong(),
            isScheduledRide = isScheduledRide,
            price = price,
            priceOption = priceOptionId,
            surge = surge,
            group = group,
            pickupLat = pickupLatitude,
            pickupLng = pickupLongitude,
            smartPickupUsed = isSmartPickup,
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Payments.CreateWorkProfileTap", "eu.mirivo.client.analytics.Analytics")
    )
    object CreateWorkProfileTap : AnalyticsEvent(Analytics.Payments.CreateWorkProfileTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.Pickup.CurrentLocationPickupTap", "eu.mirivo.client.analytics.Analytics")
    )
    class CurrentLocationPickupTap : AnalyticsEvent(Analytics.AddressSearch.Pickup.CurrentLocationPickupTap)

    /**
     * Not deprecated, and it accepts any event name with no parameters by default, so Custom("X")
     * logs just the name.
     */
    class Custom(
        name: String,
        additionalParameters: List<Pair<String, Serializable?>> = emptyList()
    ) : AnalyticsEvent(name, additionalParameters)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * The Throwable object itself is stored as the parameter value. This compiles because
     * Throwable implements Serializable.
     */
    class DateTimePickerError(
        error: Throwable
    ) : AnalyticsEvent("DateTime Picker Error", listOf("error" to error))

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Works like ClosePermissionsTap but passes its list to VoipCallAction. The capitalized
     * "Source" key carries source.id, and the timestamp is again taken at construction in whole
     * seconds.
     */
    class DeclineCallTap(
        source: AnalyticsEvent.VoipCallAction.Source,
        orderId: Long?,
        cityId: Long?,
        callId: String?,
    ) : AnalyticsEvent.VoipCallAction(
        name = "Decline Call Tap",
        additionalParameters = listOf(
            "Source" to source.id,
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Voip.OutgoingCall.DeclinedByDriver", "eu.mirivo.client.analytics.Analytics")
    )
    class DeclinedByDriver : AnalyticsEvent(Analytics.Voip.OutgoingCall.DeclinedByDriver)

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec"
    )
    /**
     * Each query entry gets a query_ prefix and follows path and is_conversion, so {utm=x} adds
     * "query_utm" to "x". Because of the prefix, a query key named path cannot collide with the
     * path entry. An empty map adds nothing, and a null path is still sent under its key.
     */
    class Deeplink(path: String?, isConversion: Boolean, query: Map<String, String>) : AnalyticsEvent(
        "DeepLink",
        listOf(
            "path" to path,
            "is_conversion" to isConversion
        ) + query.map { "query_${it.key}" to it.value }
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.Destination.DeleteDestinationTap", "eu.mirivo.client.analytics.Analytics")
    )
    class DeleteDestinationTap : AnalyticsEvent(Analytics.AddressSearch.Destination.DeleteDestinationTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddressSearch.IntermediateStop.DeleteStopTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Like DeleteDestinationTap, it takes no arguments and forwards one fixed generated event.
     */
    class DeleteStopTap : AnalyticsEvent(Analytics.AddressSearch.IntermediateStop.DeleteStopTap)
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.AddressSearch.Destination.DestinationInputFieldTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Plain classes like this one yield a new instance each time they are constructed, while the
     * object declarations below are single shared instances. Either way, nothing is added to the
     * forwarded event.
     */
    class DestinationInputFieldTap : AnalyticsEvent(event = Analytics.AddressSearch.Destination.DestinationInputFieldTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.DestinationPinTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class DestinationPinTap : AnalyticsEvent(event = Analytics.ConfirmCategory.DestinationPinTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.AddressSearch.Destination.DestinationSuggestionTap(source = source)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * A null source is passed through unchanged, so it reaches the generated event as null rather
     * than being dropped or replaced here.
     */
    class DestinationSuggestionTap(
        source: String?
    ) : AnalyticsEvent(
        event = Analytics.AddressSearch.Destination.DestinationSuggestionTap(source = source)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DeviceUUIDMigration",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Being a data object, it also gets a readable toString and type-based equality, unlike plain
     * objects such as DisclaimerAgreementContinueButtonTapped.
     */
    data object DeviceUUIDMigration : AnalyticsEvent(event = Analytics.DeviceUUIDMigration)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DidNotReceiveCodeTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class DidNotReceiveCodeTap : AnalyticsEvent(Analytics.DidNotReceiveCodeTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.DisclaimerConsent.DisclaimerAgreementContinueButtonTapped",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DisclaimerAgreementContinueButtonTapped : AnalyticsEvent(Analytics.ActiveOrder.DisclaimerConsent.DisclaimerAgreementContinueButtonTapped)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.DisclaimerConsent.DisclaimerAgreementScreenShown",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DisclaimerAgreementScreenShown : AnalyticsEvent(Analytics.ActiveOrder.DisclaimerConsent.DisclaimerAgreementScreenShown)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SideMenu.DiscountsSideMenuTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class DiscountsTap : AnalyticsEvent(Analytics.SideMenu.DiscountsSideMenuTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DismissUpdateNotification",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class DismissUpdateNotificationTap : AnalyticsEvent(event = Analytics.DismissUpdateNotification)

    /**
     * Unlike the wrappers, this builds its own parameter list. Null order, city or call ids are
     * kept as entries with null values rather than omitted, and the call type contributes its
     * value property. The local timestamp is read once, at construction, as whole seconds of
     * wall-clock time: 1,700,000,123,456 ms becomes 1,700,000,123. An event built early and sent
     * later therefore still carries its build time.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class DoNotAllowPermissionsTap(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        callType: PermissionAction.CallType
    ) : PermissionAction(
        "Don't Allow Permissions Tap",
        listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "call type" to callType.value,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.RideHistoryDetails.GetReceipt.DownloadReceipt(origin = origin)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Origin is non-null here, so callers must have a value before the event can be built.
     */
    class DownloadReceiptTap(
        origin: String
    ) : AnalyticsEvent(
        event = Analytics.RideHistoryDetails.GetReceipt.DownloadReceipt(origin = origin)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveActiveOrderNavigationMapLongClick",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveActiveOrderNavigationMapLongClick : AnalyticsEvent(event = Analytics.DriveActiveOrderNavigationMapLongClick)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveBackIconTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveBackIconTap : AnalyticsEvent(event = Analytics.DriveBackIconTap)

    /**
     * Supplies a fixed event name and hands the raw reason data to DriveFeedbackEvent, which
     * decides which parameters actually appear.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class DriveCancelConfirmationTap(
        selectedReasonIds: Set<String>,
        otherReason: String?
    ) : DriveFeedbackEvent("Drive Cancel Confirmation Tap", selectedReasonIds, otherReason)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveChooseDestinationOnTheMapTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveChooseDestinationOnMapTap : AnalyticsEvent(event = Analytics.DriveChooseDestinationOnTheMapTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveChoosePickupOnTheMapTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveChoosePickupOnMapTap : AnalyticsEvent(event = Analytics.DriveChoosePickupOnTheMapTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveConfirmPointBackTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveConfirmPointBackTap : AnalyticsEvent(event = Analytics.DriveConfirmPointBackTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveConfirmPointPinMoved(pointType = pointType, pointLat = pointLat, pointLng = pointLng)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Coordinates are forwarded as Double values with no rounding or range check at this level.
     */
    class DriveConfirmPointPinMoved(
        pointType: String,
        pointLat: Double,
        pointLng: Double
    ) : AnalyticsEvent(
        event = Analytics.DriveConfirmPointPinMoved(pointType = pointType, pointLat = pointLat, pointLng = pointLng)
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDamageDescriptionDoneTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveDamageDescriptionDoneTap : AnalyticsEvent(event = Analytics.DriveDamageDescriptionDoneTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDamageReportTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveDamageReportTap : AnalyticsEvent(event = Analytics.DriveDamageReportTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDestinationInputTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveDestinationInputTap : AnalyticsEvent(event = Analytics.DriveDestinationInputTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDomainSwitcherRegularTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    data object DriveDomainSwitcherRegularTap : AnalyticsEvent(Analytics.DriveDomainSwitcherRegularTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveDomainSwitcherScheduledTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    data object DriveDomainSwitcherScheduledTap : AnalyticsEvent(Analytics.DriveDomainSwitcherScheduledTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveEditDestinationTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveEditDestinationTap : AnalyticsEvent(event = Analytics.DriveEditDestinationTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveExtraChargeInfoCloseTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveExtraChargeInfoCloseTap : AnalyticsEvent(event = Analytics.DriveExtraChargeInfoCloseTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveExtraChargeInfoOkTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object DriveExtraChargeInfoOkTap : AnalyticsEvent(event = Analytics.DriveExtraChargeInfoOkTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveExtraChargeInfoTap(valueType = valueType)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * ValueType is required and forwarded as given, so an empty string still reaches the generated
     * event.
     */
    class DriveExtraChargeInfoTap(
        valueType: String
    ) : AnalyticsEvent(event = Analytics.DriveExtraChargeInfoTap(valueType = valueType))

    /**
     * Base for feedback events whose name is chosen by the subclass, letting them share one set of
     * parameter rules. The parameters are computed inside the superclass constructor call, before
     * this instance exists, so the helper must live in the companion rather than be an instance
     * member.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    abstract class DriveFeedbackEvent(
        name: String,
        selectedReasonIds: Set<String>,
        otherReason: String?
    ) : AnalyticsEvent(
        name = name,
        additionalParameters = buildParameters(
            selectedReasonIds = selectedReasonIds,
            otherReason = otherReason
        )
    ) {
        companion object {

            /**
             * Produces at most two entries in a fixed order, reasons first. For example, reasons
             * {"late","rude"} with otherReason null give [("selected_reason_ids","late,rude")]. An
             * empty set with otherReason "x" gives [("other_reason","x")], and an empty set with
             * null gives an empty list.
             */
            private fun buildParameters(
                selectedReasonIds: Set<String>,
                otherReason: String?
            ): List<Pair<String, String>> = buildList {
                if (selectedReasonIds.isNotEmpty()) {
                    // Ids are joined with a bare comma and no spaces, in whatever order the passed
                    // Set iterates. A different Set implementation can therefore change the string
                    // for the same ids.
                    add("selected_reason_ids" to selectedReasonIds.joinToString(","))
                }
                // Only null omits the entry. An empty string is not null, so it still produces an
                // other_reason entry with an empty value.
                if (otherReason != null) {
                    add("other_reason" to otherReason)
                }
            }
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.DriveFinishRideConfirmTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Like the other object declarations, this single shared instance is reused for every report
     * of this tap and copies the generated event's name and parameters once.
     */
    object DriveFinishRideConfirmTap : AnalyticsEvent(event = Analytics.DriveFinishRideConfirmTap)

    /**
     * ReplaceWith gives both the generated member and its import. An IDE quick-fix can then
     * rewrite AnalyticsEvent.DriveIntercityTripsDetailsCloseTap to
     * Analytics.DriveIntercityTripsDetailsCloseTap.
     */
    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveIntercityTripsDetailsCloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * Declared as a data object, so toString prints the object's name rather than the default
     * class-and-hash text.
     */
    data object DriveIntercityTripsDetailsCloseTap : AnalyticsEvent(
        Analytics.DriveIntercityTripsDetailsCloseTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveInvoicesDownload", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * A plain object, so toString keeps the default form and equality is by identity.
     */
    object DriveInvoicesDownload : AnalyticsEvent(
        Analytics.DriveInvoicesDownload
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveMarkerTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveMarkerTap : AnalyticsEvent(
        Analytics.DriveMarkerTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DrivePackageCalculatorCloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DrivePackageCalculatorCloseTap : AnalyticsEvent(
        Analytics.DrivePackageCalculatorCloseTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DrivePaymentInfoTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DrivePaymentInfoTap : AnalyticsEvent(
        Analytics.DrivePaymentInfoTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DrivePickupInputTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DrivePickupInputTap : AnalyticsEvent(
        Analytics.DrivePickupInputTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DrivePricingOptionDetailsCloseTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DrivePricingOptionDetailsCloseTap : AnalyticsEvent(
        Analytics.DrivePricingOptionDetailsCloseTap
    )

    /**
     * No generated Analytics entry backs this event. It passes a fixed literal name, the chosen
     * reason ids and the optional free-text reason to DriveFeedbackEvent.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class DriveRideFeedbackDoneTap(
        selectedReasonIds: Set<String>,
        otherReason: String?,
    ) : DriveFeedbackEvent("Drive Ride Feedback Done Tap", selectedReasonIds, otherReason)

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveRideFeedbackNegativeTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveRideFeedbackNegativeTap : AnalyticsEvent(
        Analytics.DriveRideFeedbackNegativeTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveRideFeedbackPositiveTap", "eu.mirivo.client.analytics.Analytics")
    )
    object DriveRideFeedbackPositiveTap : AnalyticsEvent(
        Analytics.DriveRideFeedbackPositiveTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledCancelOrderConfirmationTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledCancelOrderConfirmationTap : AnalyticsEvent(
        Analytics.DriveScheduledCancelOrderConfirmationTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledCancelOrderSubmitReasonTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledCancelOrderSubmitReasonTap : AnalyticsEvent(
        Analytics.DriveScheduledCancelOrderSubmitReasonTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledCityTimePickerConfirmationTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledCityTimePickerConfirmationTap : AnalyticsEvent(
        Analytics.DriveScheduledCityTimePickerConfirmationTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledCityTimePickerTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledCityTimePickerTap : AnalyticsEvent(
        Analytics.DriveScheduledCityTimePickerTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledDatePickerClearTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledDatePickerClearTap : AnalyticsEvent(
        Analytics.DriveScheduledDatePickerClearTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledFiltersTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledFiltersTap : AnalyticsEvent(
        Analytics.DriveScheduledFiltersTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledFinishOrderConfirmationTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledFinishOrderConfirmationTap : AnalyticsEvent(
        Analytics.DriveScheduledFinishOrderConfirmationTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledOptionDetailsBannerTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledOptionDetailsBannerTap : AnalyticsEvent(
        Analytics.DriveScheduledOptionDetailsBannerTap
    )

    @Deprecated(
        "Use generated Analytics class",
        ReplaceWith("Analytics.DriveScheduledOptionListBannerTap", "eu.mirivo.client.analytics.Analytics")
    )
    data object DriveScheduledOptionListBannerTap : AnalyticsEvent(
        Analytics.DriveScheduledOptionListBannerTap
    )

    /**
     * Name and extras are built here. For example, source = MAP gives the name "Drive Scheduled
     * Option Select" and extras [("source", MAP)]. As a data class, two selections with the same
     * source are equal.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    data class DriveScheduledOptionSelect(
        val source: DriveScheduledOptionSelectSource
    ) : AnalyticsEvent(
        name = "Drive Scheduled Option Select",
        additionalParameters = listOf(
            "source" to source
        ),
    )

    /**
     * The extras pair in DriveScheduledOptionSelect holds the enum constant itself, not this value
     * string.
     */
    enum class DriveScheduledOptionSelectSource(val value: String) : Serializable {
        MAP("map"),
        LIST("list")
    }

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
    /**
     * The suppression lets this wrapper reference declarations deprecated at error level without
     * failing compilation. ReplaceWith gives the IDE quick-fix the exact call that replaces a use
     * of this class.
     */
    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.BottomSheet.EditDestinationsTap(orderState = orderState)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * orderState is not stored as a property; it reaches analytics only through the wrapped event
     * built from it.
     */
    class EditDestinationsTap(
        orderState: String
    ) : AnalyticsEvent(event = Analytics.ActiveOrder.BottomSheet.EditDestinationsTap(orderState = orderState))

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Profile.Editing.EditEmailTap(verified = verified)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * verified is kept as a public property, while the reported name and parameters still come
     * from the wrapped event.
     */
    class EditEmailTap(
        val verified: Boolean
    ) : AnalyticsEvent(event = Analytics.Profile.Editing.EditEmailTap(verified = verified))

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Profile.Editing.EditNameTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * As an object, a single shared instance exists, and its wrapped event is obtained once when
     * the object is first initialized.
     */
    object EditNameTap : AnalyticsEvent(event = Analytics.Profile.Editing.EditNameTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.SmsCode.EditPhoneNumberTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * A class with no arguments, so each construction yields a new instance with the same name and
     * parameters; compare these by type rather than identity.
     */
    class EditPhoneNumberTap : AnalyticsEvent(event = Analytics.SignIn.SmsCode.EditPhoneNumberTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Profile.Editing.EditPhoneTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    object EditPhoneTap : AnalyticsEvent(event = Analytics.Profile.Editing.EditPhoneTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.PickupLocationEditSuggestedActionTapped",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Wraps a top-level Analytics event rather than a nested one; the reported name comes from
     * that event, not from this class name.
     */
    object EditPickupSuggestedActionTap : AnalyticsEvent(event = Analytics.PickupLocationEditSuggestedActionTapped)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.ChangePickup.PickupLocationEditButtonTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    object EditPickupTap : AnalyticsEvent(event = Analytics.ActiveOrder.ChangePickup.PickupLocationEditButtonTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.BottomSheet.EditStopTap(orderState = orderState, isOnMap = isOnMap)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Both arguments are forwarded unchanged to the wrapped event.
     */
    class EditStopTap(
        orderState: String,
        isOnMap: Boolean
    ) : AnalyticsEvent(event = Analytics.ActiveOrder.BottomSheet.EditStopTap(orderState = orderState, isOnMap = isOnMap))

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.CompleteProfile.EmailButtonTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class EmailButtonTap : AnalyticsEvent(event = Analytics.SignIn.CompleteProfile.EmailButtonTap)

    /**
     * With channelId null the parameter list is empty. With "abc" it is [("Channel ID", "abc")].
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class EnabledContinueTap(channelId: String?) : AnalyticsEvent(
        name = "Enabled Continue Tap",
        additionalParameters = if (channelId == null) emptyList() else listOf("Channel ID" to channelId)
    )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.EnterName.EnabledDoneTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class EnabledDoneTap : AnalyticsEvent(event = Analytics.SignIn.EnterName.EnabledDoneTap)

    /**
     * Extends VoipCallAction instead of AnalyticsEvent directly. The timestamp is taken when the
     * event is constructed, not when it is sent, and is truncated to whole seconds: 1700000500999
     * ms becomes 1700000500. The null ids are kept as entries with null values rather than
     * dropped.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class EndCallTap(source: VoipCallAction.Source, orderId: Long?, cityId: Long?, callId: String?) : VoipCallAction(
        name = "End Call Tap",
        additionalParameters = listOf(
            "Source" to source.id,
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        )
    )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.EnterCodeBackTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class EnterCodeBackTap : AnalyticsEvent(event = Analytics.SignIn.EnterCodeBackTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.EnterPhoneNumber.EnterPhoneNumberSetUpLaterTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class EnterPhoneNumberSetUpLaterTap : AnalyticsEvent(event = Analytics.EnterPhoneNumber.EnterPhoneNumberSetUpLaterTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Campaigns.EnterPromoCodeTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class EnterPromoCodeTap : AnalyticsEvent(event = Analytics.Campaigns.EnterPromoCodeTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Profile.PersonalIdEditing.EnterSanadId",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Object singleton; the wrapped event is resolved once on first access.
     */
    object EnterSanadId : AnalyticsEvent(event = Analytics.Profile.PersonalIdEditing.EnterSanadId)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Profile.PersonalIdEditing.EnterSanadIdButtonTapped",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    object EnterSanadIdButtonTapped : AnalyticsEvent(event = Analytics.Profile.PersonalIdEditing.EnterSanadIdButtonTapped)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.EnterSplitScreen(screenWidth = screenWidth.toLong(), screenHeight = screenHeight.toLong())",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * The Int sizes are widened to Long. The arguments are named, so writing height before width
     * does not swap them: 1080 by 2340 becomes screenWidth 1080L, screenHeight 2340L.
     */
    class EnterSplitScreen(
        screenWidth: Int,
        screenHeight: Int
    ) : AnalyticsEvent(event = Analytics.EnterSplitScreen(screenHeight = screenHeight.toLong(), screenWidth = screenWidth.toLong()))

    /**
     * details is non-null and error may be null; both are exposed as properties and also placed at
     * the head of parameters. For example, Auth("timeout", null, listOf("code" to 401)) yields
     * [("details","timeout"), ("error",null), ("code",401)].
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    sealed class Error(
        eventName: String,
        val details: String,
        val error: String?,
        customParameters: List<Pair<String, Serializable?>>?
    ) : AnalyticsEvent(
        name = eventName,
        // "details" and "error" come first, followed by any custom parameters
        additionalParameters = mutableListOf<Pair<String, Serializable?>>(
            "details" to details,
            "error" to error
        ).apply {
            // A null customParameters leaves just the two fixed entries. An empty list gives the
            // same result.
            if (customParameters != null) {
                // Custom pairs are appended in their given order, after the fixed ones. A custom
                // key named "details" adds a second entry rather than replacing the first.
                addAll(customParameters)
            }
        }
    ) {
        // Reports under "Auth Error V2"; each sibling below differs only in the literal event name
        // it passes up.
        @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class Auth(
            details: String,
            error: String?,
            customParameters: List<Pair<String, Serializable?>>
        ) : Error(eventName = "Auth Error V2", details = details, error = error, customParameters = customParameters)

        // Unlike Error itself, every subclass here requires a non-null customParameters list.
        @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class ChooseOnMap(
            details: String,
            error: String?,
            customParameters: List<Pair<String, Serializable?>>
        ) : Error(eventName = "Choose On Map Error", details = details, error = error, customParameters = customParameters)

        @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class Payment(
            details: String,
            error: String?,
            customParameters: List<Pair<String, Serializable?>>
        ) : Error(eventName = "Payment Error", details = details, error = error, customParameters = customParameters)

        @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class Profile(
            details: String,
            error: String?,
            customParameters: List<Pair<String, Serializable?>>
        ) : Error(eventName = "Profile Error", details = details, error = error, customParameters = customParameters)

        @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class SearchExperience(
            details: String,
            error: String?,
            customParameters: List<Pair<String, Serializable?>>
        ) : Error(eventName = "Search Experience Error", details = details, error = error, customParameters = customParameters)

        @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class Security(
            details: String,
            error: String?,
            customParameters: List<Pair<String, Serializable?>>
        ) : Error(eventName = "Security Error", details = details, error = error, customParameters = customParameters)
    }

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Common.ErrorDialog(\nerrorCode = errorCode?.toLong(),\nerrorMessage = message,\ndisplayMessage = displayedMessage,\n)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * errorCode stays null when absent, otherwise it is widened: 404 becomes 404L. message is
     * reported as errorMessage and displayedMessage as displayMessage.
     */
    class ErrorDialog(
        errorCode: Int?,
        message: String,
        displayedMessage: String
    ) : AnalyticsEvent(
        event = Analytics.Common.ErrorDialog(
            errorCode = errorCode?.toLong(),
            errorMessage = message,
            displayMessage = displayedMessage
        )
    )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ExpenseCodes.ExpenseCodeCloseTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * The reported name comes from ExpenseCodeCloseTap, so renaming this object does not change
     * what analytics receives.
     */
    object ExpenseCodeDismissTap : AnalyticsEvent(event = Analytics.ExpenseCodes.ExpenseCodeCloseTap)

    /**
     * type is kept as a property, and its display string is the only parameter: DROP_OFF reports
     * ("type", "Drop-Off").
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class ExternalSearchItemTapped(val type: SearchType) : AnalyticsEvent(
        name = "External Search Item Tapped",
        additionalParameters = listOf("type" to type.value)
    )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.LoginWith.FacebookSigninTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class FacebookSigninTap : AnalyticsEvent(event = Analytics.SignIn.LoginWith.FacebookSigninTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Favorites.FavoriteSuggestionTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class FavoriteSuggestionTap : AnalyticsEvent(event = Analytics.Favorites.FavoriteSuggestionTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Common.MapFoodButtonTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Wraps MapFoodButtonTap; the class name and the reported event differ, as with the other
     * wrappers.
     */
    class FoodDeliveryMapTap : AnalyticsEvent(event = Analytics.Common.MapFoodButtonTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SideMenu.FoodSideMenuTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class FoodSideMenuTap : AnalyticsEvent(event = Analytics.SideMenu.FoodSideMenuTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Common.GPSLocationTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class GPSLocationTap : AnalyticsEvent(event = Analytics.Common.GPSLocationTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Campaigns.PromoCode.GetFreeRidesBannerTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class GetFreeRidesBannerTap : AnalyticsEvent(event = Analytics.Campaigns.PromoCode.GetFreeRidesBannerTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Campaigns.GetFreeRidesTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class GetFreeRidesTap : AnalyticsEvent(event = Analytics.Campaigns.GetFreeRidesTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.RideHistoryDetails.GetReceipt.GetReceipt",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    /**
     * Wraps the nested GetReceipt event as a singleton object.
     */
    object GetReceiptTap : AnalyticsEvent(event = Analytics.RideHistoryDetails.GetReceipt.GetReceipt)

    /**
     * value is the exact string sent as the "type" parameter by ExternalSearchItemTapped; changing
     * it changes reported data, while renaming a constant does not.
     */
    enum class SearchType(val value: String) {
        PICK_UP("Pick-Up"),
        DROP_OFF("Drop-Off"),
        FAVORITES("Favorites"),
    }
    /**
     * ReplaceWith names both the replacement expression and its import, so the IDE can rewrite
     * call sites to the Analytics entry. Being a class, each use creates a new instance, unlike
     * the object events below.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GetSMSCodeTap", "eu.mirivo.client.analytics.Analytics"))
    class GetSMSCodeTap : AnalyticsEvent(Analytics.GetSMSCodeTap)

    /**
     * An object, so every use shares the one instance, which holds no per-event data.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleAuthTokenExpired", "eu.mirivo.client.analytics.Analytics"))
    object GoogleAuthTokenExpired : AnalyticsEvent(Analytics.GoogleAuthTokenExpired)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleAuthTokenRefreshFailure", "eu.mirivo.client.analytics.Analytics"))
    object GoogleAuthTokenRefreshFailure : AnalyticsEvent(Analytics.GoogleAuthTokenRefreshFailure)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleAuthTokenRefreshSuccess", "eu.mirivo.client.analytics.Analytics"))
    object GoogleAuthTokenRefreshSuccess : AnalyticsEvent(Analytics.GoogleAuthTokenRefreshSuccess)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleSignInCancel", "eu.mirivo.client.analytics.Analytics"))
    object GoogleSignInCancel : AnalyticsEvent(Analytics.GoogleSignInCancel)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleSignInStart", "eu.mirivo.client.analytics.Analytics"))
    object GoogleSignInStart : AnalyticsEvent(Analytics.GoogleSignInStart)

    /**
     * The flag is passed through to Analytics.GoogleSignInSuccess. The ReplaceWith keeps it as a
     * named argument, so rewritten calls keep their value.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.GoogleSignInSuccess(isAccountExpired = isAccountExpired)", "eu.mirivo.client.analytics.Analytics"))
    class GoogleSignInSuccess(
        isAccountExpired: Boolean,
    ) : AnalyticsEvent(
        Analytics.GoogleSignInSuccess(isAccountExpired),
    )

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.SignIn.LoginWith.GoogleSigninTap", "eu.mirivo.client.analytics.Analytics"))
    class GoogleSigninTap : AnalyticsEvent(Analytics.SignIn.LoginWith.GoogleSigninTap)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.SideMenu.HistoryTap", "eu.mirivo.client.analytics.Analytics"))
    class HistoryTap : AnalyticsEvent(Analytics.SideMenu.HistoryTap)

    /**
     * Builds the name and three parameters by hand. Example: a user drag from collapsed to
     * expanded gives from="collapsed", to="expanded", is_set_by_user=true. With from = null, from
     * is sent as a null value while the key stays in the list.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class HomeBottomSheetStateChanged(
        from: BottomSheetState?,
        to: BottomSheetState,
        isSetByUser: Boolean,
    ) : AnalyticsEvent(
        name = "Home Bottom Sheet State Changed",
        additionalParameters = listOf(
            "from" to from?.value,
            "to" to to.value,
            "is_set_by_user" to isSetByUser,
        ),
    )

    /**
     * The category id is forwarded unchanged to Analytics.Home.HomeMapCarTap.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.Home.HomeMapCarTap(categoryId = categoryId)", "eu.mirivo.client.analytics.Analytics"))
    class HomeMapCarTap(
        categoryId: String,
    ) : AnalyticsEvent(
        Analytics.Home.HomeMapCarTap(categoryId),
    )

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.Home.HomeMapNavigationButtonTapped", "eu.mirivo.client.analytics.Analytics"))
    object HomeMapNavigationButtonTapped : AnalyticsEvent(Analytics.Home.HomeMapNavigationButtonTapped)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.HomeMapTapByUser", "eu.mirivo.client.analytics.Analytics"))
    object HomeMapTapByUser : AnalyticsEvent(Analytics.HomeMapTapByUser)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.HomeShortcutTap", "eu.mirivo.client.analytics.Analytics"))
    class HomeShortcutTap : AnalyticsEvent(Analytics.HomeShortcutTap)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.ActiveOrder.PriceConfirmation.IgnorePriceChange", "eu.mirivo.client.analytics.Analytics"))
    class IgnorePriceChange : AnalyticsEvent(Analytics.ActiveOrder.PriceConfirmation.IgnorePriceChange)

    /**
     * flow is forwarded as given, and ReplaceWith keeps it as the flow argument.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.ImagePreview.ImagePreviewScreenCloseIconTapped(flow = flow)", "eu.mirivo.client.analytics.Analytics"))
    class ImagePreviewScreenCloseIconTapped(
        flow: String,
    ) : AnalyticsEvent(
        Analytics.ImagePreview.ImagePreviewScreenCloseIconTapped(flow),
    )

    /**
     * Both ids default to null. Example: InappBannerDismissed(bannerType = Modal) yields "Inapp
     * Banner Dismissed" with banner_type="modal", modal_id=null, modal_poll_campaign_id=null.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class InappBannerDismissed(
        id: Long? = null,
        campaignId: Long? = null,
        bannerType: InappBannerEvent.InAppBannerType,
    ) : InappBannerEvent(id, campaignId, bannerType, "Inapp Banner Dismissed")

    /**
     * Abstract, so only its three subclasses create banner events. The parameter order is always
     * banner_type, modal_id, modal_poll_campaign_id, and the null ids keep their keys.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    abstract class InappBannerEvent(
        id: Long?,
        campaignId: Long?,
        bannerType: InAppBannerType,
        eventName: String,
    ) : AnalyticsEvent(
        name = eventName,
        additionalParameters = listOf(
            "banner_type" to bannerType.type,
            "modal_id" to id,
            "modal_poll_campaign_id" to campaignId,
        ),
    ) {
        // Only the type string reaches the event parameters. The class is sealed, so a banner type
        // is either Modal or Custom.
        sealed class InAppBannerType(
            val type: String,
        ) : Serializable {
            /**
             * A single shared instance whose type is always "modal".
             */
            object Modal : InAppBannerType("modal")
            /**
             * Takes any string as the type, so Custom("modal") sends the same banner_type as
             * Modal. As a data class, two Customs with equal values are equal.
             */
            @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
            data class Custom(val value: String) : InAppBannerType(value)
        }
    }

    /**
     * Same parameters as InappBannerDismissed, only the event name differs.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class InappBannerShown(
        id: Long? = null,
        campaignId: Long? = null,
        bannerType: InappBannerEvent.InAppBannerType,
    ) : InappBannerEvent(id, campaignId, bannerType, "Inapp Banner Shown")

    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class InappBannerTap(
        id: Long? = null,
        campaignId: Long? = null,
        bannerType: InappBannerEvent.InAppBannerType,
    ) : InappBannerEvent(id, campaignId, bannerType, "Inapp Banner Tap")

    /**
     * The timestamp is read when the object is constructed, not when it is sent. Milliseconds are
     * truncated to whole seconds, e.g. 1_700_000_123_999 ms gives 1_700_000_123. The key is "local
     * timestamp" as written, with a space.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class IncomingCallError(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        error: String,
    ) : AnalyticsEvent(
        name = "Incoming Call Error",
        additionalParameters = listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "error" to error,
        ),
    )

    /**
     * A class, so each report is a new instance mapped to the nested SignIn entry.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.SignIn.EnterPhoneNumber.IncorrectNumberEnter", "eu.mirivo.client.analytics.Analytics"))
    class IncorrectNumberEnter : AnalyticsEvent(Analytics.SignIn.EnterPhoneNumber.IncorrectNumberEnter)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.InstallUpdateTap", "eu.mirivo.client.analytics.Analytics"))
    class InstallUpdateTap : AnalyticsEvent(Analytics.InstallUpdateTap)

    /**
     * source is forwarded unchanged to Analytics.InstallationSource.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.InstallationSource(source = source)", "eu.mirivo.client.analytics.Analytics"))
    class InstallationSource(
        source: String,
    ) : AnalyticsEvent(
        Analytics.InstallationSource(source),
    )

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.AddCard.LearnMoreTap", "eu.mirivo.client.analytics.Analytics"))
    class LearnMoreTap : AnalyticsEvent(Analytics.AddCard.LearnMoreTap)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.LeaveSplitScreen", "eu.mirivo.client.analytics.Analytics"))
    class LeaveSplitScreen : AnalyticsEvent(Analytics.LeaveSplitScreen)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.AboutUs.LegalTap", "eu.mirivo.client.analytics.Analytics"))
    class LegalTap : AnalyticsEvent(Analytics.AboutUs.LegalTap)

    /**
     * The class name uses "Fb" while the Analytics entry it maps to uses "FBTap".
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.AboutUs.LikeOnFBTap", "eu.mirivo.client.analytics.Analytics"))
    class LikeOnFbTap : AnalyticsEvent(Analytics.AboutUs.LikeOnFBTap)

    /**
     * Both live activity events are objects that map to entries under ActiveOrder.LiveActivities.
     */
    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.ActiveOrder.LiveActivities.LiveActivityWidgetDismissed", "eu.mirivo.client.analytics.Analytics"))
    object LiveActivityWidgetDismissed : AnalyticsEvent(Analytics.ActiveOrder.LiveActivities.LiveActivityWidgetDismissed)

    @Deprecated("Use generated Analytics class", ReplaceWith("Analytics.ActiveOrder.LiveActivities.LiveActivityWidgetTap", "eu.mirivo.client.analytics.Analytics"))
    object LiveActivityWidgetTap : AnalyticsEvent(Analytics.ActiveOrder.LiveActivities.LiveActivityWidgetTap)
    /**
     * The ReplaceWith expression lets the IDE rewrite usages to the generated event directly, and
     * its second argument supplies the import; every wrapper below follows this pattern.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.LiveLocation.LiveLocationAllowed",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Declared as an object, so one instance is created on first access and reused for every
     * report. The parameterless classes further down instead allocate a new instance per report.
     */
    object LiveLocationAllowed :
        AnalyticsEvent(
            event = Analytics.ActiveOrder.LiveLocation.LiveLocationAllowed,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.LiveLocation.LiveLocationDenied",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object LiveLocationDenied :
        AnalyticsEvent(
            event = Analytics.ActiveOrder.LiveLocation.LiveLocationDenied,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.LiveLocation.LiveLocationTap(turningOn = turningOn)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The boolean is forwarded unchanged, and this wrapper adds no keys of its own, so the
     * reported parameter names are whatever the generated event defines.
     */
    class LiveLocationTap(
        turningOn: Boolean,
    ) : AnalyticsEvent(
        event = Analytics.ActiveOrder.LiveLocation.LiveLocationTap(
            turningOn = turningOn,
        ),
    )

    /**
     * Builds its payload by hand rather than from the generated class: the fixed name "Locale
     * Migration" and a single "version" key whose value is the enum's string, not the constant's
     * name.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class LocaleMigration(version: Version) :
        AnalyticsEvent("Locale Migration", listOf("version" to version.value)) {

        // The reported string is stored apart from the constant name, so renaming V2 would not
        // change what is sent; for V2 the params are [("version", "v2")].
        enum class Version(val value: String) {
            V2("v2")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ChooseOnMapCommon.LocationSelectorUsed",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object LocationSelectorUsed :
        AnalyticsEvent(
            event = Analytics.ChooseOnMapCommon.LocationSelectorUsed,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Home.LongPressOnMap(\n" +
                    "    latitude = latitude,\n" +
                    "    longitude = longitude,\n" +
                    "    taxiVehiclesAmount = taxiVehiclesAmount.toLong(),\n" +
                    "    rentalsAmount = rentalsAmount.toLong(),\n" +
                    "    carsharingVehiclesAmount = carsharingVehiclesAmount.toLong(),\n" +
                    ")",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The three counts arrive as Int and are widened with toLong() to match the generated event's
     * Long parameters. Widening cannot overflow, so taxiVehiclesAmount = 7 is sent as 7L; the
     * coordinates pass through unchanged.
     */
    class LongPressOnMap(
        latitude: Double,
        longitude: Double,
        taxiVehiclesAmount: Int,
        rentalsAmount: Int,
        carsharingVehiclesAmount: Int,
    ) : AnalyticsEvent(
        event = Analytics.Home.LongPressOnMap(
            latitude = latitude,
            longitude = longitude,
            taxiVehiclesAmount = taxiVehiclesAmount.toLong(),
            rentalsAmount = rentalsAmount.toLong(),
            carsharingVehiclesAmount = carsharingVehiclesAmount.toLong(),
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.AboutUs.MadeInEstoniaDoubleTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Unlike the object wrappers, this is a class with no parameters, so each report constructs a
     * new instance even though every instance wraps the same generated event.
     */
    class MadeInEstoniaDoubleTap :
        AnalyticsEvent(
            event = Analytics.AboutUs.MadeInEstoniaDoubleTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Payments.ManageWorkProfileTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    object ManageWorkProfileTap :
        AnalyticsEvent(
            event = Analytics.Payments.ManageWorkProfileTap,
        )

    /**
     * Hand-built payload in which the argument pinMovedInsideArea is reported under the
     * differently worded key "pin_moved_into_area", and initiatedBy contributes its lowercase name
     * string. For example, MapPinMoved(true, MapPinMovedInitiatedBy.User) yields name "Map Pin
     * Moved" with params [("pin_moved_into_area", true), ("initiated_by", "user")].
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MapPinMoved(
        pinMovedInsideArea: Boolean,
        initiatedBy: MapPinMovedInitiatedBy
    ) : AnalyticsEvent(
        "Map Pin Moved",
        listOf("pin_moved_into_area" to pinMovedInsideArea, "initiated_by" to initiatedBy.name)
    )

    /**
     * A sealed interface with an explicit name property rather than an enum, so the reported
     * strings are the lowercase values declared below, not the object names. The sealed modifier
     * keeps new implementations in this package and module.
     */
    sealed interface MapPinMovedInitiatedBy {
        val name: String

        object App : MapPinMovedInitiatedBy {
            override val name: String = "app"
        }

        object User : MapPinMovedInitiatedBy {
            override val name: String = "user"
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MapViewSnapshotReady(timeSinceViewDidLoad = timePassedSinceScreenOpenedMillis)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * The caller's millisecond duration is passed unchanged as timeSinceViewDidLoad; only the
     * argument name differs, and no unit conversion happens here.
     */
    class MapViewSnapshotReady(timePassedSinceScreenOpenedMillis: Long) : AnalyticsEvent(
        event = Analytics.MapViewSnapshotReady(timeSinceViewDidLoad = timePassedSinceScreenOpenedMillis),
    )

    /**
     * Zoom in and zoom out share the event name "Map Zoom" and differ only in the "zoom" value.
     * MapZoomIn(15) produces [("zoom", "in"), ("level", 15)], with the level kept as an Int.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MapZoomIn(level: Int) : AnalyticsEvent("Map Zoom", listOf("zoom" to "in", "level" to level))

    /**
     * Same name, keys and key order as MapZoomIn, differing only in the "zoom" value "out".
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MapZoomOut(level: Int) : AnalyticsEvent("Map Zoom", listOf("zoom" to "out", "level" to level))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SideMenu.MarketSideMenuTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MarketSideMenuTap :
        AnalyticsEvent(
            event = Analytics.SideMenu.MarketSideMenuTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.EnterMMDestinationCloseDialogTap", "eu.mirivo.client.analytics.Analytics")
    )
    /**
     * The class name describes closing the destination screen, while the event actually sent is
     * EnterMMDestinationCloseDialogTap, which the replacement expression also names.
     */
    class MicromobilityAddDestinationUserClosesScreen :
        AnalyticsEvent(
            event = Analytics.EnterMMDestinationCloseDialogTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMDestinationInputTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityAddDestinationUserTapsOnDestinationBox :
        AnalyticsEvent(
            event = Analytics.MMDestinationInputTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMChooseDestinationOnMapTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityAddDestinationUserTapsOnMapDestinationIcon :
        AnalyticsEvent(
            event = Analytics.MMChooseDestinationOnMapTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMChoosePickupOnMapTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityAddDestinationUserTapsOnMapPickupIcon :
        AnalyticsEvent(
            event = Analytics.MMChoosePickupOnMapTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMPickupLocationInputTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityAddDestinationUserTapsOnPickupBox :
        AnalyticsEvent(
            event = Analytics.MMPickupLocationInputTap,
        )

    /**
     * Hand-built payload whose coordinates are nullable: a null latitude or longitude is still
     * sent as a key with a null value rather than omitted. The constructor takes pickup before
     * dropoff, but params list the destination keys first. Point types are sent as their lowercase
     * value strings, so dropoffPointType = GEO gives ("destination_point_type", "geo").
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MicromobilityAddDestinationUserUserConfirmsDestination(
        pickupPointType: PointType,
        dropoffPointType: PointType,
        pickupLat: Double?,
        pickupLng: Double?,
        dropoffLat: Double?,
        dropoffLng: Double?,
    ) : AnalyticsEvent(
        name = "MM User confirms destination Tap",
        additionalParameters = listOf(
            "destination_lat" to dropoffLat,
            "destination_lng" to dropoffLng,
            "pickup_lat" to pickupLat,
            "pickup_lng" to pickupLng,
            "destination_point_type" to dropoffPointType.value,
            "pickup_point_type" to pickupPointType.value,
        ),
    ) {
        // The value field separates the reported string from the constant name; USER_LOCATION is
        // reported as "user_location".
        enum class PointType(val value: String) {
            GEO("geo"),
            USER_LOCATION("user_location")
        }
    }

    /**
     * Despite the parallel class names, pickup and dropoff map confirmations send different
     * generated events: MMUserConfirmsPickupLocationTap for pickup and MMConfirmLocationTap here.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMConfirmLocationTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityDropoffMapConfirm :
        AnalyticsEvent(
            event = Analytics.MMConfirmLocationTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMFinishFlowTriggered(isArcoreAvailable = isArCoreAvailable, isArcoreInstalled = isArCoreInstalled)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Only renames the flags between the ArCore spelling used here and the Arcore spelling of the
     * generated event; both booleans pass through unchanged.
     */
    class MicromobilityFinishRideTriggered(
        isArCoreAvailable: Boolean,
        isArCoreInstalled: Boolean,
    ) : AnalyticsEvent(
        event = Analytics.MMFinishFlowTriggered(
            isArcoreAvailable = isArCoreAvailable,
            isArcoreInstalled = isArCoreInstalled,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MicromobilityFirstMarkersAppeared(\n" +
                    "delayFromOpen = delay,\n" +
                    "viewportVisibleVehiclesCount = vehiclesCount.toLong(),\n" +
                    ")",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * delay is forwarded as delayFromOpen without conversion, and the Int vehicle count is widened
     * to Long, so a count of 0 is still sent, as 0L.
     */
    class MicromobilityFirstMarkerAppeared(delay: Long, vehiclesCount: Int) : AnalyticsEvent(
        event = Analytics.MicromobilityFirstMarkersAppeared(
            delayFromOpen = delay,
            viewportVisibleVehiclesCount = vehiclesCount.toLong(),
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.GroupRideActiveVehicleMarkerTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityGroupRideActiveMarkerTap :
        AnalyticsEvent(
            event = Analytics.GroupRideActiveVehicleMarkerTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.GroupRideNewVehicleMarkerTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityGroupRideNewMarkerTap :
        AnalyticsEvent(
            event = Analytics.GroupRideNewVehicleMarkerTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.GroupRideTapOnScooterMap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityGroupRideTap :
        AnalyticsEvent(
            event = Analytics.GroupRideTapOnScooterMap,
        )

    /**
     * Unlike the other hand-built events, the status is reported by enum constant name, so its
     * values are uppercase. MicromobilityLocationPermitDidChange(Value.ENABLED, false) yields
     * [("new_status", "ENABLED"), ("is_precise", false)].
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class MicromobilityLocationPermitDidChange(newStatus: Value, isPrecise: Boolean) : AnalyticsEvent(
        "Location Permission Did Change",
        listOf("new_status" to newStatus.name, "is_precise" to isPrecise)
    ) {
        // The constants carry no separate string, so renaming ENABLED or DISABLED changes the
        // value sent under "new_status".
        enum class Value {
            ENABLED,
            DISABLED
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MicromobilityMarkerDrawFailure",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityMarkerDrawFailure :
        AnalyticsEvent(
            event = Analytics.MicromobilityMarkerDrawFailure,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Home.MicromobilityMarkerOnRHTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityMarkerRideHailingTap :
        AnalyticsEvent(
            event = Analytics.Home.MicromobilityMarkerOnRHTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMNoLocationBottomSheetEnableTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityNoLocatinBottomSheetEnableTap :
        AnalyticsEvent(
            event = Analytics.MMNoLocationBottomSheetEnableTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMNoLocationPopupAllowButtonTap",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    class MicromobilityNoLocatinPopupEnableTap :
        AnalyticsEvent(
            event = Analytics.MMNoLocationPopupAllowButtonTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMUserConfirmsPickupLocationTap", "eu.mirivo.client.analytics.Analytics")
    )
    class MicromobilityPickupMapConfirm :
        AnalyticsEvent(
            event = Analytics.MMUserConfirmsPickupLocationTap,
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMVehicleMapFiltersItemTapped(id = id, isSelected = isSelected)",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * id and isSelected pass straight through to the generated event. id is non-nullable here, so
     * a caller cannot report a filter tap without an identifier.
     */
    class MicromobilityVehicleMapFiltersItemTapped(
        id: String,
        isSelected: Boolean,
    ) : AnalyticsEvent(
        event = Analytics.MMVehicleMapFiltersItemTapped(
            id = id,
            isSelected = isSelected,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.MMVehicleMapFiltersResetTapped",
            "eu.mirivo.client.analytics.Analytics"
        )
    )
    /**
     * Parameterless, so every instance wraps the same generated reset event and carries no data of
     * its own.
     */
    class MicromobilityVehicleMapFiltersResetTapped :
        AnalyticsEvent(
            event = Analytics.MMVehicleMapFiltersResetTapped,
        )



    /**
     * Passes its name and parameters up to PermissionAction rather than to AnalyticsEvent
     * directly. Null ids stay in the list as null entries rather than being dropped. The local
     * timestamp is taken in whole seconds at construction and is truncated: 12_345 ms becomes 12,
     * so events built within the same second share a value. callType and requestType contribute
     * their value strings, not their enum names.
     */
    class MicrophonePermissionRequested(
        orderId: Long?,
        cityId: Long?,
        callId: String?,
        callType: PermissionAction.CallType,
        requestType: RequestType,
    ) : PermissionAction(
        name = "Mic Permission Showed",
        additionalParameters = listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "call type" to callType.value,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "request type" to requestType.value,
        ),
    ) {
        /**
         * The value strings, not the constant names, are what appear under the request type key,
         * so editing them changes the reported data.
         */
        enum class RequestType(val value: String) {
            NATIVE(value = "native"),
            CUSTOM(value = "custom"),
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Voip.MinimizeButtonTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    /**
     * An object, so one shared instance is reused on every send. The argument-free classes such as
     * MissedCallShown allocate a new event each time instead.
     */
    object MinimizeTap : AnalyticsEvent(Analytics.Voip.MinimizeButtonTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Voip.Snacks.MissedCallShown",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class MissedCallShown : AnalyticsEvent(Analytics.Voip.Snacks.MissedCallShown)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Referrals.MoreInfoTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class MoreInfoTap : AnalyticsEvent(Analytics.Referrals.MoreInfoTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
"""Analytics.ConfirmCategory.NewCategoryTap(
categoryID = categoryId,
indexInList = indexInList.toLong(),
hasPromo = hasPromo,
)""",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    /**
     * indexInList is widened with toLong to match the Long index taken by the Analytics event, and
     * categoryId is passed as categoryID. For example, NewCategoryTap("x", 3, true) builds the
     * Analytics event with index 3L.
     */
    class NewCategoryTap(categoryId: String, indexInList: Int, hasPromo: Boolean) : AnalyticsEvent(
        Analytics.ConfirmCategory.NewCategoryTap(
            categoryID = categoryId,
            indexInList = indexInList.toLong(),
            hasPromo = hasPromo,
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SignIn.EmailVerification.EnterCode.NoEmailReceivedTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class NoEmailReceivedTap : AnalyticsEvent(Analytics.SignIn.EmailVerification.EnterCode.NoEmailReceivedTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SignIn.AccountArchivalPrevention.NotMyEmailTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class NotMyEmailTap : AnalyticsEvent(Analytics.SignIn.AccountArchivalPrevention.NotMyEmailTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Voip.Rate.NotNowTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class NotNowTap : AnalyticsEvent(Analytics.Voip.Rate.NotNowTap)

    /**
     * The caller's name string becomes the reported event name unchanged. The list holds a single
     * attempt entry, with the Int boxed as a Serializable.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class NotificationEvent(name: String, attempt: Int) : AnalyticsEvent(
        name = name,
        additionalParameters = listOf("attempt" to attempt),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.TripAudioRecording.OpenSettingsTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object OpenSettingsTap : AnalyticsEvent(Analytics.TripAudioRecording.OpenSettingsTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.OrderCancellationCommentReason.OrderCancellationCommentCancelTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class OrderCancellationCommentCancelTap : AnalyticsEvent(
        Analytics.ActiveOrder.OrderCancellationCommentReason.OrderCancellationCommentCancelTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.OrderCancellationReasons.OrderCancellationReasonsCancelTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    class OrderCancellationReasonsCancelTap : AnalyticsEvent(
        Analytics.ActiveOrder.OrderCancellationReasons.OrderCancellationReasonsCancelTap
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.OTPResendTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object OtpResendTap : AnalyticsEvent(Analytics.OTPResendTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.OTPSuccess",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object OtpSuccess : AnalyticsEvent(Analytics.OTPSuccess)

    /**
     * Uses the same id and seconds-timestamp entries as MicrophonePermissionRequested but has no
     * call type. The error message is required, while the ids may be null.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class OutgoingCallError(orderId: Long?, cityId: Long?, callId: String?, error: String) : AnalyticsEvent(
        name = "Outgoing Call Error",
        additionalParameters = listOf(
            "order_id" to orderId,
            "city_id" to cityId,
            "call_id" to callId,
            "local timestamp" to TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
            "error" to error,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Passkeys.PasskeyCreationStart",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PasskeyCreationStarted : AnalyticsEvent(Analytics.Passkeys.PasskeyCreationStart)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Passkeys.PasskeyCreationSucceed",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PasskeyCreationSucceed : AnalyticsEvent(Analytics.Passkeys.PasskeyCreationSucceed)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Passkeys.PasskeyDeleteStarted",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PasskeyDeleteStarted : AnalyticsEvent(Analytics.Passkeys.PasskeyDeleteStarted)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Passkeys.PasskeyDeleteSucceed",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PasskeyDeleteSucceed : AnalyticsEvent(Analytics.Passkeys.PasskeyDeleteSucceed)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.PaymentInfoTap",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentInfoTap : AnalyticsEvent(Analytics.ConfirmCategory.PaymentInfoTap)

    /**
     * paymentId and url default to null and are still included as null entries. The error entry
     * holds the Throwable object itself, which is Serializable, rather than its message, so any
     * consumer of the list receives the exception instance.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class PaymentInstrumentAddFailure(
        paymentId: String? = null,
        paymentType: String,
        flow: String,
        url: String? = null,
        error: Throwable,
    ) : AnalyticsEvent(
        name = "Payment Instrument Adding Failure",
        additionalParameters = listOf(
            "payment_id" to paymentId,
            "payment_type" to paymentType,
            "flow" to flow,
            "url" to url,
            "error" to error,
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Payments.PaymentMethodChosenTap(paymentType = type, paymentId = id, index = index.toLong(), flow = flow)",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    /**
     * Unlike the other wrappers, this class also keeps its constructor arguments as public
     * properties, so callers can read type, id, index and flow back from the event. index is
     * widened to Long for the Analytics call. The arguments are passed by name, so listing them in
     * a different order than the properties has no effect.
     */
    class PaymentMethodClick(
        val type: String,
        val id: String,
        val index: Int,
        val flow: String,
    ) : AnalyticsEvent(
        Analytics.Payments.PaymentMethodChosenTap(
            flow = flow,
            index = index.toLong(),
            paymentId = id,
            paymentType = type,
        )
    )

    /**
     * action is reported by its value string. For example, ActionType.SWIPE sends action = swipe
     * alongside payment_type.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class PaymentMethodRemove(
        val type: String,
        val action: ActionType,
    ) : AnalyticsEvent(
        name = "Payment Method Remove",
        additionalParameters = listOf(
            "payment_type" to type,
            "action" to action.value,
        )
    ) {
        enum class ActionType(val value: String) {
            SWIPE("swipe"),
            BUTTON("button")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.PaymentMethodRemoveCancelled",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentMethodRemoveCancelled : AnalyticsEvent(Analytics.PaymentMethodRemoveCancelled)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.PaymentMethodRemoveConfirmed",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentMethodRemoveConfirmed : AnalyticsEvent(Analytics.PaymentMethodRemoveConfirmed)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.PaymentMethodsDoneClick",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentMethodsDoneClick : AnalyticsEvent(Analytics.PaymentMethodsDoneClick)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.PaymentMethodsEditClick",
            "eu.mirivo.client.analytics.Analytics"
        ),
    )
    object PaymentMethodsEditClick : AnalyticsEvent(Analytics.PaymentMethodsEditClick)

    /**
     * Overrides both base properties and forwards the same values to the AnalyticsEvent
     * constructor, so the overriding properties and the base ones hold identical data.
     * additionalParameters defaults to an empty list, although both subclasses pass one Source
     * entry.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    sealed class PaymentPreAuth(
        override val name: String,
        override val additionalParameters: List<Pair<String, Serializable?>> = emptyList(),
    ) : AnalyticsEvent(name = name, additionalParameters = additionalParameters) {

        // Cancel and try-again differ only in their name. Both report a single capitalised Source
        // key holding the source's value string.
        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class PaymentPreAuthCancel(source: Source) : PaymentPreAuth(
            name = "Payment PreAuth Cancel",
            additionalParameters = listOf(
                "Source" to source.value,
            ),
        )

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class PaymentPreAuthTryAgain(source: Source) : PaymentPreAuth(
            name = "Payment PreAuth Try Again",
            additionalParameters = listOf(
                "Source" to source.value,
            ),
        )

        // Each constant maps to the string sent under Source, and the values are spelled
        // independently of the constant names. For example, CAR_SHARING is sent as Carsharing.
        enum class Source(val value: String) {

            RIDE_HAILING("RideHailing"),

            RENTALS("Rentals"),

            CAR_SHARING("Carsharing");
        }
    }


    /**
     * The ReplaceWith expression plus its imports entry is what the IDE quick-fix inserts, so both
     * must name an Analytics member that really exists, or the automatic migration produces code
     * that does not compile.
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.SideMenu.PaymentsTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * A class rather than an object, so each use site constructs a new instance; the replacement
     * expression drops the constructor call because the Analytics member is referenced without
     * parentheses.
     */
    class PaymentsTap : AnalyticsEvent(Analytics.SideMenu.PaymentsTap)

    /**
     * An empty ReplaceWith gives the IDE no expression to substitute, so uses of this type and of
     * the others marked this way must be migrated by hand.
     */
    @Deprecated(replaceWith = ReplaceWith(""), message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    abstract class PermissionAction(
        name: String,
        additionalParameters: List<Pair<String, Serializable?>> = emptyList(),
    ) : AnalyticsEvent(name, additionalParameters) {
        /**
         * The value string is what gets reported, so renaming an enum constant does not change the
         * sent data, but editing the lowercase string does.
         */
        enum class CallType(val value: String) {
            INCOMING("incoming"),
            OUTGOING("outgoing")
        }
    }

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.SignIn.LoginWith.PhoneNumberFieldTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    class PhoneNumberFieldTap : AnalyticsEvent(Analytics.SignIn.LoginWith.PhoneNumberFieldTap)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PhoneUUIDMigration",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * As a data object it gets a generated toString that returns its simple name and an equals
     * that matches any instance of the type, which also holds after Java deserialization creates a
     * second instance.
     */
    data object PhoneUUIDMigration : AnalyticsEvent(Analytics.PhoneUUIDMigration)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PickupAddressLabelTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * A plain object: one shared instance with identity equality and the default toString.
     */
    object PickupAddressLabelTap : AnalyticsEvent(Analytics.PickupAddressLabelTap)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.ConfirmDestinationLocationFinalPin.PickupConfirmationGetDirectionsTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    object PickupConfirmationGetDirectionsTap : AnalyticsEvent(Analytics.ConfirmDestinationLocationFinalPin.PickupConfirmationGetDirectionsTap)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PickupDirections.PickupDirectionsCloseTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    object PickupDirectionsCloseTap : AnalyticsEvent(Analytics.PickupDirections.PickupDirectionsCloseTap)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PickupDirections.PickupDirectionsDataLoaded(stepsCount = stepsCount.toLong(), hasRoute = hasRoute)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * The Analytics call receives hasRoute first and stepsCount second, the reverse of this
     * constructor's parameter order; the arguments are positional, so swapping them here would
     * send the values under the wrong keys if both had compatible types.
     */
    class PickupDirectionsDataLoaded(
        stepsCount: Int,
        hasRoute: Boolean
    ) : AnalyticsEvent(Analytics.PickupDirections.PickupDirectionsDataLoaded(hasRoute, stepsCount.toLong()))

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.AddressSearch.Pickup.PickupInputFieldTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    class PickupInputFieldTap : AnalyticsEvent(Analytics.AddressSearch.Pickup.PickupInputFieldTap)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.PickupPinTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    class PickupPinTap : AnalyticsEvent(Analytics.ConfirmCategory.PickupPinTap)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PickupPreviewButtonShown",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    object PickupPreviewButtonShown : AnalyticsEvent(Analytics.PickupPreviewButtonShown)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.AddressSearch.Pickup.PickupSuggestionTap(source = source)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * The source string is forwarded unchanged; the replacement expression uses the named argument
     * source so the migrated call does not depend on parameter order.
     */
    class PickupSuggestionTap(source: String) : AnalyticsEvent(Analytics.AddressSearch.Pickup.PickupSuggestionTap(source))

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PickupTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    class PickupTap : AnalyticsEvent(Analytics.PickupTap)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.BoltSubscriptionChoosePlanPage.PlusSubscribeTap(offerId = offerId)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    class PlusSubscribeTap(offerId: String) : AnalyticsEvent(Analytics.BoltSubscriptionChoosePlanPage.PlusSubscribeTap(offerId))

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.PlusTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    class PlusTap : AnalyticsEvent(Analytics.ConfirmCategory.PlusTap)

    /**
     * The replacement text is a multi-line string; the \n pieces keep the migrated call formatted
     * one argument per line, and it renames poiName to name and widens the three counts with
     * toLong().
     */
    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.Home.PointOfInterestTap(\n" +
                    "    placeId = placeId,\n" +
                    "    name = poiName,\n" +
                    "    latitude = latitude,\n" +
                    "    longitude = longitude,\n" +
                    "    taxiVehiclesAmount = taxiVehiclesAmount.toLong(),\n" +
                    "    rentalsAmount = rentalsAmount.toLong(),\n" +
                    "    carsharingVehiclesAmount = carsharingVehiclesAmount.toLong(),\n" +
                    ")",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * Arguments are passed by name, so their order here differs from the constructor without
     * changing meaning. placeId is nullable and is passed on as is, so a point of interest without
     * an id still produces an event.
     */
    class PointOfInterestTap(
        placeId: String?,
        poiName: String,
        latitude: Double,
        longitude: Double,
        taxiVehiclesAmount: Int,
        rentalsAmount: Int,
        carsharingVehiclesAmount: Int
    ) : AnalyticsEvent(
        Analytics.Home.PointOfInterestTap(
            carsharingVehiclesAmount = carsharingVehiclesAmount.toLong(),
            latitude = latitude,
            longitude = longitude,
            name = poiName,
            placeId = placeId,
            rentalsAmount = rentalsAmount.toLong(),
            taxiVehiclesAmount = taxiVehiclesAmount.toLong()
        )
    )

    /**
     * Only throwable.toString() is stored, which is the exception's class name followed by ": "
     * and its message when one exists, for example "java.io.IOException: timeout". The stack trace
     * is not kept, and the event holds a String rather than the Throwable itself.
     */
    @Deprecated(replaceWith = ReplaceWith(""), message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class PreOrderMonitorError(throwable: Throwable) : AnalyticsEvent("Preorder Monitor Error", listOf("error" to throwable.toString()))

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.Common.PreciseLocationToggleTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    class PreciseLocationToggleTap : AnalyticsEvent(Analytics.Common.PreciseLocationToggleTap)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.NewTips.PredefinedNewTipTap(tipIndex = tipIndex.toLong())",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * tipIndex is forwarded as an Int; the replacement converts it with toLong() when migrating to
     * the Analytics call.
     */
    class PredefinedNewTipTap(tipIndex: Int) : AnalyticsEvent(Analytics.NewTips.PredefinedNewTipTap(tipIndex.toLong()))

    /**
     * A second closed sub-hierarchy: the private constructor limits subclasses to the types nested
     * inside it, and it overrides name and additionalParameters so the values passed by ItemTapped
     * and Shown become this event's properties.
     */
    @Deprecated(replaceWith = ReplaceWith(""), message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    abstract class PredictionActionBottomSheet private constructor(
        override val name: String,
        override val additionalParameters: List<Pair<String, Serializable>> = emptyList(),
    ) : AnalyticsEvent(name, additionalParameters) {

        // Reports a single parameter keyed "type" whose value is the lowercase string of the
        // chosen ItemType, for example ItemType.WORK gives "type" to "work".
        @Deprecated(replaceWith = ReplaceWith(""), message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class ItemTapped(
            type: ItemType,
        ) : PredictionActionBottomSheet("Prediction Action Bottom Sheet Item Tapped", listOf("type" to type.value))

        // Uses the default empty parameter list, so it carries only its name.
        @Deprecated(replaceWith = ReplaceWith(""), message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object Shown : PredictionActionBottomSheet("Prediction Choose on Map Shown")

        // Only the value string is placed in the event parameters, so these strings are the
        // reported data for ItemTapped.
        enum class ItemType(val value: String) : Serializable {
            HOME("home"),
            WORK("work"),
            CUSTOM("custom")
        }
    }

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.Favorites.Predication.SearchOnMap.PredictionChooseOnMapShown",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    object PredictionChooseOnMapShown : AnalyticsEvent(Analytics.Favorites.Predication.SearchOnMap.PredictionChooseOnMapShown)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.Favorites.Predication.PredictionFlowInterrupted",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    object PredictionFlowInterrupted : AnalyticsEvent(Analytics.Favorites.Predication.PredictionFlowInterrupted)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PrivacyConsentsCategoriesAlertDiscardTapped",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * The object's name ends in Tap while the Analytics member it wraps ends in Tapped; the
     * ReplaceWith points to the Analytics spelling.
     */
    object PrivacyConsentsCategoriesAlertDiscardTap : AnalyticsEvent(Analytics.PrivacyConsentsCategoriesAlertDiscardTapped)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PrivacyConsentsCategoriesAlertSaveTapped",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    object PrivacyConsentsCategoriesAlertSaveTap : AnalyticsEvent(Analytics.PrivacyConsentsCategoriesAlertSaveTapped)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PrivacyConsents.Categories.PrivacyConsentsCategoriesScreenSaveTapped",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    object PrivacyConsentsCategoriesScreenSaveTap : AnalyticsEvent(Analytics.PrivacyConsents.Categories.PrivacyConsentsCategoriesScreenSaveTapped)

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PrivacyConsents.Categories.PrivacyConsentsCategoriesScreenSeeDetailsTapped(category = category, value = value)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * Both arguments are forwarded positionally as category then value, the same order as this
     * constructor, and the replacement uses named arguments for the same mapping.
     */
    class PrivacyConsentsCategoriesScreenSeeDetailsTap(
        category: String,
        value: Boolean
    ) : AnalyticsEvent(Analytics.PrivacyConsents.Categories.PrivacyConsentsCategoriesScreenSeeDetailsTapped(category, value))

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PrivacyConsents.Categories.PrivacyConsentsCategoriesScreenToggled(category = category, value = value)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * Same category and value shape as the see-details event, but wrapping the toggled Analytics
     * event; value is the Boolean passed by the caller.
     */
    class PrivacyConsentsCategoriesScreenToggle(
        category: String,
        value: Boolean
    ) : AnalyticsEvent(Analytics.PrivacyConsents.Categories.PrivacyConsentsCategoriesScreenToggled(category, value))

    @Deprecated(
        replaceWith = ReplaceWith(
            "Analytics.PrivacyConsents.Details.PrivacyConsentsDetailsScreenEnableAllTapped(category = category, value = value)",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        ),
        message = "Use generated Analytics class"
    )
    /**
     * Forwards category and value positionally to the details-screen enable-all event.
     */
    class PrivacyConsentsDetailsScreenEnableAllTap(
        category: String,
        value: Boolean
    ) : AnalyticsEvent(Analytics.PrivacyConsents.Details.PrivacyConsentsDetailsScreenEnableAllTapped(category, value))


    @Deprecated(message = "Use generated Analytics class", ReplaceWith(
        "Analytics.PrivacyConsents.Details.PrivacyConsentsDetailsScreenServiceToggled(\n" +
                "    category = category,\n" +
                "    value = value,\n" +
                "    type = provider,\n" +
                ")", imports = ["eu.mirivo.client.analytics.Analytics"]))
    /**
     * The provider argument is forwarded as the generated event's type, and the ReplaceWith
     * expression does the same renaming, so a migrated call keeps the same value in that slot.
     */
    class PrivacyConsentsDetailsScreenServiceToggle(
        category: String,
        provider: String,
        value: Boolean,
    ) : AnalyticsEvent(Analytics.PrivacyConsents.Details.PrivacyConsentsDetailsScreenServiceToggled(
        category = category,
        type = provider,
        value = value,
    ))

    @Deprecated(message = "Use generated Analytics class", ReplaceWith(
        "Analytics.PrivacyConsents.Modal.PrivacyConsentsModalScreenCloseTapped",
        imports = ["eu.mirivo.client.analytics.Analytics"]
    ))
    /**
     * Takes no arguments, so a single shared object stands for every occurrence of this event.
     */
    object PrivacyConsentsModalScreenCloseTapped : AnalyticsEvent(Analytics.PrivacyConsents.Modal.PrivacyConsentsModalScreenCloseTapped)

    /**
     * Profile re-declares name and additionalParameters as overrides and forwards the same values
     * to the base constructor, so the base and the override read identical values; names here are
     * free text with spaces rather than generated identifiers.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    sealed class Profile(
        override val name: String,
        override val additionalParameters: List<Pair<String, Serializable?>> = emptyList(),
    ) : AnalyticsEvent(name, additionalParameters) {

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object CommunicationPreferencesScreenTap : Profile(name = "Communication Preferences Screen Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object DeleteAccountTap : Profile(name = "Delete Account Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object EmailEditScreenTap : Profile(name = "Email Edit Screen Tap")

        /**
         * Parameters come from the enums' value strings, so WORK with PROFILE yields type "work"
         * and flow "profile".
         */
        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class FavoriteAddressDeleted(type: FavoriteAddressEventType, flow: FavoriteAddressEventFlow) :
            Profile(name = "Favorite Address Deleted", listOf("type" to type.value, "flow" to flow.value))

        /**
         * The lower-case value string, not the enum constant name, is what ends up in event
         * parameters.
         */
        enum class FavoriteAddressEventType(val value: String) : Serializable {
            HOME("home"),
            WORK("work"),
            CUSTOM("custom")
        }

        /**
         * HOME here and HOME in the type enum share the string "home" but are sent under different
         * keys, flow versus type.
         */
        enum class FavoriteAddressEventFlow(val value: String) : Serializable {
            PROFILE("profile"),
            PREDICTION("prediction"),
            CATEGORIES("categories"),
            HOME("home")
        }

        /**
         * Reason tells an add flow from an update flow and is sent under the key "reason".
         */
        enum class FavoriteAddressEventReason(val value: String) : Serializable {
            ADD("add"),
            UPDATE("update")
        }

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class FavoriteAddressLocationConfirmed(
            type: FavoriteAddressEventType,
            reason: FavoriteAddressEventReason,
            flow: FavoriteAddressEventFlow,
        ) : Profile(name = "Favorite Address Location Confirmed", listOf("type" to type.value, "reason" to reason.value, "flow" to flow.value))

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class FavoriteAddressNameAndIconClosedByUser(flow: FavoriteAddressEventFlow) :
            Profile(name = "Favorite Address Name and Icon Closed by User", listOf("flow" to flow.value))

        /**
         * Type is always CUSTOM's "custom" rather than an argument, so reason UPDATE with flow
         * CATEGORIES yields type custom, reason update, flow categories.
         */
        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class FavoriteAddressNameAndIconConfirmed(reason: FavoriteAddressEventReason, flow: FavoriteAddressEventFlow) :
            Profile(
                name = "Favorite Address Name and Icon Confirmed",
                listOf("type" to FavoriteAddressEventType.CUSTOM.value, "reason" to reason.value, "flow" to flow.value)
            )

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class FavoriteAddressNameAndIconOpened(flow: FavoriteAddressEventFlow) :
            Profile(name = "Favorite Address Name and Icon Opened", listOf("flow" to flow.value))

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class FavoriteAddressTap(type: FavoriteAddressEventType, reason: FavoriteAddressEventReason, flow: FavoriteAddressEventFlow) :
            Profile(name = "Favorite Address Tap", listOf("type" to type.value, "reason" to reason.value, "flow" to flow.value))

        /**
         * The sent name is "Language Change" rather than a tap, with the raw id under the key
         * language_id.
         */
        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class LanguageItemTap(languageId: String) : Profile(name = "Language Change", listOf("language_id" to languageId))

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object LanguageScreenTap : Profile(name = "Language Screen Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object LanguageSearchTap : Profile(name = "Language Search Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object LogOutTap : Profile(name = "Logout Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object LogoutConfirmTap : Profile(name = "Logout Confirm Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class ProfileActionExecuted(id: String) : Profile(name = "Profile Action Executed", listOf("id" to id))

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object ProfileEditScreenTap : Profile(name = "Profile Edit Screen Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class ProfileSubscreenClosed(subscreenId: String) : Profile(name = "Profile Subscreen Closed", listOf("subscreen_id" to subscreenId))

        /**
         * The Boolean is boxed when stored, which satisfies the Serializable value type of the
         * parameter list.
         */
        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class ReportSwitchTap(enabled: Boolean) : Profile(name = "Report Button Switch Tap", listOf("enabled" to enabled))

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object SubscriptionsTap : Profile(name = "Subscriptions Button Tap")

        /**
         * Unlike the other enums, values are capitalized phrases and the enum is not Serializable;
         * only its value string is stored in the event.
         */
        enum class RiderRatingSource(val value: String) {
            SIDE_MENU("Side menu"),
            PROFILE("Profile")
        }

        /**
         * The parsed number is clamped into the 0.0 to 5.0 range, so "6" is reported as 5.0 and
         * "-2" as 0.0; a string with no leading number makes parse throw ParseException out of
         * this constructor, and trailing text after the number is ignored. Keys here are
         * capitalized, unlike other Profile events.
         */
        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class UserRatingTap(source: RiderRatingSource, rating: String) : Profile(name = "User Rating Tap", listOf(
            "Source" to source.value,
            //required to support locale variations of point separator (dot or comma), depending on current locale
            "Rating" to NumberFormat.getInstance().parse(rating)
                ?.toDouble()
                ?.coerceIn(RATING_MIN, RATING_MAX)
        )) {
            /**
             * Bounds used only by coerceIn above; the companion is private, so they are not
             * visible outside UserRatingTap.
             */
            private companion object {
                private const val RATING_MIN = 0.0
                private const val RATING_MAX = 5.0
            }
        }

        /**
         * The integer-only instance stops at the decimal separator, so "12.7" in a dot-decimal
         * locale is stored as 12; unlike the rating there is no clamping, and a non-numeric string
         * throws ParseException during construction.
         */
        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        class UserRidesTap(source: RiderRatingSource, rides: String) : Profile(
            name = "User Rides Tap", additionalParameters = listOf("Source" to source.value, "Rides" to NumberFormat.getIntegerInstance().parse(rides))
        )

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object VerifyEmailButtonTap : Profile(name = "Verify Email Button Tap")

        @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
        object VerifyEmailTextButtonTap : Profile(name = "Verify Email Text Button Tap")
    }

    @Deprecated(message = "Use generated Analytics class", ReplaceWith(
        "Analytics.Profile.Editing.ProfileEditingRiderPhotoAdditionalActionTap(hasPhoto = hasPhoto, index = index.toLong())",
        imports = ["eu.mirivo.client.analytics.Analytics"]
    ))
    /**
     * The Int index is widened to Long because the generated event takes a Long, and the
     * ReplaceWith hint applies the same toLong conversion.
     */
    class ProfileEditingRiderPhotoAdditionalActionTap(
        hasPhoto: Boolean,
        index: Int,
    ) : AnalyticsEvent(Analytics.Profile.Editing.ProfileEditingRiderPhotoAdditionalActionTap(
        hasPhoto = hasPhoto,
        index = index.toLong(),
    ))

    @Deprecated(message = "Use generated Analytics class", ReplaceWith(
        "Analytics.Profile.Editing.ProfileEditingRiderPhotoTap(hasPhoto = hasPhoto)",
        imports = ["eu.mirivo.client.analytics.Analytics"]
    ))
    /**
     * Only the hasPhoto flag is forwarded to the generated event.
     */
    class ProfileEditingRiderPhotoTap(
        hasPhoto: Boolean,
    ) : AnalyticsEvent(Analytics.Profile.Editing.ProfileEditingRiderPhotoTap(
        hasPhoto = hasPhoto,
    ))

    @Deprecated(message = "Use generated Analytics class", ReplaceWith(
        "Analytics.Profile.Editing.ProfileEditingSnackbarShown",
        imports = ["eu.mirivo.client.analytics.Analytics"]
    ))
    /**
     * Carries no parameters, so one shared object is enough.
     */
    object ProfileEditingSnackbarShown : AnalyticsEvent(Analytics.Profile.Editing.ProfileEditingSnackbarShown)

    /**
     * A null list is sent as an empty one, and the items are copied into an ArrayList, which is
     * Serializable and so fits the parameter value type; the copy also means later changes to the
     * caller's list do not alter the event.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class ProfileLoaded(items: List<String>?) : AnalyticsEvent(
        name = "Profile Loaded",
        additionalParameters = listOf("items" to ArrayList(items ?: emptyList())),
    )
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

    /**
     * On quick fix, the IDE replaces the call with the ReplaceWith expression. The imports entry
     * makes it add the Analytics import so the rewritten code compiles.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Favorites.SearchOnMapTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * A plain class, not a data class or object, so every construction is a new instance, and two
     * events with the same name are not equal under equals.
     */
    class SearchOnMapTap : AnalyticsEvent(Analytics.Favorites.SearchOnMapTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ConfirmCategory.SearchAgainTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class SearchAgainTap : AnalyticsEvent(Analytics.ConfirmCategory.SearchAgainTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScheduledRidesTripScreenTapped",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * As an object it is initialized once, on first access, so the generated event it copies from
     * is built only a single time and then reused.
     */
    object ScheduledRidesTripScreenTapped : AnalyticsEvent(Analytics.ScheduledRidesTripScreenTapped) {
        // Keeps the singleton instance after deserialization
        private fun readResolve(): Any = ScheduledRidesTripScreenTapped
    }

    // region Scooters

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersTakePhotoTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersTakePhotoTap : AnalyticsEvent(Analytics.ScootersTakePhotoTap)

    /**
     * The suggested replacement uses named arguments, so its order does not have to match the
     * generated constructor.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScooterFinishRideDialogButtonTap(confirmationKey = confirmationKey, action = actionName)",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * Forwards actionName first and confirmationKey second by position, so this order must match
     * the generated constructor's parameter order. Swapping them would still compile, because both
     * are strings.
     */
    class ScooterFinishRideConfirmationDialogButtonTap(
        confirmationKey: String?,
        actionName: String,
    ) : AnalyticsEvent(
            Analytics.ScooterFinishRideDialogButtonTap(actionName, confirmationKey),
        )

    @Deprecated(
        "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScooterTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScooterTap : AnalyticsEvent(Analytics.ScooterTap)

    /**
     * No ReplaceWith is given, so the IDE offers no automatic rewrite and callers must be changed
     * by hand.
     */
    @Deprecated(
        "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Builds the event directly instead of copying a generated one. Properties keep insertion
     * order: "Story id" first, then "Position". For example, storyId "s1" with RECENT_UPDATES
     * yields [("Story id","s1"), ("Position","story slider")].
     */
    class ScooterSafetyToolkitStoryTap(storyId: String, source: Source) : AnalyticsEvent(
        name = "Scooter Safety Toolkit Story Tap",
        additionalParameters = listOf(
            "Story id" to storyId,
            "Position" to source.value,
        ),
    ) {
        // Only value is sent as the Position property. Renaming a constant changes nothing
        // reported, but editing its string does.
        enum class Source(val value: String) {
            RECENT_UPDATES("story slider"),
            SECTIONS_LIST("list"),
        }
    }

    @Deprecated(
        "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.QRCodeManualEntry.ScootersScannerQRTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersScannerQRTap : AnalyticsEvent(Analytics.QRCodeManualEntry.ScootersScannerQRTap)

    /**
     * Uses the short positional ReplaceWith form: the first argument is the expression, and the
     * rest are imports.
     */
    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ScooterParkingValidationResultDelay", "eu.mirivo.client.analytics.Analytics"))
    class ScooterParkingValidationDelay : AnalyticsEvent(Analytics.ScooterParkingValidationResultDelay)

    /**
     * The expression is joined with "\n", so the suggested call is inserted across several lines,
     * one named argument per line.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.RetakeScooterPhotoDueToErrorTap(\n" +
                "errorCode = errorCode?.toLong(),\n" +
                "errorMessage = message,\n" +
                "displayMessage = displayedMessage,\n" +
                ")",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * errorCode is widened to Long, keeping null as null: 413 becomes 413L. Arguments go in by
     * position as displayedMessage, code, message, so that order must match the generated
     * constructor. The two string parameters could be swapped without a compile error.
     */
    class ScooterRetakeParkingPhotoDueToError(
        errorCode: Int?,
        message: String,
        displayedMessage: String,
    ) : AnalyticsEvent(
            Analytics.RetakeScooterPhotoDueToErrorTap(displayedMessage, errorCode?.toLong(), message),
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.RetryUploadingPhotoDueToErrorTap(\n" +
                "errorCode = errorCode?.toLong(),\n" +
                "errorMessage = message,\n" +
                "displayMessage = displayedMessage,\n" +
                ")",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * Same shape and argument order as the retake event above, only with a different generated
     * event. Keep the two in step when changing parameters.
     */
    class ScooterRetryParkingPhotoDueToError(
        errorCode: Int?,
        message: String,
        displayedMessage: String,
    ) : AnalyticsEvent(
            Analytics.RetryUploadingPhotoDueToErrorTap(displayedMessage, errorCode?.toLong(), message),
        )


    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersScannerIDFieldTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersScannerIDFieldTap : AnalyticsEvent(Analytics.ScootersScannerIDFieldTap)


    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.QRCodeScanner.ScootersScannerFlashlightTap",
             imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * Like the other parameterless events, it copies everything from the generated event and adds
     * nothing.
     */
    class ScootersScannerFlashlightTap : AnalyticsEvent(Analytics.QRCodeScanner.ScootersScannerFlashlightTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersScannerIDDetailsPreview",
             imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersScannerIDDetailsPreview : AnalyticsEvent(Analytics.ScootersScannerIDDetailsPreview)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SideMenu.SidemenuRidehailingTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * The class name and its replacement differ in capitalization ("RideHailing" vs
     * "Ridehailing"), so search for both spellings when migrating.
     */
    class ScootersSidemenuRideHailingTap : AnalyticsEvent(Analytics.SideMenu.SidemenuRidehailingTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SideMenu.ScootersSideMenuTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersSideMenuTap : AnalyticsEvent(Analytics.SideMenu.ScootersSideMenuTap)


    // region: issue reporting

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ReportIssueCategories.ScooterIssueListTap(categorySelected = category)",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * The single argument becomes the categorySelected value of the generated event, as the
     * ReplaceWith named argument shows.
     */
    class ScooterIssueListTap(category: String) : AnalyticsEvent(
        Analytics.ReportIssueCategories.ScooterIssueListTap(category),
    )

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueReportDetails.ScooterIssueAddPhotoTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueAddPhotoTap : AnalyticsEvent(Analytics.ReportIssueReportDetails.ScooterIssueAddPhotoTap)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueReportDetails.ScooterIssueAddScooterTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueAddScooterTap : AnalyticsEvent(Analytics.ReportIssueReportDetails.ScooterIssueAddScooterTap)

    /**
     * Named arguments in the ReplaceWith map category to categorySelected and isSelected to
     * selected.
     */
    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueReportDetails.ScooterIssueSpecificTap(categorySelected = category, selected = isSelected)", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueSpecificTap(
        category: String,
        isSelected: Boolean = true,
    ) : AnalyticsEvent(
            Analytics.ReportIssueReportDetails.ScooterIssueSpecificTap(category, isSelected),
        )

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueReportDetails.ScooterIssueSendTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueSendTap : AnalyticsEvent(Analytics.ReportIssueReportDetails.ScooterIssueSendTap)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ReportIssueComment.ScooterIssueCommentTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterIssueCommentTap : AnalyticsEvent(Analytics.ReportIssueComment.ScooterIssueCommentTap)
    // endregion

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersBirthdayConfirmEnabledTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersBirthdayConfirmEnabledTap : AnalyticsEvent(Analytics.ScootersBirthdayConfirmEnabledTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersBirthdayConfirmDisabledTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersBirthdayConfirmDisabledTap : AnalyticsEvent(Analytics.ScootersBirthdayConfirmDisabledTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScooterMarkerTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * The replacement's name drops the plural ("ScooterMarkerTap"), so searching by the old name
     * alone will not find migrated call sites.
     */
    class ScootersMarkerTap : AnalyticsEvent(Analytics.ScooterMarkerTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SubscriptionDetails.ScooterPassContinueTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScooterPassContinueTap : AnalyticsEvent(Analytics.SubscriptionDetails.ScooterPassContinueTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SubscriptionDetails.ScooterPassGetHelpTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScooterPassGetHelpTap : AnalyticsEvent(Analytics.SubscriptionDetails.ScooterPassGetHelpTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersRateRideFeedbackButtonTap(action = actionName)",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * actionName is the only data and is forwarded unchanged as the action value.
     */
    class ScootersRateRideFeedbackButtonTap(actionName: String) : AnalyticsEvent(
        Analytics.ScootersRateRideFeedbackButtonTap(actionName),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersParkingPhotoGuidelinesTap",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * Here the replacement adds the plural ("ScootersParkingPhotoGuidelinesTap") that the old
     * class name lacks.
     */
    class ScooterParkingPhotoGuidelinesTap : AnalyticsEvent(Analytics.ScootersParkingPhotoGuidelinesTap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ScootersFinishRideCaptureFailure",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    class ScootersFinishRideCaptureFailure : AnalyticsEvent(Analytics.ScootersFinishRideCaptureFailure)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.SubscriptionPrePurchaseDialog.ScooterPassPurchasePayTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterPassPurchasePayTap : AnalyticsEvent(Analytics.SubscriptionPrePurchaseDialog.ScooterPassPurchasePayTap)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.ScooterPassPurchaseFailTryAgainTap", "eu.mirivo.client.analytics.Analytics"))
    class ScooterPassPurchaseFailTryAgainTap : AnalyticsEvent(Analytics.ScooterPassPurchaseFailTryAgainTap)

    @Deprecated("Use generated Analytics class", replaceWith = ReplaceWith("Analytics.SubscriptionsList.ScooterPassListPassTap(passID = tappedPassId, currentPassID = currentPassId)", "eu.mirivo.client.analytics.Analytics"))
    class ScooterPassListPassTap(
        tappedPassId: Long,
        currentPassId: Long?,
    ) : AnalyticsEvent(
            Analytics.SubscriptionsList.ScooterPassListPassTap(currentPassId, tappedPassId),
        )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SafetyToolkit.ScooterSafetyToolkitPageTap(pageId = pageId)",
            imports = ["eu.mirivo.client.analytics.Analytics"],
        ),
    )
    /**
     * pageId is forwarded by position as the only argument of the generated safety toolkit event.
     */
    class ScooterSafetyToolkitPageTap(
        pageId: String,
    ) : AnalyticsEvent(
            Analytics.SafetyToolkit.ScooterSafetyToolkitPageTap(pageId),
        )

    // endregion // Scooters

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
        additionalParameters = listOf(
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
        additionalParameters = listOf(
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
        additionalParameters = listOf(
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
        additionalParameters = listOf(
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
    /**
     * Singleton that copies the Analytics geofence notification shown event.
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
        Analytics.GeofencingNotificaitons.UserGeoFenceNotificationShown,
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
        Analytics.UserGeoFenceRationaleAction(action),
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
        Analytics.UserGeoFenceRationaleShown,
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
        )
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
        Analytics.UserMigration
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
        Analytics.ExpenseNote.ExpenseNoteDoneTap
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
        Analytics.ExpenseNote.ExpenseNoteBackTap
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
        Analytics.MMVPSCameraBackButtonTap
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
        )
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
        Analytics.VerificationCameraAccessCloseTap(flowId = flowId, stepId = stepId)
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
        Analytics.SignIn.EnterPhoneNumber.VerificationChannelChange(channelID = channelId),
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
        Analytics.BoltSubscriptionPlusMain.ViewOffersTap(offerId, userStatus)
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
        Analytics.SideMenu.ViewProfileTap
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

        constructor(
            name: String,
            additionalParameters: List<Pair<String, Serializable?>>,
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
        Analytics.WhatsAppLearnMore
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
        Analytics.WhatsAppZeroTapOTPAutoFilled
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
        Analytics.WhatsAppZeroTapOTPInitiated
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
        Analytics.WhatsAppZeroTapOTPReceived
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
        Analytics.DeleteWorkProfile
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
        Analytics.WorkProfileSaveTap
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
        Analytics.WorkShortcutTap
    )
}
