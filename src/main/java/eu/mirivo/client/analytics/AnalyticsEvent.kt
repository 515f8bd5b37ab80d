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
import eu.mirivo.client.extensions.bundleOf
import java.io.Serializable
import java.util.concurrent.TimeUnit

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
    fun getParameters(): Bundle = bundleOf(AnalyticsType.ACTION.asProperty(), *additionalParameters.toTypedArray())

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
}
