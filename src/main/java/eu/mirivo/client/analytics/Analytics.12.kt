/*
 * Declares a catalog of analytics screens and events as nested objects and classes. Each one
 * extends AnalyticsScreen or AnalyticsEvent with a fixed event name and, where needed, a list of
 * key-value properties. Every entry also implements Analytics, so callers can accept any of them
 * through one type. Related entries are grouped under nested sealed interfaces. Entries without
 * parameters are data objects with one shared instance each, while entries that carry values are
 * classes built per call.
 */
package eu.mirivo.client.analytics

interface Analytics {

    /**
     * The type argument is sent under the key "type" exactly as given, and a new instance is built
     * for each value.
     */
    class DynamicBottomSheet(
        type: String
    ) : AnalyticsScreen(
        eventName = "Dynamic Bottom Sheet",
        properties = listOf("type" to type)
    ), Analytics

    /**
     * Keys are passed verbatim, so this one is snake_case while EnterSplitScreen uses camelCase;
     * keep each key as it is when editing.
     */
    class DynamicModal(
        modalId: Long
    ) : AnalyticsScreen(
        eventName = "Dynamic Modal",
        properties = listOf("modal_id" to modalId)
    ), Analytics

    data object EnterMMDestinationScreen : AnalyticsScreen(
        eventName = "Enter MM Destination Screen"
    ), Analytics

    data object EnterMMDestinationCloseDialogTap : AnalyticsEvent(
        eventName = "Enter MM Destination Close Dialog Tap"
    ), Analytics

    /**
     * Adding an entry here makes every exhaustive when over DriverCatalog handle it, and the same
     * holds for the other sealed groups below.
     */
    sealed interface DriverCatalog : Analytics {

        data object SelectDriver : AnalyticsScreen(
            eventName = "Select Driver"
        ), DriverCatalog

    }

    sealed interface EnterPhoneNumber : Analytics {

        data object EnterPhoneNumberSetUpLaterTap : AnalyticsEvent(
            eventName = "Enter Phone Number Set Up Later Tap"
        ), EnterPhoneNumber

    }

    sealed interface ExpenseCodes : Analytics {

        data object ChooseExpenseCode : AnalyticsScreen(
            eventName = "Choose Expense Code",
        ), ExpenseCodes

        data object ChosenExpenseCodeTap : AnalyticsEvent(
            eventName = "Chosen Expense Code Tap"
        ), ExpenseCodes

        data object ExpenseCodeCloseTap : AnalyticsEvent(
            eventName = "Expense Code Close Tap"
        ), ExpenseCodes

    }

    sealed interface ExpenseNote : Analytics {

        data object ExpenseNoteBackTap : AnalyticsEvent(
            eventName = "Expense Note Back Tap"
        ), ExpenseNote

        data object ExpenseNoteDoneTap : AnalyticsEvent(
            eventName = "Expense Note Done Tap"
        ), ExpenseNote

    }

    data object DriveVerificationTaxInfo : AnalyticsScreen(
        eventName = "Drive Verification Tax Info",
    ), Analytics

    data object DriveVerificationTaxInfoDoneTap : AnalyticsEvent(
        eventName = "Drive Verification Tax Info Done Tap"
    ), Analytics

    data object DriveVerificationTaxInfoSkipTap : AnalyticsEvent(
        eventName = "Drive Verification Tax Info Skip Tap"
    ), Analytics

    data object DriveVerificationAddressDoneTap : AnalyticsEvent(
        eventName = "Drive Verification Address Done Tap"
    ), Analytics

    data object DriveVerificationAddress : AnalyticsScreen(
        eventName = "Drive Verification Address",
    ), Analytics

    data object DriveYourRoute : AnalyticsScreen(
        eventName = "Drive Your Route"
    ), Analytics

    data object DriveYourRouteCloseTap : AnalyticsEvent(
        eventName = "Drive Your Route Close Tap"
    ), Analytics

    data object DriveVehicleInspectionFlashlightTap : AnalyticsEvent(
        eventName = "Drive Vehicle Inspection Flashlight Tap"
    ), Analytics

    data object DriveVehicleInspectionDescriptionDoneTap : AnalyticsEvent(
        eventName = "Drive Vehicle Inspection Description Done Tap"
    ), Analytics

    data object DriveVehicleInspectionInfoTap : AnalyticsEvent(
        eventName = "Drive Vehicle Inspection Info Tap"
    ), Analytics

    /**
     * Although it records screen dimensions, this is an event rather than a screen. Both sizes go
     * out as Long values, for example 2400 and 1080.
     */
    class EnterSplitScreen(
        screenHeight: Long,
        screenWidth: Long
    ) : AnalyticsEvent(
        eventName = "Enter Split Screen",
        properties = listOf(
            "screenHeight" to screenHeight,
            "screenWidth" to screenWidth
        )
    ), Analytics

}
