/*
 * Defines a sealed family of serializable analytics events, each carrying a name and an ordered
 * list of named parameter values. Most subclasses wrap an event from the generated Analytics class
 * through the copy constructor, so they report exactly that event's name and parameters. The rest
 * build their name and parameters from string literals. The Error branch gives its subclasses one
 * shared layout: "details" and "error" first, then any custom pairs. ReplaceWith on each wrapper
 * lets the IDE rewrite callers to the generated expression.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Being sealed, subclasses are confined to this package and module, so a when over AnalyticsEvent
 * can be exhaustive. Parameter values are Serializable? so the event as a whole can be serialized.
 * Null values are allowed, for example the error entry of Error.
 */
sealed class AnalyticsEvent(
    val name: String,
    val parameters: List<Pair<String, Serializable?>>
) : Serializable {
    /**
     * Copies the reference to the other event's parameter list rather than copying the list, so
     * the wrapper and the wrapped event share one list instance.
     */
    constructor(analyticsEvent: AnalyticsEvent) : this(
        name = analyticsEvent.name,
        parameters = analyticsEvent.parameters
    )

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
    ) : AnalyticsEvent(analyticsEvent = Analytics.ActiveOrder.BottomSheet.EditDestinationsTap(orderState = orderState))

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
    ) : AnalyticsEvent(analyticsEvent = Analytics.Profile.Editing.EditEmailTap(verified = verified))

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
    object EditNameTap : AnalyticsEvent(analyticsEvent = Analytics.Profile.Editing.EditNameTap)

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
    class EditPhoneNumberTap : AnalyticsEvent(analyticsEvent = Analytics.SignIn.SmsCode.EditPhoneNumberTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Profile.Editing.EditPhoneTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    object EditPhoneTap : AnalyticsEvent(analyticsEvent = Analytics.Profile.Editing.EditPhoneTap)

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
    object EditPickupSuggestedActionTap : AnalyticsEvent(analyticsEvent = Analytics.PickupLocationEditSuggestedActionTapped)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.ActiveOrder.ChangePickup.PickupLocationEditButtonTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    object EditPickupTap : AnalyticsEvent(analyticsEvent = Analytics.ActiveOrder.ChangePickup.PickupLocationEditButtonTap)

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
    ) : AnalyticsEvent(analyticsEvent = Analytics.ActiveOrder.BottomSheet.EditStopTap(orderState = orderState, isOnMap = isOnMap))

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.CompleteProfile.EmailButtonTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class EmailButtonTap : AnalyticsEvent(analyticsEvent = Analytics.SignIn.CompleteProfile.EmailButtonTap)

    /**
     * With channelId null the parameter list is empty. With "abc" it is [("Channel ID", "abc")].
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class EnabledContinueTap(channelId: String?) : AnalyticsEvent(
        name = "Enabled Continue Tap",
        parameters = if (channelId == null) emptyList() else listOf("Channel ID" to channelId)
    )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.EnterName.EnabledDoneTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class EnabledDoneTap : AnalyticsEvent(analyticsEvent = Analytics.SignIn.EnterName.EnabledDoneTap)

    /**
     * Extends VoipCallAction instead of AnalyticsEvent directly. The timestamp is taken when the
     * event is constructed, not when it is sent, and is truncated to whole seconds: 1700000500999
     * ms becomes 1700000500. The null ids are kept as entries with null values rather than
     * dropped.
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class EndCallTap(source: VoipCallAction.Source, orderId: Long?, cityId: Long?, callId: String?) : VoipCallAction(
        name = "End Call Tap",
        parameters = listOf(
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
    class EnterCodeBackTap : AnalyticsEvent(analyticsEvent = Analytics.SignIn.EnterCodeBackTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.EnterPhoneNumber.EnterPhoneNumberSetUpLaterTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class EnterPhoneNumberSetUpLaterTap : AnalyticsEvent(analyticsEvent = Analytics.EnterPhoneNumber.EnterPhoneNumberSetUpLaterTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Campaigns.EnterPromoCodeTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class EnterPromoCodeTap : AnalyticsEvent(analyticsEvent = Analytics.Campaigns.EnterPromoCodeTap)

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
    object EnterSanadId : AnalyticsEvent(analyticsEvent = Analytics.Profile.PersonalIdEditing.EnterSanadId)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Profile.PersonalIdEditing.EnterSanadIdButtonTapped",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    object EnterSanadIdButtonTapped : AnalyticsEvent(analyticsEvent = Analytics.Profile.PersonalIdEditing.EnterSanadIdButtonTapped)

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
    ) : AnalyticsEvent(analyticsEvent = Analytics.EnterSplitScreen(screenHeight = screenHeight.toLong(), screenWidth = screenWidth.toLong()))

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
        parameters = mutableListOf<Pair<String, Serializable?>>(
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
        analyticsEvent = Analytics.Common.ErrorDialog(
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
    object ExpenseCodeDismissTap : AnalyticsEvent(analyticsEvent = Analytics.ExpenseCodes.ExpenseCodeCloseTap)

    /**
     * type is kept as a property, and its display string is the only parameter: DROP_OFF reports
     * ("type", "Drop-Off").
     */
    @Deprecated(message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class ExternalSearchItemTapped(val type: SearchType) : AnalyticsEvent(
        name = "External Search Item Tapped",
        parameters = listOf("type" to type.value)
    )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SignIn.LoginWith.FacebookSigninTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class FacebookSigninTap : AnalyticsEvent(analyticsEvent = Analytics.SignIn.LoginWith.FacebookSigninTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Favorites.FavoriteSuggestionTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class FavoriteSuggestionTap : AnalyticsEvent(analyticsEvent = Analytics.Favorites.FavoriteSuggestionTap)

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
    class FoodDeliveryMapTap : AnalyticsEvent(analyticsEvent = Analytics.Common.MapFoodButtonTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.SideMenu.FoodSideMenuTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class FoodSideMenuTap : AnalyticsEvent(analyticsEvent = Analytics.SideMenu.FoodSideMenuTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Common.GPSLocationTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class GPSLocationTap : AnalyticsEvent(analyticsEvent = Analytics.Common.GPSLocationTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Campaigns.PromoCode.GetFreeRidesBannerTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class GetFreeRidesBannerTap : AnalyticsEvent(analyticsEvent = Analytics.Campaigns.PromoCode.GetFreeRidesBannerTap)

    @Suppress("DEPRECATION_ERROR")
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            expression = "Analytics.Campaigns.GetFreeRidesTap",
            imports = ["eu.mirivo.client.analytics.Analytics"]
        )
    )
    class GetFreeRidesTap : AnalyticsEvent(analyticsEvent = Analytics.Campaigns.GetFreeRidesTap)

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
    object GetReceiptTap : AnalyticsEvent(analyticsEvent = Analytics.RideHistoryDetails.GetReceipt.GetReceipt)

    /**
     * value is the exact string sent as the "type" parameter by ExternalSearchItemTapped; changing
     * it changes reported data, while renaming a constant does not.
     */
    enum class SearchType(val value: String) {
        PICK_UP("Pick-Up"),
        DROP_OFF("Drop-Off"),
        FAVORITES("Favorites"),
    }
}
