/*
 * Picks the starting map location for a signed-in user by trying several sources in a fixed order
 * and returning the first that gives a point. execute first waits for one snapshot of the user
 * event and the location permission state, then getLocation chains the sources with elvis
 * operators, so each later source runs only when all earlier ones returned null. The whole lookup
 * is bounded by a five-second timeout. A missing user, a timeout or any other exception falls back
 * to a world view point carrying the device country, while coroutine cancellation is passed on.
 */
package ee.peldevel.client.core.interactors.auth

import dagger.Lazy
import ee.peldevel.client.core.mapper.address.PhoneToCountryMapper
import ee.peldevel.client.core.services.location.search.BoltGeocoder
import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.locationcore.domain.interactor.DefaultZoomLocationsProvider
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getCenterLocation
import eu.mirivo.client.locationcore.util.getFullAddress
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.tools.extensions.takeIfNotBlank
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.utils.TelephonyUtils
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.domain.model.Order
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withTimeout

/**
 * Holds no mutable state of its own, so each execute call reads fresh data from the injected
 * repositories.
 */
class FindInitialLocationUseCase @Inject constructor(
    private val userEventRepository: UserEventRepository,
    private val orderRepository: OrderRepository,
    private val savedAppStateRepository: SavedAppStateRepository,
    private val geocoder: BoltGeocoder,
    private val telephonyUtils: TelephonyUtils,
    private val phoneToCountryMapper: Lazy<PhoneToCountryMapper>,
    private val locationRepository: LocationRepository,
    private val locationPermissionProvider: LocationPermissionProvider,
    private val defaultZoomLocationsProvider: DefaultZoomLocationsProvider,
) : SuspendingUseCase<FindInitialLocationUseCase.Result?> {

    /**
     * Each subclass fixes the source, the interaction method and whether the point is precise, so
     * callers can tell how trustworthy the returned coordinates are without knowing which lookup
     * produced them.
     */
    sealed class Result(
        val lat: Double,
        val lng: Double,
        val address: String?,
        val fullAddress: String?,
        val source: LocationSource,
        val interactionMethod: InteractionMethod,
        val accuracy: Float = 0f,
        val country: Country? = null,
        val canBeReverseGeocoded: Boolean = true,
        val placeId: String? = null,
        val isPrecise: Boolean,
    ) {
        /**
         * Blank pickup addresses become null through takeIfNotBlank, so callers never get an empty
         * string as an address.
         */
        class ActiveOrder(order: Order) : Result(
            lat = order.pickup.lat,
            lng = order.pickup.lng,
            address = order.pickup.getAddress().takeIfNotBlank(),
            fullAddress = order.pickup.getFullAddress().takeIfNotBlank(),
            source = LocationSource.Order,
            interactionMethod = InteractionMethod.API,
            isPrecise = true,
        )

        /**
         * Used both for the device's cached fix and for the saved app state location; a missing
         * accuracy becomes 0f and precision is copied from the location.
         */
        class CachedGps(location: LatLngModel.Local) : Result(
            lat = location.lat,
            lng = location.lng,
            address = null,
            fullAddress = null,
            source = LocationSource.Gps,
            interactionMethod = InteractionMethod.GPS,
            accuracy = location.accuracy ?: 0f,
            country = null,
            isPrecise = location.isPrecise,
        )

        /**
         * Coordinates come from geocoding the country name, so the point is not precise.
         */
        class PhoneCountry(latLngModel: LatLngModel, country: Country) : Result(
            lat = latLngModel.lat,
            lng = latLngModel.lng,
            address = latLngModel.getAddress(),
            fullAddress = latLngModel.getFullAddress(),
            source = LocationSource.UserPhone,
            interactionMethod = InteractionMethod.API,
            country = country,
            isPrecise = false,
        )

        /**
         * Same as PhoneCountry except for the source and that it also keeps the geocoded place id.
         */
        class DeviceCountry(latLngModel: LatLngModel, country: Country) : Result(
            lat = latLngModel.lat,
            lng = latLngModel.lng,
            address = latLngModel.getAddress(),
            fullAddress = latLngModel.getFullAddress(),
            source = LocationSource.Device,
            interactionMethod = InteractionMethod.API,
            country = country,
            placeId = latLngModel.getPlaceId(),
            isPrecise = false,
        )

        /**
         * Tagged with the History source and carries no address or country.
         */
        class DefaultZoom(lat: Double, lng: Double) : Result(
            lat = lat,
            lng = lng,
            address = null,
            fullAddress = null,
            source = LocationSource.History,
            interactionMethod = InteractionMethod.API,
            country = null,
            isPrecise = false,
        )

        /**
         * The only result marked as not reverse-geocodable, since its point is the world view
         * location rather than a real place.
         */
        class WorldView(country: Country?) : Result(
            lat = LatLngModel.WORLD_VIEW_LOCATION.lat,
            lng = LatLngModel.WORLD_VIEW_LOCATION.lng,
            address = null,
            fullAddress = null,
            source = LocationSource.Unknown,
            interactionMethod = InteractionMethod.UNKNOWN,
            country = country,
            canBeReverseGeocoded = false,
            isPrecise = false,
        )
    }

    val logger: Logger = Loggers.Core.location

    /**
     * Returns null, not a world view result, when a user exists but every source in getLocation
     * returns null.
     */
    override suspend fun execute(): Result? {
        return try {
            // The timeout covers the snapshot wait and the whole source chain, geocoding included.
            withTimeout(TIMEOUT_SECONDS.seconds) {
                // combine emits only after both streams have emitted at least once, and first
                // takes that first pair and stops collecting, so later updates are ignored.
                val (userEvent, permissionState) = combine(
                    userEventRepository.observe().asFlow(),
                    locationPermissionProvider.observe().asFlow(),
                ) { userEvent, permissionState ->
                    userEvent to permissionState
                }.first()
                // Without a user there is no phone number to fall back on, so the lookup stops
                // here with the world view result.
                val user = userEvent.user ?: return@withTimeout getWorldViewLocation()
                getLocation(user, permissionState.isApproximateGranted)
            }
        } catch (e: TimeoutCancellationException) {
            // This catch has to come before the CancellationException catch, because a timeout is
            // a kind of cancellation and would otherwise be rethrown.
            getWorldViewLocation()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not swallowed into a fallback result.
            throw e
        } catch (e: Exception) {
            getWorldViewLocation()
        }
    }

    /**
     * Example: permission denied, no active order and a saved last location gives CachedGps from
     * the app state, and neither the default zoom provider nor the geocoder is called.
     */
    private suspend fun getLocation(user: User, isLocationPermissionGranted: Boolean): Result? {
        return getLocationFromActiveOrder()
            ?: getCachedLocationFromDevice(isLocationPermissionGranted)
            ?: getCachedLocationFromAppState()
            ?: getFromDefaultZoomLocation()
            ?: getLocationFromUserPhone(user)
            ?: getLocationFromDevice()
    }

    /**
     * Returns the location from the trip in progress
     * @return being the location from the trip in progress otherwise null
     */
    private fun getLocationFromActiveOrder(): Result? {
        // An order that exists but is not in an active state is treated the same as no order.
        val activeOrder = orderRepository.getOrder()
            .orNull()
            ?.takeIf { it.state.isActive }

        return if (activeOrder != null) {
            Result.ActiveOrder(activeOrder)
        } else {
            logger.i("No active order found")
            null
        }
    }

    /**
     * Returns cached location the user has previously interacted with
     * @return a location or null if there's no user cached location
     */
    private fun getCachedLocationFromAppState(): Result? {
        // Unlike the device cache, this saved location is read whatever the permission state is.
        val lastLocation = savedAppStateRepository.getSavedAppState().lastLocation
        return if (lastLocation != null) {
            Result.CachedGps(lastLocation.toLatLngModel())
        } else {
            logger.i("No cached location from saved state")
            null
        }
    }

    private suspend fun getFromDefaultZoomLocation(): Result? {
        // Takes only the first emission of the provider's stream.
        val defaultZoomLocations = defaultZoomLocationsProvider.observeDefaultLocations().asFlow().first()
        return if (defaultZoomLocations.isNotEmpty()) {
            // Only reached with a non-empty list, so the center is computed from at least one
            // location.
            val centerLocation = defaultZoomLocations.getCenterLocation()
            Result.DefaultZoom(lat = centerLocation.lat, lng = centerLocation.lng)
        } else {
            logger.i("No default zoom location")
            null
        }
    }

    /**
     * Returns the user's last known GPS location
     * @param isLocationPermissionGranted if location permission has been granted
     * @return a location or null if there's no cached device location or location permission was not granted
     */
    private suspend fun getCachedLocationFromDevice(isLocationPermissionGranted: Boolean): Result.CachedGps? {
        // The isApproximateGranted flag from the snapshot in execute is checked before the
        // repository is touched, so no cached fix is read without it.
        if (!isLocationPermissionGranted) return null
        val location = locationRepository.getCachedLocation()
        return if (location != null) {
            Result.CachedGps(location)
        } else {
            logger.i("No cached location from device")
            null
        }
    }

    /**
     * Returns the user's location from phone number
     * @param user the User
     * @return a location or null if country coudn't be retrieved from phone
     */
    private suspend fun getLocationFromUserPhone(user: User): Result.PhoneCountry? {
        // Dagger's Lazy creates the mapper on the first get call, so it is built only when the
        // chain gets this far.
        val phoneCountry = phoneToCountryMapper.get().map(user.phone)
        if (phoneCountry == null) {
            logger.w("Failed to get country from phone: ${user.phone}")
            return null
        }

        // Any geocoding failure becomes null so the chain moves on to the device country; only
        // non-timeout cancellation is rethrown.
        return try {
            val location = geocoder
                .geocode(phoneCountry.countryName)
                .latLngModel
            Result.PhoneCountry(location, phoneCountry)
        } catch (e: TimeoutCancellationException) {
            logger.e(e)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e(e)
            null
        }
    }

    /**
     * Returns the user's location from phone config
     * @return a location or null if country coudn't be retrieved from device
     */
    private suspend fun getLocationFromDevice(): Result.DeviceCountry? {
        // The same country lookup feeds the world view fallback, so a device without a known
        // country gives a null here and a world view with no country in execute.
        val country = getCountryFromDevice()
        if (country == null) {
            logger.w("Failed to get country from device")
            return null
        }

        // As the last source in the chain, a null from this step makes execute return null.
        return try {
            val location = geocoder
                .geocode(country.countryName)
                .latLngModel
            Result.DeviceCountry(location, country)
        } catch (e: TimeoutCancellationException) {
            logger.e(e)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e(e)
            null
        }
    }

    /**
     * Returns the world view location
     * @return a result with a "world view" point as location
     */
    private fun getWorldViewLocation(): Result {
        // Country may be null when the device country code matches no known Country.
        return Result.WorldView(getCountryFromDevice())
    }

    /**
     * Get the country from the phone config
     * @return a [Country] or null if there's no country associated with the device's country code
     */
    private fun getCountryFromDevice(): Country? {
        val lastKnownCountryCode = telephonyUtils.getCountryCodeFromPhone()
        // The code and the resolved country are both logged, including when the lookup finds
        // nothing.
        return Country.findByCode(lastKnownCountryCode).also {
            logger.i("Retrieved country from device: code=$lastKnownCountryCode, country=$it")
        }
    }

    companion object {
        /**
         * Applies to the whole of execute, not to each source separately.
         */
        private const val TIMEOUT_SECONDS = 5L
    }
}
