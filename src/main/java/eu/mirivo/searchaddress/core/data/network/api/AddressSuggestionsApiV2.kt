/*
 * Retrofit service for address suggestions: three suspending GET calls share the same coordinate,
 * search text and external-search query parameters, and differ only in endpoint and response type.
 */
package eu.mirivo.searchaddress.core.data.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.searchaddress.core.data.network.model.DestinationSuggestionsResponse
import eu.mirivo.searchaddress.core.data.network.model.PlaceSuggestionsResponse
import retrofit2.http.GET
import retrofit2.http.Query

@BoltApiService(name = "rides")
interface AddressSuggestionsApiV2 {

    /**
     * Retrofit leaves out any query parameter passed as null, so callers can omit location or
     * search text.
     */
    @GET("search/getPickupSuggestions")
    suspend fun suggestPickups(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("search_string") searchString: String?,
        @Query("external_search") isExternalSearch: Boolean?,
    ): PlaceSuggestionsResponse

    @GET("search/getFavoritesSuggestions")
    suspend fun getFavoritesSuggestions(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("search_string") searchString: String?,
        @Query("external_search") isExternalSearch: Boolean?,
    ): PlaceSuggestionsResponse

    /**
     * Unlike the other two calls, this one parses the reply as DestinationSuggestionsResponse.
     */
    @GET("search/getDropoffSuggestions")
    suspend fun getDropoffSuggestions(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("search_string") searchString: String?,
        @Query("external_search") isExternalSearch: Boolean?,
    ): DestinationSuggestionsResponse
}
