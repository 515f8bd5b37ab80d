/*
 * Declares fixed analytics names as singletons: each object passes its label string to an
 * AnalyticsScreen or AnalyticsEvent constructor and also implements Analytics, so a single value
 * works both as that base type and as an Analytics. None of the objects holds mutable state or
 * depends on call order, because every label is fixed where the object is declared.
 */
package eu.mirivo.client.analytics

// Nested data objects for scheduled drive events and screens,
// plus upfront pricing, vehicle card and vehicle inspection items.
interface Analytics {

    /**
     * Screens extend AnalyticsScreen, while taps and scrolls extend AnalyticsEvent. Because each
     * is a data object, it has exactly one instance and its toString gives its own simple name,
     * not the label string.
     */
    data object DriveScheduledOptionsList : AnalyticsScreen("Drive Scheduled Options List"), Analytics
    data object DriveScheduledOptionsListMapButtonTap : AnalyticsEvent("Drive Scheduled Options List Map Button Tap"), Analytics
    data object DriveScheduledViewportResetTap : AnalyticsEvent("Drive Scheduled Viewport Reset Tap"), Analytics
    data object DriveScheduledFiltersTap : AnalyticsEvent("Drive Scheduled Filters Tap"), Analytics
    data object DriveScheduledSearchCityFieldTap : AnalyticsEvent("Drive Scheduled Search City Field Tap"), Analytics
    data object DriveScheduledSearchDateFieldTap : AnalyticsEvent("Drive Scheduled Search Date Field Tap"), Analytics
    data object DriveScheduledSearchDateFieldClearTap : AnalyticsEvent("Drive Scheduled Search Date Field Clear Tap"), Analytics
    data object DriveScheduledDatePickerClearTap : AnalyticsEvent("Drive Scheduled Date Picker Clear Tap"), Analytics
    /**
     * The label is passed exactly as written, so the joined CityTimePicker spelling here and on
     * the next object is part of the name.
     */
    data object DriveScheduledCityTimePickerTap : AnalyticsEvent("Drive Scheduled CityTimePicker Tap"), Analytics
    data object DriveScheduledCityTimePickerConfirmationTap : AnalyticsEvent("Drive Scheduled CityTimePicker Confirmation Tap"), Analytics
    data object DriveScheduledOptionListBannerTap : AnalyticsEvent("Drive Scheduled Option List Banner Tap"), Analytics
    /**
     * Vehicle card, upfront pricing and inspection entries each pair a screen object with the
     * event objects that follow it.
     */
    data object DriveVehicleCard : AnalyticsScreen("Drive Vehicle Card"), Analytics
    data object DriveVehicleCardVehicleImageTap : AnalyticsEvent("Drive Vehicle Card Vehicle Image Tap"), Analytics
    data object DriveUpfrontPricingVehicleSelection : AnalyticsScreen("Drive Upfront Pricing Vehicle Selection"), Analytics
    data object DriveUpfrontPricingOptionScroll : AnalyticsEvent("Drive Upfront Pricing Option Scroll"), Analytics
    data object DriveVehicleInspection : AnalyticsScreen("Drive Vehicle Inspection"), Analytics
    data object DriveVehicleInspectionCloseTap : AnalyticsEvent("Drive Vehicle Inspection Close Tap"), Analytics
    data object DriveScheduledOptionDetailsBannerTap : AnalyticsEvent("Drive Scheduled Option Details Banner Tap"), Analytics
    data object DriveVehicleInspectionDescription : AnalyticsScreen("Drive Vehicle Inspection Description"), Analytics
    data object DriveScheduledPhotoCaptureInfoTap : AnalyticsEvent("Drive Scheduled Photo Capture Info Tap"), Analytics
    /**
     * Finish and cancel confirmations are separate objects from the cancel reason submit below, so
     * each of these taps is a distinct value.
     */
    data object DriveScheduledFinishOrderConfirmationTap : AnalyticsEvent("Drive Scheduled Finish Order Confirmation Tap"), Analytics
    data object DriveScheduledCancelOrderConfirmationTap : AnalyticsEvent("Drive Scheduled Cancel Order Confirmation Tap"), Analytics
    data object DriveScheduledCancelOrderSubmitReasonTap : AnalyticsEvent("Drive Scheduled Cancel Order Submit Reason Tap"), Analytics

}
