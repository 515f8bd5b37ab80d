/*
 * Defines the app's analytics events as a closed set of Serializable subclasses. Each subclass
 * fixes its event name and parameters in its super-constructor call, so callers only pick a
 * subclass and pass plain values. Some events build a name and a list of key–value pairs by hand.
 * Others hand a value from the generated Analytics class to the other super constructor.
 * Contact-option taps share ContactOptionTap, which turns a ContactOptionOrigin into a single
 * "origin" parameter.
 */
package eu.mirivo.client.analytics

import java.io.Serializable

/**
 * Because the class is sealed, all subclasses must sit in this package and module, so a when over
 * an event can be exhaustive. Because it is Serializable, every parameter value handed to the
 * super constructors has to be Serializable as well.
 */
sealed class AnalyticsEvent : Serializable {

    /**
     * The id is the human-readable text sent as the "origin" parameter value, not the enum
     * constant's name. For example, ACTIVE_ORDER_CHAT is reported as "Active Order chat".
     */
    enum class ContactOptionOrigin(
        val id: String,
    ) {
        ACTIVE_ORDER("Active Order"),
        ACTIVE_ORDER_CHAT("Active Order chat"),
        RATE_ORDER("Rate Order"),
        HISTORY("History"),
        PAID_WAIT_TIME_DETAILS("Paid Wait Time Details"),
        PICKUP_DIRECTIONS("Pickup Directions"),
        SUPPORT_WEB_VIEW("Support Web View"),
        ;
    }

    @Deprecated(
        message = "Mismatching analytics. Sync with iOS engineer and migrate to analytics spec",
    )
    /**
     * Base for taps on a contact option, such as chat. Subclasses supply only the event name and
     * either an origin or a ready-made parameter list.
     */
    abstract class ContactOptionTap : AnalyticsEvent {

        /**
         * Reduces the origin to exactly one parameter. For example, origin HISTORY gives the
         * parameters [("origin", "History")].
         */
        constructor(
            name: String,
            origin: ContactOptionOrigin,
        ) : super(
            name,
            listOf("origin" to origin.id)
        )

        /**
         * Passes the caller's pairs through unchanged, so no "origin" key is added unless the
         * caller includes one.
         */
        constructor(
            name: String,
            additionalParameters: List<Pair<String, Serializable>>,
        ) : super(
            name,
            additionalParameters
        )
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
            stopIndex = stopIndex,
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

}
