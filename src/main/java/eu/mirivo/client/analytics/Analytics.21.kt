/*
 * Declares a catalogue of analytics screens and events as Kotlin types. Each entry extends either
 * AnalyticsScreen or AnalyticsEvent with a fixed name string. Each entry also implements Analytics
 * or one of its nested interfaces, so code can accept just one feature's entries, such as
 * QRCodeScanner. Entries without data are data objects. Entries that carry data are classes whose
 * constructor arguments become a params list of key-value pairs passed to the supertype.
 */
package eu.mirivo.client.analytics

/**
 * Analytics declares no members; it only acts as the common supertype that ties every group and
 * entry together.
 */
interface Analytics {

    /**
     * This group holds both a screen and an event, so the group type alone does not say whether a
     * value is a screen or an event.
     */
    interface QRCodeScanner : Analytics {

        data object ScooterUnlockScanner : AnalyticsScreen("Scooter Unlock Scanner"), QRCodeScanner

        data object ScootersScannerFlashlightTap : AnalyticsEvent("Scooters Scanner Flashlight Tap"), QRCodeScanner

    }

    data object RateTheCall : AnalyticsScreen("Rate the call"), Analytics

    data object RideHailingScheduledRidesOnboarding : AnalyticsScreen("Ride Hailing Scheduled Rides Onboarding"), Analytics

    data object RideHistoryCancelOrderBottomSheet : AnalyticsScreen("Ride History Cancel Order Bottom Sheet"), Analytics

    data object RequestingGooglePayToken : AnalyticsEvent("Requesting GooglePay Token"), Analytics

    data object RemoteLogging : AnalyticsEvent("Remote Logging"), Analytics

    /**
     * Both error and typeOfException may be null, and each is still added to params, so anything
     * that reads params must accept null values. These keys contain spaces, and every key string
     * is passed through exactly as written.
     */
    class ReviewScheduledRideError(
        details: String,
        error: String?,
        typeOfException: String?,
    ) : AnalyticsEvent(
        name = "Review Scheduled Ride Error",
        params = listOf(
            "details" to details,
            "error" to error,
            "type of exception" to typeOfException,
        )
    ), Analytics

    /**
     * The errorCode value is a nullable Long, so one params list mixes strings, numbers and
     * possibly null.
     */
    class RetakeScooterPhotoDueToErrorTap(
        displayMessage: String,
        errorCode: Long?,
        errorMessage: String,
    ) : AnalyticsEvent(
        name = "Retake Scooter Photo Due To Error Tap",
        params = listOf(
            "display_message" to displayMessage,
            "error_code" to errorCode,
            "error_message" to errorMessage
        )
    ), Analytics

    /**
     * This event uses the same three keys as RetakeScooterPhotoDueToErrorTap, so only the event
     * name tells the two apart.
     */
    class RetryUploadingPhotoDueToErrorTap(
        displayMessage: String,
        errorCode: Long?,
        errorMessage: String
    ) : AnalyticsEvent(
        name = "Retry Uploading Photo Due To Error Tap",
        params = listOf(
            "display_message" to displayMessage,
            "error_code" to errorCode,
            "error_message" to errorMessage
        )
    ), Analytics

    interface RideHistoryList : Analytics {

        data object RidesHistoryList : AnalyticsScreen("Rides History List"), RideHistoryList

    }

    interface ReportIssueCategories : Analytics {

        data object ScooterIssueList : AnalyticsScreen("Scooter Issue List"), ReportIssueCategories

        /**
         * The name and params are passed by position here, so the first argument must stay the
         * name and the second the pairs list.
         */
        class ScooterIssueListTap(
            categorySelected: String,
        ) : AnalyticsEvent(
            "Scooter Issue List Tap",
            listOf("Category selected" to categorySelected)
        ), ReportIssueCategories
    }

    interface ReportIssueReportDetails : Analytics {

        data object ScooterIssueReport : AnalyticsScreen("Scooter Issue Report"), ReportIssueReportDetails

        data object ScooterIssueAddPhotoTap : AnalyticsEvent("Scooter Issue Add Photo Tap"), ReportIssueReportDetails

        data object ScooterIssueAddScooterTap : AnalyticsEvent("Scooter Issue Add Scooter Tap"), ReportIssueReportDetails

        data object ScooterIssueSendTap : AnalyticsEvent("Scooter Issue Send Tap"), ReportIssueReportDetails

        /**
         * The selected value goes into params as a Boolean, not as a string.
         */
        class ScooterIssueSpecificTap(
            categorySelected: String,
            selected: Boolean,
        ) : AnalyticsEvent(
            "Scooter Issue Specific Tap",
            listOf(
                "Category selected" to categorySelected,
                "Selected" to selected,
            )
        ), ReportIssueReportDetails
    }

    interface ReportIssueComment : Analytics {

        data object ScooterIssueReportComment : AnalyticsScreen("Scooter Issue Report Comment"), ReportIssueComment

        data object ScooterIssueCommentTap : AnalyticsEvent("Scooter Issue Comment Tap"), ReportIssueComment

    }

    interface Referrals : Analytics {

        data object CopyCodeTap : AnalyticsEvent("Copy Code Tap"), Referrals

        data object MoreInfoTap : AnalyticsEvent("More Info Tap"), Referrals

        data object ShareCodeTap : AnalyticsEvent("Share Code Tap"), Referrals
    }

    interface RideHistoryDetails : Analytics {

        interface GetReceipt : RideHistoryDetails {

            // Qualified: inside this interface a bare GetReceipt names the nested object below
            data object GetReceipt : AnalyticsEvent("Get Receipt"), RideHistoryDetails.GetReceipt
            /**
             * DownloadReceipt, ResendReceipt and the GetReceipt object all implement
             * RideHistoryDetails.GetReceipt, so they also count as RideHistoryDetails values.
             */
            class DownloadReceipt(
                origin: String
            ) : AnalyticsEvent("Download Receipt", listOf("origin" to origin)), RideHistoryDetails.GetReceipt
            class ResendReceipt(
                origin: String
            ) : AnalyticsEvent("Resend Receipt", listOf("origin" to origin)), RideHistoryDetails.GetReceipt

        }

        /**
         * The rating is stored in params as a Long under the key rating.
         */
        class RideHistoryDetailsRatingButtonTapped(
            rating: Long,
        ) : AnalyticsEvent(
            "Ride History Details Rating Button Tapped",
            listOf("rating" to rating)
        ), RideHistoryDetails
    }
}
