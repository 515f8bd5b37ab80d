/*
 * Reports to a backend service which search suggestion the user picked for pickup, dropoff or
 * quick dropoff. Each public method builds its request through the shared private map, passes it
 * to the matching RecordLocationApi call and subscribes on the IO scheduler. The API client is
 * created once and reused, and logout cleanup is delegated to a no-op.
 */
package ee.peldevel.client.core.providers.location

import com.google.gson.Gson
import com.google.gson.JsonArray

import ee.peldevel.client.core.data.network.endpoints.RecordLocationApi

import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanableDelegate
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.searchaddress.core.data.network.model.RecordSuggestionRequestParams
import eu.mirivo.searchaddress.core.data.network.model.RecordSuggestionRequestParams.Coordinates
import eu.mirivo.searchaddress.core.domain.model.AnalyticsBundle.Suggestion

import io.reactivex.Completable

import javax.inject.Inject

class RecordLocationRepository @Inject constructor(
    private val boltApiCreator: BoltApiCreator,
    private val rxSchedulers: RxSchedulers,
    private val gson: Gson,
) : LogoutCleanableInterface by NoOpLogoutCleanableDelegate {

    /**
     * Built lazily, on the first record call, and then shared by all three methods.
     */
    private val apiClient: RecordLocationApi by lazy { boltApiCreator.createApiForService(RecordLocationApi::class.java) }

    /**
     * The coordinates are optional. If either lat or lon is null, the request carries no location
     * at all.
     */
    fun recordPickupEntered(
        lat: Double? = null,
        lon: Double? = null,
        analyticsBundle: Suggestion
    ): Completable = apiClient.recordPickupEntered(map(lat = lat, lon = lon, analyticsBundle = analyticsBundle))
        .subscribeOn(rxSchedulers.io)

    fun recordDropoffEntered(
        lat: Double? = null,
        lon: Double? = null,
        analyticsBundle: Suggestion
    ): Completable = apiClient.recordDropoffEntered(map(lat = lat, lon = lon, analyticsBundle = analyticsBundle))
        .subscribeOn(rxSchedulers.io)

    fun recordQuickDropoffEntered(
        lat: Double? = null,
        lon: Double? = null,
        analyticsBundle: Suggestion
    ): Completable = apiClient.recordQuickDropoffEntered(map(lat = lat, lon = lon, analyticsBundle = analyticsBundle))
        .subscribeOn(rxSchedulers.io)

    /**
     * Copies the suggestion fields into the request and parses the suggestions JSON text into a
     * JsonArray. A null parse result becomes an empty array. map runs when a record method is
     * called, so malformed JSON makes that call throw before any Completable exists.
     */
    private fun map(
        lat: Double?,
        lon: Double?,
        analyticsBundle: Suggestion
    ): RecordSuggestionRequestParams = with(analyticsBundle) {
        RecordSuggestionRequestParams(
            searchQuery = searchQuery,
            suggestionIndex = suggestionIndex,
            clickedSuggestionCoords = if (lat != null && lon != null) Coordinates(lat = lat, lng = lon) else null,
            clickedSuggestionPlaceId = placeId,
            suggestions = gson.fromJson(suggestions, JsonArray::class.java) ?: JsonArray()
        )
    }
}
