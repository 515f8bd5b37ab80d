/*
 * Gathers, for one place, which services are available and how the home screen, map, destination
 * entry and calendar suggestions are set up, all in one immutable snapshot. The nested data
 * classes each hold one group of settings. The computed isScootersOnlyCity reads the taxi and
 * rental entries together. The companion's constant supplies the default location refresh
 * distance.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideInfo

/**
 * Only locationRefreshDistanceMeters and defaultZoomLocations have defaults, 500 and an empty
 * list, so every other argument must always be passed.
 */
data class ServiceAvailabilityInfo(
    val taxiService: CrossDomainTaxiServiceInfo,
    val scheduledRideInfo: ScheduledRideInfo?,
    val rentalService: RentalServiceInfo,
    val foodDeliveryService: FoodDeliveryServiceInfo,
    val boltForBusinessService: BoltForBusinessServiceInfo,
    val supportWebViewServiceInfo: SupportWebViewServiceInfo,
    val regularCarsharingService: CarsharingServiceInfo,
    val scheduledCarsharingService: CarsharingServiceInfo,
    val boltPlusWebViewServiceInfo: BoltPlusWebViewServiceInfo,
    val locationRefreshDistanceMeters: Int = DEFAULT_UPDATE_LOCATION_DELTA_METERS,
    val defaultZoomLocations: List<LatLngModel> = emptyList(),
    val config: Config,
    val featureFlags: FeatureFlags,
    val aboutUs: List<AboutUs>,
    val requestLocation: LatLngModel?,
    val calendarSuggestions: CalendarSuggestions?
) {
    data class Config(
        val isBecomeDriverVisible: Boolean,
        val isReferralCampaignAvailable: Boolean,
        val destination: Destination,
        val showCampaignBadgesOnTiles: Boolean,
        val isHomeFullScreenByDefaultEnabled: Boolean,
        val contentRatioForFullScreenThresholdPercent: Int?,
        val isTabBarShadowHiddenOnMinimizedHome: Boolean
    )

    data class CalendarSuggestions(
        val isEnabled: Boolean,
        val calendarMaxEvents: Int,
        val calendarMaxDays: Int
    )

    data class Destination(
        val maxStops: Int,
    )

    data class AboutUs(
        val title: String,
        val url: String,
        val icon: ImageDataModel?
    )

    data class FeatureFlags(
        val areParallelOrdersEnabled: Boolean,
        val isVerticalBannersEnabled: Boolean,
    )

    /**
     * Computed on each read. It is true only when taxi reports unavailable and rental is the
     * Active variant, so unavailable taxi with non-Active rental gives false.
     */
    val isScootersOnlyCity: Boolean
        get() = !taxiService.isAvailable && rentalService is RentalServiceInfo.Active

    companion object {
        /**
         * Meters, used as the default for locationRefreshDistanceMeters.
         */
        const val DEFAULT_UPDATE_LOCATION_DELTA_METERS = 500
        const val DEFAULT_DESTINATION_MAX_STOPS_COUNT = 3
    }
}
