/*
 * Defines a closed set of analytics events, each carrying a name and an ordered list of key/value
 * parameters whose values must be Serializable or null so the whole event stays Serializable.
 * Deprecated wrapper events hand an instance of the matching generated Analytics event to the base
 * constructor, and their ReplaceWith hints let the IDE rewrite call sites to that generated class.
 * The Profile branch instead builds names and parameter lists by hand, turning enum arguments into
 * their string values and parsing numeric strings before attaching them. Constructing an event is
 * the only work done here; nothing in this code sends events.
 */
package eu.mirivo.client.analytics

import java.io.Serializable
import java.text.NumberFormat
import kotlin.Deprecated
import kotlin.ranges.coerceIn
import kotlin.ReplaceWith

/**
 * Parameters keep insertion order, so keys appear in the order each subclass lists them, and
 * events without parameters share the empty default list.
 */
@Suppress("LongMethod", "LargeClass", "TooManyFunctions")
sealed class AnalyticsEvent(
    open val name: String,
    open val additionalParameters: List<Pair<String, Serializable?>> = emptyList(),
) : Serializable {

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
}
