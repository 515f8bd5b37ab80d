/*
 * Turns an app screen into an analytics record made of a name and an ordered list of Serializable
 * parameters, and converts that record into an Android Bundle whose first entry marks it as a
 * screen event. Most subclasses pass a ready Analytics screen to the secondary constructor, which
 * takes over its name and parameter list, so what gets reported is decided by that screen. A
 * smaller group builds its own fixed name and parameter list from small nested sealed types and
 * enums, turning each input into a string, boolean, number, list or other Serializable value.
 * Callers construct a subclass and then read parameters; no call order is required. The base class
 * and every parameter value must be Serializable, so a whole screen can pass through Java
 * serialization.
 */
package eu.mirivo.client.analytics

import android.os.Bundle
import eu.mirivo.client.extensions.bundleOf
import java.io.Serializable

/**
 * Base record for every screen. name is the event name, and additionalParameters is an ordered
 * list of key-value pairs. The list defaults to empty, so a screen without extras produces a
 * bundle that holds only the screen-type entry. Values are typed Serializable? so a key can carry
 * null, as modal_id does for a regular screen. The list keeps the order in which a subclass builds
 * it. Only Serializable values compile here, so a new parameter of a plain type must first be
 * converted, for example to a String or an ArrayList.
 */
sealed class AnalyticsScreen(
    val name: String,
    val additionalParameters: List<Pair<String, Serializable?>> = emptyList(),
) : Serializable {
    // Takes over the name and parameters of a generated screen
    constructor(event: AnalyticsScreen) : this(event.name, event.additionalParameters)

    /**
     * Rebuilt on every read rather than cached. arrayOf creates a one-element array holding the
     * screen-type property. The + operator appends each pair of additionalParameters in list order
     * and returns a new array, which is spread into bundleOf. For example, AddCard(Type.Regular)
     * gives three entries in this order: the screen-type marker, "type" to "regular", and
     * "modal_id" to null. name itself is not put into the bundle here and has to be read from the
     * name property. Serializable? pairs fit the Pair<String, Any?> array because Pair is
     * covariant.
     */
    val parameters: Bundle
        get() = bundleOf(*(arrayOf<Pair<String, Any?>>(AnalyticsType.SCREEN.asProperty()) + additionalParameters))

    /**
     * A plain class rather than an object, so each construction creates a new instance compared by
     * identity. It adds nothing to the Analytics screen it wraps, so its name and parameters are
     * exactly those of that screen.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.About", "eu.mirivo.client.analytics.Analytics"),
    )
    class About : AnalyticsScreen(Analytics.About)

    /**
     * The reported name comes from the wrapped Analytics screen and not from this class name, so
     * renaming the class leaves the reported data unchanged.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SignIn.AccountArchivalPrevention.AccountArchival",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class AccountArchival : AnalyticsScreen(Analytics.SignIn.AccountArchivalPrevention.AccountArchival)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SignIn.AccountArchivalPrevention.BottomSheet.AccountArchivalSendCode",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class AccountArchivalSendCode : AnalyticsScreen(Analytics.SignIn.AccountArchivalPrevention.BottomSheet.AccountArchivalSendCode)

    /**
     * The two values are passed positionally and in the opposite order from this constructor,
     * isPickupCodePresent first. One is a Boolean and the other a String, so the compiler would
     * reject a swap, which proves the target takes the Boolean first. The ReplaceWith text uses
     * named arguments, so callers who migrate do not depend on that order.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            """
                Analytics.ActiveOrder.BottomSheet.ActiveOrderBottomSheet(
                    orderState = orderState,
                    isPickupCodePresent = isPickupCodePresent,
                )
            """,
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class ActiveOrderBottomSheet(
        orderState: String,
        isPickupCodePresent: Boolean,
    ) : AnalyticsScreen(Analytics.ActiveOrder.BottomSheet.ActiveOrderBottomSheet(isPickupCodePresent, orderState))

    /**
     * Builds its own record named "Add Card" instead of wrapping an Analytics screen. "type" is
     * the Type name, either "regular" or "modal". "modal_id" comes from a safe cast, so it is null
     * for Regular and for Modal(null). For example, Modal("promo") gives "modal" and "promo". Both
     * keys are always present in the list, even when the id is null.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class AddCard(screenType: Type) : AnalyticsScreen(
        name = "Add Card",
        additionalParameters = listOf(
            "type" to screenType.name,
            "modal_id" to (screenType as? Type.Modal)?.modalId,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddPaymentMethods", "eu.mirivo.client.analytics.Analytics"),
    )
    class AddPaymentMethods : AnalyticsScreen(Analytics.AddPaymentMethods)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.BoltSubscriptionAllBenefitsPage.AllBenefitsPage",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class AllBenefitsPage : AnalyticsScreen(Analytics.BoltSubscriptionAllBenefitsPage.AllBenefitsPage)

    /**
     * An object, so one shared instance serves every reference. The wrapped Analytics value is
     * read once, when the object is first initialised, and the name and list then stay fixed for
     * the rest of the process.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AppRating", "eu.mirivo.client.analytics.Analytics"),
    )
    object AppRating : AnalyticsScreen(Analytics.AppRating)

    /**
     * Reports origin.value under "origin" and recordingState?.value under "recording_state". When
     * no recording state is given, the "recording_state" pair is still added to the list, with a
     * null value, so the key set stays the same in every state.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class AudioRecording(
        origin: AudioRecordingScreenOrigin,
        recordingState: AudioRecordingSate?,
    ) : AnalyticsScreen(
        name = "Audio Recording",
        additionalParameters = listOf(
            "origin" to origin.value,
            "recording_state" to recordingState?.value,
        ),
    ) {
        // Each object carries the label sent as recording_state. Being sealed, the set is limited
        // to these three, and a new state needs its own object and label. Changing a label string
        // changes the reported value.
        sealed class AudioRecordingSate(val value: String) : Serializable {
            object Initial : AudioRecordingSate("Initial")
            object InProgress : AudioRecordingSate("In Progress")
            object Paused : AudioRecordingSate("Paused")
        }

        // The label in value is what is reported under "origin", so the object names themselves
        // never reach the parameters.
        sealed class AudioRecordingScreenOrigin(val value: String) : Serializable {
            object SafetyToolkit : AudioRecordingScreenOrigin("Safety Toolkit")
            object ActiveOrder : AudioRecordingScreenOrigin("Active order")
        }
    }

    /**
     * Wraps a nested Analytics screen. Like the other no-argument wrappers, it adds no parameters
     * of its own.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.BoltSubscriptionPlusMain.BoltPlusMain",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class BoltPlusMain : AnalyticsScreen(Analytics.BoltSubscriptionPlusMain.BoltPlusMain)

    /**
     * An object, so the wrapped dialog screen is captured once and the same instance is reused for
     * every report.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.CalendarPermission.RejectedDialog.CalendarPermissionRejectedDialog",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    object CalendarPermissionRejectedDialog : AnalyticsScreen(Analytics.CalendarPermission.RejectedDialog.CalendarPermissionRejectedDialog)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.CalendarSuggestions.Preferences.DisableConfirmation.CalendarSuggestionsDisableConfirmation",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    object CalendarSuggestionsDisableConfirmation : AnalyticsScreen(Analytics.CalendarSuggestions.Preferences.DisableConfirmation.CalendarSuggestionsDisableConfirmation)

    /**
     * source is kept as a public property, so callers can read it after construction. Only
     * source.value is reported, under a single snake_case key.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class CalendarSuggestionsOnboarding(
        val source: Source
    ) : AnalyticsScreen(
        name = "Calendar Suggestions Onboarding",
        additionalParameters = listOf(
            "calendar_suggestions_onboarding_source" to source.value
        ),
    ) {
        // value, not the constant name, is the reported label. Renaming a constant leaves the data
        // unchanged, while editing a string changes it.
        enum class Source(val value: String) {
            HOME("Home"),
            PROFILE_BANNER("Profile Banner"),
            CALENDAR_SETTINGS("Calendar Settings")
        }
    }

    /**
     * The target takes named arguments, so its parameter order does not matter here. The two
     * Booleans cannot be confused with each other.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            """
                Analytics.CalendarSuggestions.Preferences.CalendarSuggestionsPreferences(
                    calendarSuggestionsEmptyState = isEmptyState,
                    calendarSuggestionsEnabled = isCalendarSuggestionsEnabled,
                )
            """,
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class CalendarSuggestionsPreferences(
        isEmptyState: Boolean,
        isCalendarSuggestionsEnabled: Boolean,
    ) : AnalyticsScreen(
        Analytics.CalendarSuggestions.Preferences.CalendarSuggestionsPreferences(
            calendarSuggestionsEmptyState = isEmptyState,
            calendarSuggestionsEnabled = isCalendarSuggestionsEnabled,
        )
    )

    /**
     * A new instance is made on every construction, but its content is always the same as the
     * wrapped Campaign screen.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Campaigns.Campaign", "eu.mirivo.client.analytics.Analytics"),
    )
    class Campaign : AnalyticsScreen(Analytics.Campaigns.Campaign)

    /**
     * campaignId and campaignType are both Strings passed positionally, so the compiler would
     * accept them in either order. The target's declared parameter order alone decides which field
     * each value lands in.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Campaigns.CampaignDetails(campaignId = campaignId, campaignType = campaignType)",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class CampaignDetails(campaignId: String, campaignType: String) : AnalyticsScreen(Analytics.Campaigns.CampaignDetails(campaignId, campaignType))

    /**
     * orderState is forwarded unchanged as the target's only argument. No check is made on its
     * content.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CancelOrderBottomSheet(orderState = orderState)", "eu.mirivo.client.analytics.Analytics"),
    )
    class CancelOrderBottomSheet(orderState: String) : AnalyticsScreen(Analytics.CancelOrderBottomSheet(orderState))

    /**
     * Same shape as CancelOrderBottomSheet: a single string forwarded to a separate popup screen.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CancelOrderPopup(orderState = orderState)", "eu.mirivo.client.analytics.Analytics"),
    )
    class CancelOrderPopup(orderState: String) : AnalyticsScreen(Analytics.CancelOrderPopup(orderState))

    /**
     * The class name differs from the wrapped screen, CategoryConfirmationShown. Reports carry the
     * wrapped screen's name.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmCategory.ConfirmationPopup.CategoryConfirmationShown",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    object CategoryConfirmation : AnalyticsScreen(Analytics.ConfirmCategory.ConfirmationPopup.CategoryConfirmationShown)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Chat", "eu.mirivo.client.analytics.Analytics"),
    )
    class Chat : AnalyticsScreen(Analytics.Chat)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.BoltSubscriptionChoosePlanPage.ChoosePlanPage",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class ChoosePlanPage : AnalyticsScreen(Analytics.BoltSubscriptionChoosePlanPage.ChoosePlanPage)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.CommunicationPreferences", "eu.mirivo.client.analytics.Analytics"),
    )
    class CommunicationPreferences : AnalyticsScreen(Analytics.CommunicationPreferences)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ConfirmCategory.ConfirmCategory", "eu.mirivo.client.analytics.Analytics"),
    )
    class ConfirmCategory : AnalyticsScreen(Analytics.ConfirmCategory.ConfirmCategory)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmDestinationLocationFinalPin.ConfirmDestinationLocationFinalPin",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class ConfirmDestinationLocationFinalPin : AnalyticsScreen(Analytics.ConfirmDestinationLocationFinalPin.ConfirmDestinationLocationFinalPin)

    /**
     * Wraps a screen nested under the Favorites search-on-map group. Nothing is added to it.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Favorites.SearchOnMap.ConfirmFavoriteLocation", "eu.mirivo.client.analytics.Analytics"),
    )
    class ConfirmFavoriteLocation : AnalyticsScreen(Analytics.Favorites.SearchOnMap.ConfirmFavoriteLocation)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ConfirmPickupLocationFinalPin.ConfirmPickupLocationFinalPin(isScheduledRide = isScheduledRide)",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    /**
     * The single Boolean is passed positionally to a target that takes one argument, so no
     * ordering question arises.
     */
    class ConfirmPickupLocationFinalPin(
        isScheduledRide: Boolean,
    ) : AnalyticsScreen(Analytics.ConfirmPickupLocationFinalPin.ConfirmPickupLocationFinalPin(isScheduledRide))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.PriceConformation.ConfirmPreOrderPrice", "eu.mirivo.client.analytics.Analytics"),
    )
    class ConfirmPreOrderPrice : AnalyticsScreen(Analytics.PriceConformation.ConfirmPreOrderPrice)

    /**
     * Stores the origin object itself rather than a derived string. This compiles only because
     * AnalyticsEvent.ContactOptionOrigin is Serializable, since Pair and List are covariant and
     * the list demands Serializable? values.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class ContactOptions(
        origin: AnalyticsEvent.ContactOptionOrigin,
    ) : AnalyticsScreen(
        name = "Contact options",
        additionalParameters = listOf(
            "origin" to origin,
        ),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Campaigns.Discounts", "eu.mirivo.client.analytics.Analytics"),
    )
    class Discounts : AnalyticsScreen(Analytics.Campaigns.Discounts)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveCancelReservation", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveCancelReservation : AnalyticsScreen(Analytics.DriveCancelReservation)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveConfirmPointOnMap", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveConfirmPointOnMap : AnalyticsScreen(Analytics.DriveConfirmPointOnMap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveDamageReport", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveDamageReport : AnalyticsScreen(Analytics.DriveDamageReport)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveDamageReportDescription", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveDamageReportDescription : AnalyticsScreen(Analytics.DriveDamageReportDescription)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveExtraChargeInfo", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveExtraChargeInfo : AnalyticsScreen(Analytics.DriveExtraChargeInfo)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveFinishRideConfirmation", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveFinishRideConfirmation : AnalyticsScreen(Analytics.DriveFinishRideConfirmation)

    /**
     * A data object: beyond being a singleton, it gets a readable toString and type-based equals.
     * Its analytics content is the same as a plain object wrapper.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveIntercityTripsDetails", "eu.mirivo.client.analytics.Analytics"),
    )
    data object DriveIntercityTripsDetails : AnalyticsScreen(Analytics.DriveIntercityTripsDetails)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveMap", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveMap : AnalyticsScreen(Analytics.DriveMap)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveOnboardingFirstOpen", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveOnboardingFirstOpen : AnalyticsScreen(Analytics.DriveOnboardingFirstOpen)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DrivePackageCalculator", "eu.mirivo.client.analytics.Analytics"),
    )
    object DrivePackageCalculator : AnalyticsScreen(Analytics.DrivePackageCalculator)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DrivePricingOptionDetails", "eu.mirivo.client.analytics.Analytics"),
    )
    object DrivePricingOptionDetails : AnalyticsScreen(Analytics.DrivePricingOptionDetails)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveRideFeedback", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveRideFeedback : AnalyticsScreen(Analytics.DriveRideFeedback)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveRideNegativeCustomFeedback", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveRideNegativeCustomFeedback : AnalyticsScreen(Analytics.DriveRideNegativeCustomFeedback)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveRideNegativeFeedback", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveRideNegativeFeedback : AnalyticsScreen(Analytics.DriveRideNegativeFeedback)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveScheduledOptionsList", "eu.mirivo.client.analytics.Analytics"),
    )
    data object DriveScheduledOptionsList : AnalyticsScreen(Analytics.DriveScheduledOptionsList)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveUpfrontPricingVehicleSelection", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveUpfrontPricingVehicleSelection : AnalyticsScreen(Analytics.DriveUpfrontPricingVehicleSelection)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVehicleCard", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveVehicleCard : AnalyticsScreen(Analytics.DriveVehicleCard)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVehicleInspection", "eu.mirivo.client.analytics.Analytics"),
    )
    data object DriveVehicleInspection : AnalyticsScreen(Analytics.DriveVehicleInspection)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVehicleInspectionDescription", "eu.mirivo.client.analytics.Analytics"),
    )
    data object DriveVehicleInspectionDescription : AnalyticsScreen(Analytics.DriveVehicleInspectionDescription)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVerificationAddress", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveVerificationAddress : AnalyticsScreen(Analytics.DriveVerificationAddress)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveVerificationTaxInfo", "eu.mirivo.client.analytics.Analytics"),
    )
    data object DriveVerificationTaxInfo : AnalyticsScreen(Analytics.DriveVerificationTaxInfo)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriveYourRoute", "eu.mirivo.client.analytics.Analytics"),
    )
    object DriveYourRoute : AnalyticsScreen(Analytics.DriveYourRoute)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ActiveOrder.DriverDetails.DriverDetails", "eu.mirivo.client.analytics.Analytics"),
    )
    class DriverDetails : AnalyticsScreen(Analytics.ActiveOrder.DriverDetails.DriverDetails)

    /**
     * type is forwarded as a String, with no mapping to a fixed set of values.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DynamicBottomSheet(type = type)", "eu.mirivo.client.analytics.Analytics"),
    )
    class DynamicBottomSheet(type: String) : AnalyticsScreen(Analytics.DynamicBottomSheet(type))

    /**
     * modalId is a Long here, unlike the String id held by Type.Modal. The two modal paths
     * therefore report ids of different types.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DynamicModal(modalId = modalId)", "eu.mirivo.client.analytics.Analytics"),
    )
    class DynamicModal(modalId: Long) : AnalyticsScreen(Analytics.DynamicModal(modalId))

    /**
     * Not deprecated, and the only free-form subclass: the caller chooses the name and the
     * parameters. params values are non-null Serializable. The list is accepted as the base's
     * List<Pair<String, Serializable?>> through covariance. When params is left out, only the
     * screen-type entry reaches the bundle.
     */
    class DynamicScreen(
        name: String,
        params: List<Pair<String, Serializable>> = emptyList(),
    ) : AnalyticsScreen(name, params)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.Favorites.EditFavoritePickup.SearchOnMap.EditFavoritePickupChooseOnMapScreen",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class EditFavoritePickupChooseOnMapScreen : AnalyticsScreen(Analytics.Favorites.EditFavoritePickup.SearchOnMap.EditFavoritePickupChooseOnMapScreen)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Profile.Editing.EditProfile", "eu.mirivo.client.analytics.Analytics"),
    )
    object EditProfile : AnalyticsScreen(Analytics.Profile.Editing.EditProfile)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.EnterEmail.EnterEmail", "eu.mirivo.client.analytics.Analytics"),
    )
    class EnterEmail : AnalyticsScreen(Analytics.SignIn.EnterEmail.EnterEmail)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.EnterName.EnterName", "eu.mirivo.client.analytics.Analytics"),
    )
    class EnterName : AnalyticsScreen(Analytics.SignIn.EnterName.EnterName)

    /**
     * The keys use spaces and capitals rather than snake_case. whatsAppInstalled defaults to
     * false, so leaving it out reports false rather than dropping the key. The verification
     * channel id may be null and is still added as a pair. The Boolean becomes a boxed
     * java.lang.Boolean, which is Serializable.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class EnterPhoneNumber(
        preselectedVerificationChannelId: String?,
        flow: Flow,
        whatsAppInstalled: Boolean = false,
    ) : AnalyticsScreen(
        name = "Enter Phone Number",
        additionalParameters = listOf(
            "Flow" to flow.name,
            "Preselected Verification Channel ID" to preselectedVerificationChannelId,
            "WhatsApp Installed" to whatsAppInstalled,
        ),
    ) {
        // Only the name string is reported under "Flow". The data objects give readable toString
        // and equals.
        sealed class Flow(val name: String) : Serializable {
            data object Auth : Flow("Auth")
            data object Phoneless : Flow("Phoneless")
            data object Profile : Flow("Profile")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Campaigns.PromoCode.EnterPromoCode", "eu.mirivo.client.analytics.Analytics"),
    )
    class EnterPromoCode : AnalyticsScreen(Analytics.Campaigns.PromoCode.EnterPromoCode)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ExpenseCodes.ChooseExpenseCode", "eu.mirivo.client.analytics.Analytics"),
    )
    object ExpenseCode : AnalyticsScreen(Analytics.ExpenseCodes.ChooseExpenseCode)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.FeatureFlagsDetails", "eu.mirivo.client.analytics.Analytics"),
    )
    object FeatureFlagsDetails : AnalyticsScreen(Analytics.FeatureFlagsDetails)

    /**
     * flow is forwarded as a plain String, so its allowed values depend only on callers.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ImagePreview.ImagePreviewScreen(flow = flow)", "eu.mirivo.client.analytics.Analytics"),
    )
    class ImagePreviewScreen(flow: String) : AnalyticsScreen(Analytics.ImagePreview.ImagePreviewScreen(flow))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ActiveOrder.LiveLocation.LiveLocationDescription", "eu.mirivo.client.analytics.Analytics"),
    )
    object LiveLocationDescription : AnalyticsScreen(Analytics.ActiveOrder.LiveLocation.LiveLocationDescription)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.LocationDisabled", "eu.mirivo.client.analytics.Analytics"),
    )
    class LocationDisabled : AnalyticsScreen(Analytics.LocationDisabled)

    /**
     * Although the class name mentions adding a destination, it reports the
     * EnterMMDestinationScreen screen.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.EnterMMDestinationScreen", "eu.mirivo.client.analytics.Analytics"),
    )
    class MicromobilityAddDestinationScreen : AnalyticsScreen(Analytics.EnterMMDestinationScreen)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DestinationInNoParkingZoneScreen", "eu.mirivo.client.analytics.Analytics"),
    )
    /**
     * Reports DestinationInNoParkingZoneScreen. The class name does not match the reported screen
     * name, so search by the Analytics name when tracing events.
     */
    class MicromobilityDropoffMapScreen : AnalyticsScreen(Analytics.DestinationInNoParkingZoneScreen)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMNoLocationBottomSheet", "eu.mirivo.client.analytics.Analytics"),
    )
    class MicromobilityNoLocationBottomSheet : AnalyticsScreen(Analytics.MMNoLocationBottomSheet)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMAllowLocationPopup", "eu.mirivo.client.analytics.Analytics"),
    )
    class MicromobilityNoLocationPopup : AnalyticsScreen(Analytics.MMAllowLocationPopup)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ModifyParkingSpotLocationScreen", "eu.mirivo.client.analytics.Analytics"),
    )
    class MicromobilityParkingSpotSearchOnMap : AnalyticsScreen(Analytics.ModifyParkingSpotLocationScreen)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ModifyPickupLocationScreen", "eu.mirivo.client.analytics.Analytics"),
    )
    class MicromobilityPickupMapScreen : AnalyticsScreen(Analytics.ModifyPickupLocationScreen)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMVPSCamera", "eu.mirivo.client.analytics.Analytics"),
    )
    class MicromobilityVPSCamera : AnalyticsScreen(Analytics.MMVPSCamera)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.MMVehicleMapFilters", "eu.mirivo.client.analytics.Analytics"),
    )
    class MicromobilityVehicleMapFilters : AnalyticsScreen(Analytics.MMVehicleMapFilters)

    /**
     * An object wrapper, so its content is fixed when it is first used.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.TripAudioRecording.MissingRecordingPermission",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    object MissingRecordingPermission : AnalyticsScreen(Analytics.TripAudioRecording.MissingRecordingPermission)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.NewTips.NewTipScreen", "eu.mirivo.client.analytics.Analytics"),
    )
    class NewTipScreen : AnalyticsScreen(Analytics.NewTips.NewTipScreen)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ActiveOrder.OrderCancellationCommentReason.OrderCancellationComment", "eu.mirivo.client.analytics.Analytics"),
    )
    class OrderCancellationComment : AnalyticsScreen(Analytics.ActiveOrder.OrderCancellationCommentReason.OrderCancellationComment)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ActiveOrder.OrderCancellationReasons.OrderCancellationReasonsScreen", "eu.mirivo.client.analytics.Analytics"),
    )
    class OrderCancellationReasons : AnalyticsScreen(Analytics.ActiveOrder.OrderCancellationReasons.OrderCancellationReasonsScreen)

    /**
     * The arguments are passed positionally as cityId then orderId, the reverse of this
     * constructor. Both are Long?, so the compiler accepts either order, and only the target's
     * declared parameter order decides which field each id fills. Either id may be null.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.OrderForSomeoneElse.OrderForSomeoneElseScreen(orderId = orderId, cityId = cityId)",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class OrderForAnotherModalV2(orderId: Long?, cityId: Long?) : AnalyticsScreen(Analytics.ActiveOrder.OrderForSomeoneElse.OrderForSomeoneElseScreen(cityId, orderId))

    /**
     * type and flow stay available as public properties. Only their name strings are reported,
     * under "Type" and "Flow".
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class OtpCode(val type: OtpType, val flow: OtpFlow) : AnalyticsScreen(
        name = "OTP Code",
        additionalParameters = listOf(
            "Type" to type.name,
            "Flow" to flow.name,
        ),
    ) {
        // The name property holds the reported label, either "Phone" or "Email".
        sealed class OtpType(val name: String) : Serializable {
            object Phone : OtpType("Phone")
            object Email : OtpType("Email")
        }

        // The labels contain spaces and lower case, for example "Change phone number", and are
        // reported exactly as written.
        sealed class OtpFlow(val name: String) : Serializable {
            data object MatchedAccount : OtpFlow("Matched account")
            data object Auth : OtpFlow("Auth")
            data object Phoneless : OtpFlow("Phoneless")
            data object ChangePhoneNumber : OtpFlow("Change phone number")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.PaymentMethods", "eu.mirivo.client.analytics.Analytics"),
    )
    class PaymentMethods : AnalyticsScreen(Analytics.PaymentMethods)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Payments.PaymentView", "eu.mirivo.client.analytics.Analytics"),
    )
    class Payments : AnalyticsScreen(Analytics.Payments.PaymentView)

    /**
     * The record name is fixed as "Pickup Directions". Inside the supertype call, the plain name
     * refers to this constructor's nullable parameter, so the "name" key holds the caller's place
     * name, possibly null, while the named argument name = sets the record name.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class PickupDirections(
        origin: PickupDirectionOrigin,
        name: String?,
        placeId: String,
    ) : AnalyticsScreen(
        name = "Pickup Directions",
        additionalParameters = listOf(
            "origin" to origin.value,
            "name" to name,
            "place_id" to placeId,
        ),
    ) {
        /**
         * value is what is reported under "origin". The sealed class limits origins to these two.
         */
        sealed class PickupDirectionOrigin(val value: String) : Serializable {
            object PickupConfirmation : PickupDirectionOrigin("Pickup Confirmation")
            object ActiveOrder : PickupDirectionOrigin("Active Order")
        }
    }

    /**
     * screenType may be null and is forwarded as is.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ActiveOrder.PriceConfirmation.PriceChange(screenType = screenType)", "eu.mirivo.client.analytics.Analytics"),
    )
    class PriceChange(screenType: String?) : AnalyticsScreen(Analytics.ActiveOrder.PriceConfirmation.PriceChange(screenType))

    /**
     * An object wrapping a nested alert screen. Its name comes from
     * PrivacyConsentsCategoriesAlertScreenShown.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.PrivacyConsents.Categories.Alert.PrivacyConsentsCategoriesAlertScreenShown",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    object PrivacyConsentsCategoriesAlertScreen : AnalyticsScreen(Analytics.PrivacyConsents.Categories.Alert.PrivacyConsentsCategoriesAlertScreenShown)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.PrivacyConsents.Categories.PrivacyConsentsCategoriesScreenShown", "eu.mirivo.client.analytics.Analytics"),
    )
    object PrivacyConsentsCategoriesScreen : AnalyticsScreen(Analytics.PrivacyConsents.Categories.PrivacyConsentsCategoriesScreenShown)

    /**
     * category is forwarded as the single String argument.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.PrivacyConsents.Details.PrivacyConsentsDetailsScreenShown(category = category)", "eu.mirivo.client.analytics.Analytics"),
    )
    class PrivacyConsentsDetailsScreen(category: String) : AnalyticsScreen(Analytics.PrivacyConsents.Details.PrivacyConsentsDetailsScreenShown(category))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Profile.Profile", "eu.mirivo.client.analytics.Analytics"),
    )
    class Profile : AnalyticsScreen(Analytics.Profile.Profile)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.CompleteProfile.ProfileSetUp", "eu.mirivo.client.analytics.Analytics"),
    )
    class ProfileSetUp : AnalyticsScreen(Analytics.SignIn.CompleteProfile.ProfileSetUp)

    /**
     * items is copied into an ArrayList because the List interface is not Serializable while
     * ArrayList is. A null items becomes an empty ArrayList, so "items" is always present. For
     * example, listOf("a", "b") is reported as an ArrayList of those two strings.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class ProfileSubscreen(
        subscreenId: String,
        items: List<String>?,
    ) : AnalyticsScreen(
        name = "Profile Subscreen",
        additionalParameters = listOf(
            "subscreen_id" to subscreenId,
            "items" to ArrayList(items ?: emptyList<String>()),
        ),
    )

    /**
     * The arguments are passed positionally, Boolean first, which reverses this constructor's
     * order. The types differ, so the compiler enforces that the target takes needPaymentSwitch
     * first.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.PromoApplied(promoType = promoType, needPaymentSwitch = needPaymentSwitch)", "eu.mirivo.client.analytics.Analytics"),
    )
    class PromoApplied(promoType: String, needPaymentSwitch: Boolean) : AnalyticsScreen(Analytics.PromoApplied(needPaymentSwitch, promoType))

    /**
     * Same mapping as AddCard under the name "Referrals". Regular gives "regular" with a null
     * modal_id, and Modal gives "modal" with its id.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class Referrals(screenType: Type) : AnalyticsScreen(
        name = "Referrals",
        additionalParameters = listOf(
            "type" to screenType.name,
            "modal_id" to (screenType as? Type.Modal)?.modalId,
        ),
    )

    /**
     * The class name differs from the wrapped ScheduledRideReview screen. Reports use the wrapped
     * name.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ScheduledRideReview", "eu.mirivo.client.analytics.Analytics"),
    )
    object ReviewScheduledRide : AnalyticsScreen(Analytics.ScheduledRideReview)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.RideHailingScheduledRidesOnboarding", "eu.mirivo.client.analytics.Analytics"),
    )
    object RideHailingScheduledRidesOnboarding : AnalyticsScreen(Analytics.RideHailingScheduledRidesOnboarding)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.RideHistoryCancelOrderBottomSheet", "eu.mirivo.client.analytics.Analytics"),
    )
    class RideHistoryCancelOrderBottomSheet : AnalyticsScreen(Analytics.RideHistoryCancelOrderBottomSheet)

    /**
     * analyticsParams.toList() produces the pairs in the map's iteration order. The String values
     * satisfy Serializable. An empty map leaves only the screen-type entry in the bundle.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class RideHistoryCancelRideConfirmation(
        analyticsParams: Map<String, String>,
    ) : AnalyticsScreen(name = "Ride History Cancel Ride Confirmation", additionalParameters = analyticsParams.toList())

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.RidesHistoryDetails", "eu.mirivo.client.analytics.Analytics"),
    )
    object RideHistoryDetails : AnalyticsScreen(Analytics.RidesHistoryDetails)

    /**
     * An object wrapping RidesHistoryList. Note the extra "s" in the reported name compared with
     * this class name.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.RideHistoryList.RidesHistoryList", "eu.mirivo.client.analytics.Analytics"),
    )
    object RideHistoryList : AnalyticsScreen(Analytics.RideHistoryList.RidesHistoryList)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SafetyToolkit.Emergency.SafetyEmergency", "eu.mirivo.client.analytics.Analytics"),
    )
    class SafetyEmergency : AnalyticsScreen(Analytics.SafetyToolkit.Emergency.SafetyEmergency)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SafetyToolkit.List.SafetyToolkit", "eu.mirivo.client.analytics.Analytics"),
    )
    class SafetyToolkit : AnalyticsScreen(Analytics.SafetyToolkit.List.SafetyToolkit)

    /**
     * confirmationKey is forwarded unchanged. ScooterFinishRideInfoPage below takes the same key
     * for a separate screen.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ScooterFinishRideConfirmationDialog(confirmationKey = confirmationKey)", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterFinishRideConfirmationDialog(confirmationKey: String) : AnalyticsScreen(Analytics.ScooterFinishRideConfirmationDialog(confirmationKey))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ScooterFinishRideInfoPage(confirmationKey = confirmationKey)", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterFinishRideInfoPage(confirmationKey: String) : AnalyticsScreen(Analytics.ScooterFinishRideInfoPage(confirmationKey))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ReportIssueCategories.ScooterIssueList", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterIssueList : AnalyticsScreen(Analytics.ReportIssueCategories.ScooterIssueList)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ReportIssueReportDetails.ScooterIssueReport", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterIssueReport : AnalyticsScreen(Analytics.ReportIssueReportDetails.ScooterIssueReport)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ReportIssueComment.ScooterIssueReportComment", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterIssueReportComment : AnalyticsScreen(Analytics.ReportIssueComment.ScooterIssueReportComment)

    /**
     * The Int? is widened to Long? before it is passed. null stays null, and 73 becomes 73L.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ScooterMap(batteryPercentage = batteryPercentage?.toLong())", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterMap(batteryPercentage: Int?) : AnalyticsScreen(Analytics.ScooterMap(batteryPercentage = batteryPercentage?.toLong()))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ScooterParkingPhoto", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterParkingPhoto : AnalyticsScreen(Analytics.ScooterParkingPhoto)

    /**
     * errorCode.let { it?.toLong() } passes the nullable code into let and converts it there, so
     * the result is the same as errorCode?.toLong(). null stays null, and 12 becomes 12L. The
     * named arguments make parameter order irrelevant.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            """
                Analytics.ScooterParkingValidationErrorScreen(
                errorCode = errorCode?.let { it.toLong() },
                errorMessage = message,
                displayMessage = displayedMessage,
                )
            """,
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class ScooterParkingValidationErrorScreen(
        errorCode: Int?,
        message: String,
        displayedMessage: String,
    ) : AnalyticsScreen(
        Analytics.ScooterParkingValidationErrorScreen(
            errorCode = errorCode.let { it?.toLong() },
            errorMessage = message,
            displayMessage = displayedMessage,
        )
    )

    /**
     * passId is passed positionally to the target's passID parameter. The four scooter pass
     * screens below follow the same one-argument shape.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SubscriptionDetails.ScooterPass(passID = passId)", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterPass(passId: Long) : AnalyticsScreen(Analytics.SubscriptionDetails.ScooterPass(passId))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SubscriptionPrePurchaseDialog.ScooterPassPurchase(passID = passId)", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterPassPurchase(passId: Long) : AnalyticsScreen(Analytics.SubscriptionPrePurchaseDialog.ScooterPassPurchase(passId))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SubscriptionPurchaseSuccess.ScooterPassPurchaseConfirmation(passID = passId)", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterPassPurchaseConfirmation(passId: Long) : AnalyticsScreen(Analytics.SubscriptionPurchaseSuccess.ScooterPassPurchaseConfirmation(passId))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SubscriptionPurchaseFailed.ScooterPassPurchaseError(passID = passId)", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterPassPurchaseError(passId: Long) : AnalyticsScreen(Analytics.SubscriptionPurchaseFailed.ScooterPassPurchaseError(passId))

    /**
     * Passes the pending-purchase screen for the given pass id. The Long is forwarded without
     * conversion.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.SubscriptionPurchasePending.ScooterPassPurchasePending(passID = passId)",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class ScooterPassPurchasePending(passId: Long) : AnalyticsScreen(Analytics.SubscriptionPurchasePending.ScooterPassPurchasePending(passId))

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ScooterRideFeedback", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterRideFeedback : AnalyticsScreen(Analytics.ScooterRideFeedback)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ScooterRideNegativeFeedback", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterRideNegativeFeedback : AnalyticsScreen(Analytics.ScooterRideNegativeFeedback)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SafetyToolkit.ScooterSafetyToolkit", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterSafetyToolkit : AnalyticsScreen(Analytics.SafetyToolkit.ScooterSafetyToolkit)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SafetyToolkit.ScooterSafetyToolkitPage", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterSafetyToolkitWebPage : AnalyticsScreen(Analytics.SafetyToolkit.ScooterSafetyToolkitPage)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.QRCodeManualEntry.ScooterUnlockCode", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterUnlockCode : AnalyticsScreen(Analytics.QRCodeManualEntry.ScooterUnlockCode)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.QRCodeScanner.ScooterUnlockScanner", "eu.mirivo.client.analytics.Analytics"),
    )
    class ScooterUnlockScanner : AnalyticsScreen(Analytics.QRCodeScanner.ScooterUnlockScanner)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Favorites.SearchFavoriteLocation", "eu.mirivo.client.analytics.Analytics"),
    )
    class SearchFavoriteLocation : AnalyticsScreen(Analytics.Favorites.SearchFavoriteLocation)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.CountryCode.SelectCountryCode", "eu.mirivo.client.analytics.Analytics"),
    )
    class SelectCountryCode : AnalyticsScreen(Analytics.SignIn.CountryCode.SelectCountryCode)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DriverCatalog.SelectDriver", "eu.mirivo.client.analytics.Analytics"),
    )
    class SelectDriver : AnalyticsScreen(Analytics.DriverCatalog.SelectDriver)

    /**
     * Named arguments map openingSource and isScheduledRide directly, so the target's parameter
     * order does not matter.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            """
                Analytics.AddressSearch.General.SetPickupDestination(
                openingSource = openingSource,
                isScheduledRide = isScheduledRide,
                )
            """,
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class SetPickupAndDestination(
        openingSource: String,
        isScheduledRide: Boolean,
    ) : AnalyticsScreen(
        Analytics.AddressSearch.General.SetPickupDestination(
            openingSource = openingSource,
            isScheduledRide = isScheduledRide,
        )
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ShareETA.ShareETABottomSheet", "eu.mirivo.client.analytics.Analytics"),
    )
    class ShareEtaBottomSheet : AnalyticsScreen(Analytics.ShareETA.ShareETABottomSheet)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SOSIntegration", "eu.mirivo.client.analytics.Analytics"),
    )
    class SosIntegration : AnalyticsScreen(Analytics.SOSIntegration)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SosStandby.SOSStandby", "eu.mirivo.client.analytics.Analytics"),
    )
    class SosStandby : AnalyticsScreen(Analytics.SosStandby.SOSStandby)

    /**
     * A data object wrapping DateTimePickerErrorScreen. The class name differs from the reported
     * name.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.DateTimePickerErrorScreen", "eu.mirivo.client.analytics.Analytics"),
    )
    data object SrTimePickerErrorScreen : AnalyticsScreen(Analytics.DateTimePickerErrorScreen)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.BoltSubscriptionCancellationView.SubscriptionCancellationView", "eu.mirivo.client.analytics.Analytics"),
    )
    class SubscriptionCancellationView : AnalyticsScreen(Analytics.BoltSubscriptionCancellationView.SubscriptionCancellationView)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.BoltSubscriptionMain.SubscriptionMain", "eu.mirivo.client.analytics.Analytics"),
    )
    class SubscriptionMain : AnalyticsScreen(Analytics.BoltSubscriptionMain.SubscriptionMain)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.BoltSubscriptionPaymentStatusPage.SubscriptionPaymentStatusPage",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class SubscriptionPaymentStatusPage : AnalyticsScreen(Analytics.BoltSubscriptionPaymentStatusPage.SubscriptionPaymentStatusPage)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.SignIn.TermsAndConditions.Terms", "eu.mirivo.client.analytics.Analytics"),
    )
    class TermsAndConditions : AnalyticsScreen(Analytics.SignIn.TermsAndConditions.Terms)

    /**
     * screenType is reduced to its name string, but state is stored as the enum constant itself,
     * which is valid because enums are Serializable. state stays available as a public property.
     * screenType is not kept after construction.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class TripsScreen(screenType: ScreenType, val state: State) : AnalyticsScreen(
        name = "Trips Screen",
        additionalParameters = listOf(
            "screen_type" to screenType.name,
            "state" to state,
        ),
    ) {
        // These constants go into the list as enum objects under "state", not as strings.
        enum class State { EMPTY, FILLED, LOADING, ERROR }

        // The name string, "Upcoming" or "Past", is what is reported under "screen_type".
        sealed class ScreenType(val name: String) : Serializable {
            data object Upcoming : ScreenType("Upcoming")
            data object Past : ScreenType("Past")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.TryDifferentMethod", "eu.mirivo.client.analytics.Analytics"),
    )
    class TryDifferentMethod : AnalyticsScreen(Analytics.TryDifferentMethod)

    /**
     * Not Serializable and never placed in the list itself. AddCard and Referrals read only its
     * name and, for Modal, its modalId. Modal is a class, so each instance carries its own id,
     * which may be null. Regular is a single object.
     */
    sealed class Type(val name: String) {
        class Modal(val modalId: String?) : Type("modal")
        object Regular : Type("regular")
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.UnmatchModal", "eu.mirivo.client.analytics.Analytics"),
    )
    class UnmatchModal : AnalyticsScreen(Analytics.UnmatchModal)

    /**
     * flow stays available as a public property, and only flow.name is reported under "Flow".
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class UpdateName(val flow: UpdateNameFlow) : AnalyticsScreen(
        name = "Update Name",
        additionalParameters = listOf(
            "Flow" to flow.name,
        ),
    ) {
        /**
         * The labels "Profile" and "Signup" are reported as written. The sealed class keeps the
         * set at two.
         */
        sealed class UpdateNameFlow(val name: String) : Serializable {
            object Profile : UpdateNameFlow("Profile")
            object Signup : UpdateNameFlow("Signup")
        }
    }

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.TripAudioRecording.UploadAudio", "eu.mirivo.client.analytics.Analytics"),
    )
    object UploadAudio : AnalyticsScreen(Analytics.TripAudioRecording.UploadAudio)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith(
            "Analytics.ActiveOrder.UserConsentAgreement.UserAgreementRequired",
            "eu.mirivo.client.analytics.Analytics",
        ),
    )
    class UserAgreement : AnalyticsScreen(Analytics.ActiveOrder.UserConsentAgreement.UserAgreementRequired)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.AddExpenseNote", "eu.mirivo.client.analytics.Analytics"),
    )
    object UserNote : AnalyticsScreen(Analytics.AddExpenseNote)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.UsingWhatsApp", "eu.mirivo.client.analytics.Analytics"),
    )
    class UsingWhatsApp : AnalyticsScreen(Analytics.UsingWhatsApp)

    /**
     * flowId and stepId are both Strings passed positionally, so a swap would still compile. The
     * ReplaceWith text maps them by name, stepId to stepId and flowId to flowUuid, while this call
     * relies on the target's declared order.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.VerificationCameraAccess(stepId = stepId, flowUuid = flowId)", "eu.mirivo.client.analytics.Analytics"),
    )
    class VerificationCameraAccess(flowId: String, stepId: String) : AnalyticsScreen(Analytics.VerificationCameraAccess(flowId, stepId))

    /**
     * The record name comes from the caller rather than a fixed string, so one class can report
     * many names. The map's pairs are added in its iteration order.
     */
    @Deprecated("Mismatching analytics. Sync with iOS engineer and migrate to analytics spec")
    class VerificationSdkScreen(screenName: String, parameters: Map<String, String>) : AnalyticsScreen(
        name = screenName,
        additionalParameters = parameters.toList(),
    )

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Voip.IncomingCall.IncomingVoIPCall", "eu.mirivo.client.analytics.Analytics"),
    )
    class VoipIncomingCall : AnalyticsScreen(Analytics.Voip.IncomingCall.IncomingVoIPCall)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Voip.OutgoingCall.OutgoingVoIPCall", "eu.mirivo.client.analytics.Analytics"),
    )
    class VoipOutgoingCall : AnalyticsScreen(Analytics.Voip.OutgoingCall.OutgoingVoIPCall)

    /**
     * Wraps the custom microphone-permission screen. No parameters are added.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Voip.MicrophonePermissions.MicPermissionCustom", "eu.mirivo.client.analytics.Analytics"),
    )
    class VoipPermissionCustom : AnalyticsScreen(Analytics.Voip.MicrophonePermissions.MicPermissionCustom)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.RateTheCall", "eu.mirivo.client.analytics.Analytics"),
    )
    class VoipRateCall : AnalyticsScreen(Analytics.RateTheCall)

    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.ActiveOrder.PaidWaitTimeDetails.WaitingTimeDetails", "eu.mirivo.client.analytics.Analytics"),
    )
    class WaitingTimeDetails : AnalyticsScreen(Analytics.ActiveOrder.PaidWaitTimeDetails.WaitingTimeDetails)

    /**
     * pageUrl defaults to null and is forwarded as is, so a WebView() built without a URL still
     * wraps a WebView screen with a null URL.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.WebView.WebView(url = pageUrl)", "eu.mirivo.client.analytics.Analytics"),
    )
    class WebView(pageUrl: String? = null) : AnalyticsScreen(Analytics.WebView.WebView(pageUrl))

    /**
     * The last wrapper. Like the others without arguments, it reports exactly the wrapped
     * Home.WhereTo screen.
     */
    @Deprecated(
        message = "Use generated Analytics class",
        replaceWith = ReplaceWith("Analytics.Home.WhereTo", "eu.mirivo.client.analytics.Analytics"),
    )
    class WhereTo : AnalyticsScreen(Analytics.Home.WhereTo)
}
