/*
 * Turns Android location sources into coroutine flows of locations and of location availability.
 * Fixes come from the GPS storage, fall back to the reserve provider when its stream fails, and
 * can be replaced by the fake provider. Each fix is normalised into a local model and cached in
 * memory for synchronous reads. The location and availability streams are each built once and
 * shared in a class-owned scope, so all collectors use one upstream that runs only while someone
 * collects.
 */
package ee.peldevel.client.core.providers.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Build

import com.google.android.gms.common.api.ApiException

import eu.mirivo.client.locationcore.data.location.LocationSettings
import eu.mirivo.client.locationcore.data.location.ReserveLocationProvider
import eu.mirivo.client.locationcore.data.storage.GpsApiException
import eu.mirivo.client.locationcore.data.storage.GpsLocationStorage
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.GpsLocationAdapter
import eu.mirivo.client.locationcore.util.LatLngNormalizer
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.logger.Logger

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

class AndroidLocationRepository @Inject constructor(
    internal val context: Context,
    private val locationPermissionProvider: LocationPermissionProvider,
    private val gpsLocationStorage: GpsLocationStorage,
    private val normalizer: LatLngNormalizer,
    private val locationSettings: LocationSettings,
    private val dispatchersBundle: DispatchersBundle,
    private val reserveLocationProvider: ReserveLocationProvider,
    private val fakeLocationProvider: FakeLocationProvider,
    private val gpsLocationAdapter: GpsLocationAdapter,
) : LocationRepository, LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    /**
     * Written on every mapped fix and successful last-location fetch; read by lastLocation,
     * getCachedLocation and the start of locationFlow.
     */
    private var savedLastLocation: LatLngModel.Local? = null

    private fun updateLastKnownLocation(coordinates: LatLngModel.Local) {
        savedLastLocation = coordinates
    }

    private val logger: Logger = Loggers.Core.location

    /**
     * Must be declared before the two shared flows below, because their initializers call shareIn
     * with this scope and property initializers run top to bottom.
     */
    private val scope = BaseScope(
        name = "CoroutinesAndroidLocationRepository.scope",
        dispatcher = dispatchersBundle.default
    )

    private val sharedLocationAvailabilityFlow: Flow<Boolean> = createSharedLocationAvailabilityFlow()

    private val sharedFetchLocationFlow: Flow<LatLngModel.Local> = createFetchLocationSharedFlow()

    override fun getLastLocation(): LatLngModel.Local? = savedLastLocation

    // Polls for GPS availability.
    override fun locationAvailabilityFlow(): Flow<Boolean> = sharedLocationAvailabilityFlow

    /**
     * Only a non-null result is logged and cached; a null result leaves the in-memory cache
     * unchanged.
     */
    override suspend fun fetchLastLocation(): LatLngModel.Local? {
        return fakeLocationProvider.withFakeLocation {
            gpsLocationStorage.getLastLocation()?.let(::mapLocation)
        }?.also {
            logger.i("fetchLastLocation() returned $it")
            updateLastKnownLocation(it)
        }
    }

    /**
     * Prefers the in-memory fix and only then asks the reserve provider. A value from the reserve
     * provider is mapped but never stored.
     */
    override suspend fun getCachedLocation(): LatLngModel.Local? {
        return savedLastLocation ?: reserveLocationProvider.lastKnownLocation()?.let(::mapLocation)
    }

    override fun fetchLocationFlow(): Flow<LatLngModel.Local> = sharedFetchLocationFlow

    /**
     * Collectors may see the same location up to three times: the cached value emitted at start,
     * the one-shot last location, and the shared stream's replay. Nothing here removes duplicates
     * across those sources.
     */
    override fun locationFlow(): Flow<LatLngModel.Local> {
        return fakeLocationProvider.withFakeLocationFlow {
            val lastLocationFlow = flow {
                val lastLocation = fetchLastLocation()
                if (lastLocation != null) {
                    emit(lastLocation)
                }
            }
            merge(fetchLocationFlow(), lastLocationFlow)
                .onStart {
                    savedLastLocation?.let { emit(it) }
                }
        }
    }

    /**
     * A new permission state that still grants any access restarts the stream, because
     * transformLatest cancels the previous inner flow. For example, going from approximate to
     * precise restarts updates so later fixes are marked accurate. The cached value sent first may
     * be null and is dropped by filterNotNull.
     */
    private fun createFetchLocationSharedFlow() =
        locationPermissionProvider
            .observeFlow()
            .distinctUntilChanged()
            .filter {
                it.isPrecisionGranted || it.isApproximateGranted
            }
            .transformLatest {
                emitAll(
                    fetchLocationInternal()
                        .onStart {
                            emit(getCachedLocation())
                        }
                )
            }
            .filterNotNull()
            .shareIn(scope, SharingStarted.WhileSubscribed(), REPLAY_LOCATION)

    /**
     * An error from the reserve source is logged and turned into a single null, which ends the
     * stream instead of failing it.
     */
    private fun reserveFetchInternalFlow(): Flow<Location?> {
        return reserveLocationProvider
            .observeLocation()
            .asFlow()
            .catch {
                logger.e(it, "Error in reserve location provider")
                emit(null)
            }
            .onStart {
                logger.i("Subscribe to OS location updates")
            }
            .onCompletion {
                logger.i("Stopping OS location updates")
            }
    }

    /**
     * Coroutine cancellation is not logged as an error. Any other failure of the primary stream is
     * logged and then replaced by the reserve stream.
     */
    private fun fetchLocationInternal(): Flow<LatLngModel.Local?> {
        return fakeLocationProvider.withFakeLocationFlow {
            gpsLocationStorage.observeLocationUpdates()
                .onCompletion {
                    it?.takeIf { it !is CancellationException }?.run {
                        logger.e(
                            this,
                            "Error in fetchLocationInternal. Switching to reserve location provider",
                        )
                    }
                }
                .catch<Location?> {
                    emitAll(reserveFetchInternalFlow())
                }
                .filterNotNull()
                .map {
                    mapLocation(it)
                }
        }.onEach {
            // The cache is updated before distinctUntilChanged, so repeated identical fixes still
            // refresh it, but only changed fixes are logged.
            updateLastKnownLocation(it)
        }.distinctUntilChanged()
            .onEach { logger.i(gpsLocationAdapter.serializeGpsUpdate(it)) }
    }

    /**
     * Each loop pass emits the current availability and then waits for whichever comes first: a
     * debounced providers-changed broadcast or the configured interval. The broadcast receiver is
     * registered only while first() is collecting and is unregistered when that collection ends.
     */
    private fun createSharedLocationAvailabilityFlow(): Flow<Boolean> {
        return flow {
            while (coroutineContext.isActive) {
                val providersUpdatedFlow = callbackFlow {
                    val receiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            trySend(Unit)
                        }
                    }

                    context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

                    awaitClose { context.unregisterReceiver(receiver) }
                }

                // Emitting before waiting gives a new collector a value right away instead of
                // after the first interval.
                emit(checkLocationAvailable())
                // The timeout result is ignored; the block only bounds how long the loop sleeps
                // before polling again.
                withTimeoutOrNull(locationSettings.gpsAvailabilityUpdateIntervalMs) {
                    providersUpdatedFlow
                        .debounce(PROVIDERS_CHANGE_DEBOUNCE_MS)
                        .first()
                }
            }
        }
            .onStart { logger.i("Start availability polling...") }
            .onCompletion { logger.i("Stop availability polling...") }
            .distinctUntilChanged()
            .onEach { logger.i(gpsLocationAdapter.serializeGpsAvailable(it)) }
            .shareIn(scope, SharingStarted.WhileSubscribed(), replay = REPLAY_LOCATION_AVAILABILITY)
    }

    /**
     * Runs on the IO dispatcher. A GpsApiException falls back to asking the reserve provider. Any
     * other failure is logged by its cause when one exists, and counts as unavailable.
     */
    private suspend fun checkLocationAvailable(): Boolean {
        return withContext(dispatchersBundle.io) {
            gpsLocationStorage.checkLocationSettingStatus()
                .getOrElse {
                    if (it is GpsApiException) {
                        isReserveLocationAvailable()
                    } else {
                        logPollingException(it.cause ?: it)
                        false
                    }
                }
        }
    }

    /**
     * TimeoutCancellationException is a subclass of CancellationException, so it must be caught
     * first. That way a timeout is reported as unavailable, while other cancellation still
     * propagates.
     */
    private suspend fun isReserveLocationAvailable(): Boolean {
        return try {
            reserveLocationProvider.isLocationAvailable().await()
        } catch (e: TimeoutCancellationException) {
            logPollingException(e)
            false
        } catch (e: CancellationException) {
            // Cancellation is propagated to the caller.
            throw e
        } catch (e: Exception) {
            logPollingException(e)
            false
        }
    }

    /**
     * Expected API and permission failures are logged verbosely with only their message. Anything
     * else is logged as an error with the full throwable.
     */
    private fun logPollingException(it: Throwable) {
        if (it is ApiException || it is SecurityException) {
            logger.v("Fail to request gps availability: ${it.message}")
        } else {
            logger.e(it, "Fail to request gps availability")
        }
    }

    /**
     * Every fix is tagged with the Gps source, including reserve and fake ones. isLocationAccurate
     * reflects the permission state when the fix is mapped, not when it was taken.
     */
    private fun mapLocation(location: Location): LatLngModel.Local {
        val latitude = normalizer.normalize(location.latitude)
        val longitude = normalizer.normalize(location.longitude)
        val accuracy = location.accuracy
        val bearing = location.bearing.takeIf { location.hasBearing() }

        // bearingAccuracyDegrees and hasBearingAccuracy exist only from API 26, so older devices
        // always get null.
        val bearingAccuracy = if (Build.VERSION.SDK_INT >= 26) {
            location.bearingAccuracyDegrees.takeIf { location.hasBearingAccuracy() }
        } else {
            null
        }

        return LatLngModel.Local(
            preciseLat = latitude,
            preciseLng = longitude,
            locationParams = LocationPlaceParams(locationSource = LocationSource.Gps),
            accuracy = accuracy,
            bearing = bearing,
            bearingAccuracy = bearingAccuracy,
            isPrecise = locationPermissionProvider.permissionState.isPrecisionGranted,
        )
    }

    private companion object {
        /**
         * A replay of one lets a late collector receive the latest location immediately without
         * waiting for a new fix.
         */
        const val REPLAY_LOCATION = 1
        const val REPLAY_LOCATION_AVAILABILITY = 1

        // Debounce applied to location provider change broadcasts.
        const val PROVIDERS_CHANGE_DEBOUNCE_MS = 250L
    }
}
