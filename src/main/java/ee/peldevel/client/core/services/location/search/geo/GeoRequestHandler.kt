/*
 * Runs forward geocoding, reverse geocoding and reverse-geocode-with-snapping requests through a
 * single helper, callOrGetApi. That helper keeps at most one running API call per key in
 * activeApiCalls. The key is the raw address string for forward lookups and a GeocodeKeyRequest
 * for the two coordinate lookups. Only reverseGeocode writes results into the cache. geocode only
 * reads from it, and reverseGeocodeAndSnap ignores it.
 */
package ee.peldevel.client.core.services.location.search.geo

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.copy
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async

/**
 * Handles geocoding requests.
 * Shares in-flight API calls for the same request and caches results.
 */
class GeoRequestHandler @Inject constructor(
    private val geocodeApiCaller: GeocodeApiCaller,
    private val ridesGeocodeApiCaller: RidesGeocodeApiCaller,
    @Named("geocoder_cache_size") cacheSize: Int,
    private val dispatchersBundle: DispatchersBundle
) {

    /**
     * Shared calls are started in this handler-owned scope rather than in a caller's scope, so a
     * caller that stops awaiting does not cancel a call that other callers are still waiting on.
     */
    private val scope: CoroutineScope = BaseScope("GeoRequestHandler")

    /**
     * Cache for geocoding requests.
     */
    private val cache = GeoCache(
        maxCacheSize = cacheSize,
        logger = Loggers.Services.other
    )

    /**
     * An entry exists only while its call is running. The capacity is an initial sizing hint for
     * the map, not a limit on concurrent calls.
     */
    internal val activeApiCalls =
        ConcurrentHashMap<Any, Deferred<ReverseGeocodedModel>>(ACTIVE_API_CALLS_CAPACITY)

    private val worldViewLocation = LatLngModel.WORLD_VIEW_LOCATION


    /**
     * The cache lookup scans every entry and trims only the input. For example, " Main St "
     * matches a stored "main st". A miss deduplicates on the untrimmed string, so "Main St" and
     * "Main St " start separate calls, and the result is not cached here.
     */
    suspend fun geocode(address: String): ReverseGeocodedModel.FilledModel {
        // Reuse a cached result for the same address instead of calling the API
        val cachedResult = cache.cache.snapshot().entries
            .firstOrNull { (requestType, reverse) ->
                address.trim().equals(
                    reverse.latLngModel.getAddress(),
                    ignoreCase = true
                ) && requestType.type == GeoCache.GeocodeRequestType.GEOCODE
            }
            ?.value as? ReverseGeocodedModel.FilledModel
        if (cachedResult != null) {
            return cachedResult
        }
        return callOrGetApi(
            hash = address,
            apiCall = { geocodeApiCaller.forwardGeocode(address) }
        ).await()
    }

    suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double,
        reason: String,
    ): ReverseGeocodedModel {
        val location = LatLngModel.Common(latitude, longitude)
        // The world-view point returns a fixed model without touching the cache or the API.
        if (location.equalsByLatLng(worldViewLocation)) return ReverseGeocodedModel.WordWide

        val request = GeocodeKeyRequest(
            latLng = location,
            type = GeoCache.GeocodeRequestType.GEOCODE,
        )

        // A cached entry counts as a hit only if it is a FilledModel. Any other model under this
        // key falls through to a new API call.
        val cachedResult = cache.cache[request] as? ReverseGeocodedModel.FilledModel
        val result = if (cachedResult != null) {
            cachedResult
        } else {
            // Every caller that awaits the shared call adds the result to the cache, so concurrent
            // callers add the same entry more than once.
            callOrGetApi(
                hash = request,
                apiCall = { geocodeApiCaller.reverseGeocode(location, reason) }
            ).await().also { cache.add(request, it) }
        }

        // Return the requested coordinates instead of the ones stored with the result
        return result.copy(
            latLngModel = result.latLngModel.copy(
                latitude = latitude,
                longitude = longitude,
            )
        )
    }

    suspend fun reverseGeocodeAndSnap(
        latitude: Double,
        longitude: Double,
        reason: String,
    ): ReverseGeocodedModel.SnappedModel {
        val location = LatLngModel.Common(latitude, longitude)

        val request = GeocodeKeyRequest(
            latLng = location,
            type = GeoCache.GeocodeRequestType.GEOCODE_AND_SNAP,
        )

        // The GEOCODE_AND_SNAP type keeps this key distinct from a reverseGeocode key for the same
        // point, so the two kinds of call are never shared.
        return callOrGetApi(
            hash = request,
            apiCall = {
                ridesGeocodeApiCaller.reverseGeocodeAndSnap(
                    latLng = location,
                    reason = reason,
                )
            }
        ).await()
    }

    // Returns the in-flight call for the same hash, or starts a new one
    private inline fun <reified T : ReverseGeocodedModel> callOrGetApi(
        hash: Any,
        crossinline apiCall: suspend () -> T
    ): Deferred<T> {
        // computeIfAbsent makes the check and the start a single atomic step, so concurrent
        // callers with equal keys receive the same Deferred.
        return activeApiCalls.computeIfAbsent(hash) {
            scope.async(dispatchersBundle.io) {
                val result = try {
                    Result.success(apiCall())
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    activeApiCalls.remove(hash)
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
                // The entry is removed before the result or error is delivered. A later request
                // therefore starts a fresh call instead of reusing a finished one.
                activeApiCalls.remove(hash)
                result.getOrThrow()
            }
        } as Deferred<T>
    }

    companion object {
        private const val ACTIVE_API_CALLS_CAPACITY: Int = 15
    }
}
