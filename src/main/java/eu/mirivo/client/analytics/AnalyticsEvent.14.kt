/*
 * Defines a closed hierarchy of serializable analytics events, each carrying a name and an
 * optional list of key–value parameters. Most nested types are deprecated wrappers that pass a
 * value from the Analytics class to the base constructor; their ReplaceWith annotations let the
 * IDE rewrite each use site into the matching Analytics call and add its import. A few events
 * build their own string name and parameter list directly. Singleton events are objects, and
 * events that take arguments or need a fresh instance per use are classes.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

/**
 * The constructor is private, so only types nested in this class can extend it; a new event must
 * be declared here. Both properties are open so that a nested base such as
 * PredictionActionBottomSheet can override them. Parameters default to an empty list, and every
 * parameter value must be Serializable so the whole event stays serializable.
 */
abstract class AnalyticsEvent private constructor(
    open val name: String,
    open val additionalParameters: List<Pair<String, Serializable>> = emptyList()
) : Serializable {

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
        additionalParameters: List<Pair<String, Serializable>> = emptyList(),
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
    ) : AnalyticsEvent(Analytics.PickupDirections.PickupDirectionsDataLoaded(hasRoute, stepsCount))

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
            carsharingVehiclesAmount = carsharingVehiclesAmount,
            latitude = latitude,
            longitude = longitude,
            name = poiName,
            placeId = placeId,
            rentalsAmount = rentalsAmount,
            taxiVehiclesAmount = taxiVehiclesAmount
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
    class PredefinedNewTipTap(tipIndex: Int) : AnalyticsEvent(Analytics.NewTips.PredefinedNewTipTap(tipIndex))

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
}
