/*
 * Turns the location-config network response into one ServiceAvailabilityInfo. Each
 * available-service section goes to its own injected mapper, and the remaining top-level fields
 * are filled in here. The single map call keeps no state between calls. The auth header reaches
 * only the support web-view mapper, and the request location is copied through unchanged. Optional
 * blocks fall back to defaults here, so callers never receive a null config or feature-flag
 * object.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.ServiceAvailabilityInfo
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.data.network.mapper.ScheduledRidesInfoMapper
import javax.inject.Inject

/**
 * Holds only the injected section mappers, so one instance can serve any number of map calls.
 */
class LocationConfigMapper @Inject constructor(
    private val taxiServiceInfoMapper: TaxiServiceInfoMapper,
    private val rentalServiceInfoMapper: RentalServiceInfoMapper,
    private val foodDeliveryServiceInfoMapper: FoodDeliveryServiceInfoMapper,
    private val boltForBusinessServiceInfoMapper: BoltForBusinessServiceInfoMapper,
    private val supportWebViewServiceInfoMapper: SupportWebViewServiceInfoMapper,
    private val boltPlusWebViewServiceInfoMapper: BoltPlusWebViewServiceInfoMapper,
    private val carsharingServiceInfoMapper: CarsharingServiceInfoMapper,
    private val destinationMapper: DestinationMapper,
    private val aboutUsMapper: AboutUsMapper,
    private val scheduledRidesInfoMapper: ScheduledRidesInfoMapper,
) {

    /**
     * requestLocation defaults to null, so callers without a location get a result whose
     * requestLocation is null.
     */
    fun map(
        from: GetLocationConfigResponse,
        base64AuthHeader: String?,
        requestLocation: LatLngModel? = null,
    ): ServiceAvailabilityInfo {
        val availableServices = from.availableServices
        // The config defaults differ by flag. Flags compared with "!= false" default to true when
        // the config or the value is missing, and flags compared with "== true" default to false.
        // With no config, isBecomeDriverVisible is true, showCampaignBadgesOnTiles is false, and
        // contentRatioForFullScreenThresholdPercent stays null. Scheduled rides are mapped only
        // when present, using the response's timeZoneName. Both carsharing fields also receive the
        // shared carsharing section.
        return ServiceAvailabilityInfo(
            taxiService = taxiServiceInfoMapper.map(availableServices.rideHailingResponse),
            scheduledRideInfo = availableServices.scheduledRides?.let { scheduledRidesInfoResponse ->
                scheduledRidesInfoMapper.map(scheduledRidesInfoResponse, from.timeZoneName)
            },
            rentalService = rentalServiceInfoMapper.map(availableServices.rentalInfoResponse),
            foodDeliveryService = foodDeliveryServiceInfoMapper.map(availableServices.foodDeliveryInfoResponse),
            boltForBusinessService = boltForBusinessServiceInfoMapper.map(availableServices.businessPortalResponse),
            supportWebViewServiceInfo = supportWebViewServiceInfoMapper.map(availableServices.customerSupportResponse, base64AuthHeader),
            regularCarsharingService = carsharingServiceInfoMapper.mapRegular(availableServices.carsharingRegular, availableServices.carsharing),
            scheduledCarsharingService = carsharingServiceInfoMapper.mapScheduled(availableServices.carsharingScheduled, availableServices.carsharing),
            boltPlusWebViewServiceInfo = boltPlusWebViewServiceInfoMapper.map(availableServices.boltPlusWebView),
            locationRefreshDistanceMeters = from.locationRefreshDistanceMeters,
            defaultZoomLocations = from.defaultZoomLocations?.map {
                // Each zoom point becomes a Common point with false as its third argument. A
                // missing list yields an empty list rather than null.
                LatLngModel.Common(it.lat, it.lng, false)
            } ?: emptyList(),
            config = ServiceAvailabilityInfo.Config(
                isBecomeDriverVisible = from.config?.isBecomeDriverVisible != false,
                isReferralCampaignAvailable = from.config?.isReferralCampaignAvailable != false,
                destination = destinationMapper.map(from.config?.destination),
                showCampaignBadgesOnTiles = from.config?.showCampaignBadgesOnTiles == true,
                isHomeFullScreenByDefaultEnabled = from.config?.isHomeFullScreenByDefaultEnabled == true,
                contentRatioForFullScreenThresholdPercent = from.config?.contentRatioForFullScreenThresholdPercent,
                isTabBarShadowHiddenOnMinimizedHome = from.config?.isTabBarShadowHiddenOnMinimizedHome == true,
            ),
            featureFlags = ServiceAvailabilityInfo.FeatureFlags(
                areParallelOrdersEnabled = from.featureFlags?.areParallelOrdersEnabled == true,
                isVerticalBannersEnabled = from.featureFlags?.isVerticalBannersEnabled == true,
            ),
            aboutUs = aboutUsMapper.map(from.aboutUs),
            requestLocation = requestLocation,
            calendarSuggestions = from.calendarSuggestions?.let {
                // Built only when the response has calendar suggestions, otherwise null. The
                // values are copied one to one.
                ServiceAvailabilityInfo.CalendarSuggestions(
                    isEnabled = it.isEnabled,
                    calendarMaxEvents = it.calendarMaxEvents,
                    calendarMaxDays = it.calendarMaxDays,
                )
            },
        )
    }
}
