/*
 * Declares a closed set of analytics screens and events for Drive flows. Each entry extends
 * AnalyticsScreen or AnalyticsEvent with a fixed name string, and some events also carry a list of
 * key-value pairs. Nested sealed interfaces group the entries by feature, so a `when` over one
 * group can be checked for exhaustiveness. Entries without values are data objects, while entries
 * with values are classes built anew for each report.
 */
package eu.mirivo.client.analytics

/**
 * Because the interface is sealed, every implementation must sit in this package and module, which
 * is what lets the compiler treat `when` over it as exhaustive.
 */
sealed interface Analytics {

    sealed interface Drive : Analytics {

        sealed interface DailyRentals : Drive {

            data object DailyRentalCalculator : AnalyticsScreen("Daily Rental Calculator"), DailyRentals

            /**
             * The string is stored under selected_option exactly as given. A fresh instance is
             * needed for each selection because the value is fixed at construction.
             */
            class DailyRentalRadioOptionSelected(selectedOption: String) : AnalyticsEvent(
                "Daily Rental Radio Option Selected",
                listOf(
                    "selected_option" to selectedOption,
                ),
            ), DailyRentals

            /**
             * The Long goes into selected_time with no conversion, so whatever unit the caller
             * uses is what gets logged.
             */
            class DailyRentalTimeOptionSelected(selectedTime: Long) : AnalyticsEvent(
                "Daily Rental Time Option Selected",
                listOf(
                    "selected_time" to selectedTime,
                ),
            ), DailyRentals
        }

        sealed interface Scheduled : Drive {
            /**
             * Screen and tap entries are siblings in this group, so a `when` over
             * VehiclePhotoCaptureOverview must handle all five.
             */
            sealed interface VehiclePhotoCaptureOverview : Scheduled {
                data object DriveScheduledVehiclePhotoCaptureOverviewScreen : AnalyticsScreen("Drive Scheduled Vehicle Photo Capture Overview Screen"), VehiclePhotoCaptureOverview
                data object DriveScheduledVehiclePhotoCaptureOverviewAdditionalPhotoTap : AnalyticsEvent("Drive Scheduled Vehicle Photo Capture Overview Additional Photo Tap"), VehiclePhotoCaptureOverview
                data object DriveScheduledVehiclePhotoCaptureOverviewMandatoryPhotoTap : AnalyticsEvent("Drive Scheduled Vehicle Photo Capture Overview Mandatory Photo Tap"), VehiclePhotoCaptureOverview
                data object DriveScheduledVehiclePhotoCaptureOverviewCommentTap : AnalyticsEvent("Drive Scheduled Vehicle Photo Capture Overview Comment Tap"), VehiclePhotoCaptureOverview
                data object DriveScheduledVehiclePhotoCaptureOverviewIssueTagTap : AnalyticsEvent("Drive Scheduled Vehicle Photo Capture Overview Issue Tag Tap"), VehiclePhotoCaptureOverview
            }
        }
    }

    /**
     * The entries from here on implement Analytics directly rather than Drive, so a `when` over
     * Drive does not cover them.
     */
    data object DriveActiveOrderNavigationMapLongClick : AnalyticsEvent("Drive Active Order Navigation Map Long Click"), Analytics

    data object DriveBackIconTap : AnalyticsEvent("Drive Back Icon Tap"), Analytics

    data object DriveCancelReservation : AnalyticsScreen("Drive Cancel Reservation"), Analytics

    data object DriveChooseDestinationOnTheMapTap : AnalyticsEvent("Drive Choose Destination On The Map Tap"), Analytics

    data object DriveChoosePickupOnTheMapTap : AnalyticsEvent("Drive Choose Pickup On The Map Tap"), Analytics

    data object DriveConfirmPointBackTap : AnalyticsEvent("Drive Confirm Point Back Tap"), Analytics

    data object DriveConfirmPointOnMap : AnalyticsScreen("Drive Confirm Point On Map"), Analytics

    /**
     * The coordinates are kept as raw Doubles, with no rounding. For example, lat 59.43 and lng
     * 24.75 become the pairs ("point_lat", 59.43) and ("point_lng", 24.75).
     */
    class DriveConfirmPointPinMoved(
        pointLat: Double,
        pointLng: Double,
        pointType: String,
    ) : AnalyticsEvent(
        "Drive Confirm Point Pin Moved",
        listOf(
            "point_lat" to pointLat,
            "point_lng" to pointLng,
            "point_type" to pointType,
        )
    ), Analytics

    data object DriveDamageDescriptionDoneTap : AnalyticsEvent("Drive Damage Description Done Tap"), Analytics

    data object DriveDamageReport : AnalyticsScreen("Drive Damage Report"), Analytics

    data object DriveDamageReportDescription : AnalyticsScreen("Drive Damage Report Description"), Analytics

    data object DriveDamageReportTap : AnalyticsEvent("Drive Damage Report Tap"), Analytics

    data object DriveDestinationInputTap : AnalyticsEvent("Drive Destination Input Tap"), Analytics

    /**
     * The name strings are the values that get reported, so editing one changes what is recorded
     * under that entry.
     */
    data object DriveDomainSwitcherRegularTap : AnalyticsEvent("Drive Domain Switcher Regular Tap"), Analytics
}
