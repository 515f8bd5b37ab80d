/*
 * Retrofit interface with suspend calls for forward and reverse geocoding, each returning a
 * GeoResponse parsed from the response of a GET request.
 */
package ee.peldevel.client.core.data.network.endpoints

import ee.peldevel.client.core.data.models.GeoResponse

import eu.mirivo.client.network.annotation.BoltApiService

import retrofit2.http.GET
import retrofit2.http.Query

@BoltApiService(name = "geo")
interface GeocodeApi {

    @GET("location/forwardGeocode")
    suspend fun forwardGeocode(@Query("address") address: String): GeoResponse

    /**
     * Latitude, longitude and reason all go as query parameters and are required non-null values.
     */
    @GET("location/reverseGeocode")
    suspend fun reverseGeocode(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("reason") reason: String
    ): GeoResponse
}
