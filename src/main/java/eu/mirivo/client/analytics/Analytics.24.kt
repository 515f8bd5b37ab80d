/*
 * Defines a catalogue of analytics records. Each record extends either AnalyticsEvent or
 * AnalyticsScreen and also implements the Analytics marker, so callers can pass any of them where
 * an Analytics value is expected. Each record passes a fixed name to its base class. Records that
 * carry data also pass a list of key-to-value pairs built from their constructor arguments.
 * Records without arguments are data objects sharing one instance, while records with arguments
 * are plain classes created for each report.
 */
package eu.mirivo.client.analytics

/**
 * Analytics declares no members; it only groups and types the records nested in it.
 */
interface Analytics {

    /**
     * Records under this nested interface are also Analytics, so code can match the review group
     * alone or every record together.
     */
    interface ScheduledRidesReview : Analytics {

        data object ScheduledRidesReviewEditDateTap : AnalyticsEvent(
            name = "Scheduled Rides Review Edit Date Tap"
        ), ScheduledRidesReview

        data object ScheduledRidesReviewEditRouteTap : AnalyticsEvent(
            name = "Scheduled Rides Review Edit Route Tap"
        ), ScheduledRidesReview

        data object ScheduledRidesReviewEditPaymentMethodTap : AnalyticsEvent(
            name = "Scheduled Rides Review Edit Payment Method Tap"
        ), ScheduledRidesReview

        data object ScheduledRidesReviewCloseTap : AnalyticsEvent(
            name = "Scheduled Rides Review Close Tap"
        ), ScheduledRidesReview
    }

    data object ScheduledRidesTripScreenTapped : AnalyticsEvent(
        name = "Scheduled Rides Trip Screen Tapped",
    ), Analytics

    /**
     * batteryPercentage is nullable, so the pair can carry null when no reading is supplied; it is
     * handed to the base class unchanged.
     */
    class ScooterMap(batteryPercentage: Long?) : AnalyticsScreen(
        name = "Scooter Map",
        params = listOf(
            "battery_percentage" to batteryPercentage,
        )
    ), Analytics

    data object ScooterMarkerTap : AnalyticsEvent(
        name = "Scooter Marker Tap",
    ), Analytics

    data object ScooterTap : AnalyticsEvent(
        name = "Scooter Tap",
    ), Analytics

    data object ScootersTakePhotoTap : AnalyticsEvent(
        name = "Scooters Take Photo Tap"
    ), Analytics

    data object ScootersParkingPhotoGuidelinesTap : AnalyticsEvent(
        name = "Scooters Parking Photo Guidelines Tap"
    ), Analytics

    data object ScooterParkingPhoto : AnalyticsScreen(
        name = "Scooter Parking Photo",
    ), Analytics

    /**
     * These param keys contain spaces and capitals, unlike the other keys in this file, so
     * anything reading them by key must use these exact strings.
     */
    class ScooterParkingValidationErrorScreen(
        displayMessage: String,
        errorCode: Long?,
        errorMessage: String
    ) :
        AnalyticsScreen(
            name = "Scooter Parking Validation Error Screen",
            params = listOf(
                "Display message" to displayMessage,
                "Error code" to errorCode,
                "Error message" to errorMessage
            ),
        ),
        Analytics

    data object ScooterParkingValidationResultDelay : AnalyticsEvent(
        name = "Scooter Parking Validation Result Delay",
    ), Analytics

    /**
     * confirmationKey may be null. For example, ScooterFinishRideDialogButtonTap("cancel", null)
     * yields the params [("action", "cancel"), ("confirmationKey", null)].
     */
    class ScooterFinishRideDialogButtonTap(
        action: String,
        confirmationKey: String?
    ) :
        AnalyticsEvent(
            name = "Scooter Finish Ride Dialog Button Tap",
            params = listOf(
                "action" to action,
                "confirmationKey" to confirmationKey
            )
        ),
        Analytics

    /**
     * Here confirmationKey is non-null, unlike in the button tap event, so both finish-ride
     * screens always carry a key string.
     */
    class ScooterFinishRideConfirmationDialog(confirmationKey: String) :
        AnalyticsScreen(
            name = "Scooter Finish Ride Confirmation Dialog",
            params = listOf("confirmationKey" to confirmationKey)
        ),
        Analytics

    class ScooterFinishRideInfoPage(confirmationKey: String) :
        AnalyticsScreen(
            name = "Scooter Finish Ride Info Page",
            params = listOf("confirmationKey" to confirmationKey)
        ),
        Analytics

    /**
     * The positive and negative feedback screens carry no params and differ only by name.
     */
    data object ScooterRideFeedback :
        AnalyticsScreen(
            name = "Scooter Ride Feedback",
        ),
        Analytics

    data object ScooterRideNegativeFeedback :
        AnalyticsScreen(
            name = "Scooter Ride Negative Feedback",
        ),
        Analytics

    data object ScooterPassPurchaseFailTryAgainTap : AnalyticsEvent(
        name = "Scooter Pass Purchase Fail Try Again Tap",
    ), Analytics

    data object ScootersFinishRideCaptureFailure : AnalyticsEvent(
        name = "Scooters Finish Ride Capture Failure",
    ), Analytics

    class ScootersRateRideFeedbackButtonTap(action: String) :
        AnalyticsEvent(
            name = "Scooters Rate Ride Feedback Button Tap",
            params = listOf("action" to action)
        ),
        Analytics

    /**
     * The enabled and disabled states are two records rather than one record with a flag, so the
     * state exists only in the name string.
     */
    data object ScootersBirthdayConfirmEnabledTap : AnalyticsEvent(
        name = "Scooters Birthday Confirm Enabled Tap",
    ), Analytics

    data object ScootersBirthdayConfirmDisabledTap : AnalyticsEvent(
        name = "Scooters Birthday Confirm Disabled Tap",
    ), Analytics

    data object ScootersScannerIDFieldTap : AnalyticsEvent(
        name = "Scooters Scanner ID Field Tap",
    ), Analytics

    data object ScootersScannerIDDetailsPreview : AnalyticsEvent(
        name = "Scooters Scanner ID Details Preview",
    ), Analytics

    /**
     * Like every data object here, this record has a fixed name and no params.
     */
    data object SendWhatsAppCodeTap : AnalyticsEvent(
        name = "Send WhatsApp Code Tap",
    ), Analytics
}
