/*
 * Fetches pickup, destination and favorite address suggestions from AddressSuggestionsApiV2 and
 * maps each response, with its provider image URL and external-search flag, into a composite
 * domain model. Pickup and favorite requests always go straight to the network on the io
 * dispatcher. Destination requests with a known pickup and an empty query instead share one cached
 * request, guarded by a mutex and keyed by the location it was made for. Logout cleanup, or a
 * direct cleanImmediately call, drops that cache so the next call refetches.
 */
package eu.mirivo.searchaddress.core.data.repo

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.getDistance
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.searchaddress.core.data.network.api.AddressSuggestionsApiV2
import eu.mirivo.searchaddress.core.data.network.mapper.DestinationSuggestionsMapper
import eu.mirivo.searchaddress.core.data.network.mapper.PlaceSuggestionsMapper
import eu.mirivo.searchaddress.core.data.network.model.DestinationSuggestionsResponse
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionsResponse
import eu.mirivo.searchaddress.core.domain.model.CompositeDestinationSuggestions
import eu.mirivo.searchaddress.core.domain.model.CompositeSuggestedPlace
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SearchSuggestionsRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val placeSuggestionsMapper: PlaceSuggestionsMapper,
    private val destinationSuggestionsMapper: DestinationSuggestionsMapper,
    private val dispatchersBundle: DispatchersBundle,
) : LogoutCleanable() {
    companion object {
        /**
         * Cached defaults are reused only while the new pickup is strictly closer than this to the
         * cached one: a distance of 49.9 reuses the cache, while 50.0 starts a new request.
         */
        const val REFRESH_DISTANCE_DEFAULT = 50.0
    }

    override val tag: String = "SearchSuggestionsRepository"

    /**
     * The API client is created on the first request, not when the repository is injected.
     */
    private val api: AddressSuggestionsApiV2 by lazy { apiCreator.createApiForService(AddressSuggestionsApiV2::class.java) }

    /**
     * Cached default-destination requests run in this scope, so they are not tied to the coroutine
     * of whichever caller started them.
     */
    private val scope: CoroutineScope = BaseScope(tag)
    private val mutex: Mutex = Mutex()

    /**
     * Volatile so that a clear made outside the mutex is seen by the next locked read.
     */
    @Volatile
    private var cachedDestinationSuggestions: DestinationSuggestionsInfo? = null

    suspend fun getPickupSuggestions(
        latLngModel: LatLngModel?,
        searchString: String,
        isExternalSearch: Boolean,
    ): CompositeSuggestedPlace = withContext(dispatchersBundle.io) {
        val response = api.suggestPickups(latLngModel?.lat, latLngModel?.lng, searchString, isExternalSearch)
        return@withContext mapToCompositeSuggestedPlace(response, latLngModel, searchString)
    }

    /**
     * If the pickup is known and the search string is empty, the default destinations around the
     * pickup are returned (cached while the pickup stays within the refresh distance).
     */
    suspend fun getDestinationSuggestions(
        pickup: LatLngModel?,
        searchString: String,
        isExternalSearch: Boolean,
    ): CompositeDestinationSuggestions {
        // A null pickup or any non-empty query, such as "ca", goes straight to the API, where a
        // null pickup sends null coordinates. Only a known pickup with an empty query uses the
        // cached defaults. The direct call runs in the caller's context, while the cached call
        // runs on io.
        val response = if (pickup == null || searchString.isNotEmpty()) {
            api.getDropoffSuggestions(pickup?.lat, pickup?.lng, searchString, isExternalSearch)
        } else {
            getDefaultDestinations(pickup, REFRESH_DISTANCE_DEFAULT)
        }
        val suggestions = destinationSuggestionsMapper.map(response, pickup, searchString)
        return CompositeDestinationSuggestions(
            suggestions,
            response.providerImageUrl,
            response.shouldShowExternalSearchItem ?: false
        )
    }

    suspend fun getFavoriteSuggestions(
        latLngModel: LatLngModel?,
        searchString: String,
        isExternalSearch: Boolean,
    ): CompositeSuggestedPlace = withContext(dispatchersBundle.io) {
        val response = api.getFavoritesSuggestions(latLngModel?.lat, latLngModel?.lng, searchString, isExternalSearch)
        return@withContext mapToCompositeSuggestedPlace(response, latLngModel, searchString)
    }

    private fun mapToCompositeSuggestedPlace(
        response: PlaceSuggestionsResponse,
        location: LatLngModel?,
        query: String
    ): CompositeSuggestedPlace {
        val suggestions = placeSuggestionsMapper.map(response, location, query)
        return CompositeSuggestedPlace(
            suggestions,
            response.providerImageUrl,
            response.shouldShowExternalSearchItem ?: false
        )
    }

    private suspend fun getDefaultDestinations(
        location: LatLngModel,
        refreshDistanceDelta: Double,
    ): DestinationSuggestionsResponse {
        // The lock is held through the await. Concurrent callers therefore queue here and then
        // reuse the Deferred stored by the first caller instead of starting parallel requests.
        mutex.withLock {
            val cachedSuggestions = cachedDestinationSuggestions
            if (cachedSuggestions != null && useCachedDestinationSuggestions(
                    cachedSuggestions,
                    location,
                    refreshDistanceDelta
                ) && !cachedSuggestions.call.isCancelled
            ) {
                // A Deferred that failed or was cancelled is not reused, so a later call within
                // the refresh distance starts a new request instead of rethrowing the old failure.
                return cachedSuggestions.call.await()
            }

            val newSuggestions = DestinationSuggestionsInfo(
                latLngModel = location,
                call = scope.async(dispatchersBundle.io) {
                    api.getDropoffSuggestions(
                        location.lat,
                        location.lng,
                        "",
                        false,
                    )
                }
            )
            // The entry is stored before awaiting, so callers waiting on the lock find it even
            // while the request is still running.
            cachedDestinationSuggestions = newSuggestions

            return newSuggestions.call.await()
        }
    }

    private fun useCachedDestinationSuggestions(
        cachedSuggestions: DestinationSuggestionsInfo,
        location: LatLngModel,
        refreshDistanceDelta: Double,
    ): Boolean {
        // This compares against the location of the cached request, not against the most recent
        // caller's location, so small moves do not shift the reference point.
        return refreshDistanceDelta > cachedSuggestions.latLngModel.getDistance(location)
    }

    override suspend fun clean() {
        cleanImmediately()
    }

    fun cleanImmediately() {
        // This clears the cache without taking the mutex. A request already in flight still
        // finishes for the caller awaiting it, but the next call fetches again.
        cachedDestinationSuggestions = null
    }

    /**
     * Pairs the request with the pickup it was made for, so distance checks measure from that
     * point.
     */
    private class DestinationSuggestionsInfo(
        val latLngModel: LatLngModel,
        val call: Deferred<DestinationSuggestionsResponse>,
    )
}
