/*
 * Retrofit service for favorite addresses: it lists them, updates preferences and the
 * skip-pickup-confirmation flag with request bodies, and deletes one by id, while LocationType
 * maps a boolean to one of two wire strings.
 */
package eu.mirivo.searchaddress.core.data.network.api

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.searchaddress.core.data.network.model.FavoriteAddresses
import eu.mirivo.searchaddress.core.data.network.model.SetSkipPickupConfirmationRequest
import eu.mirivo.searchaddress.core.data.network.model.UpdateFavoritesWithPreferencesRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@BoltApiService(name = "profile")
interface FavoritesApi {

    @GET("favoriteAddress/list")
    suspend fun getFavoriteAddresses(
        @Query("include_custom_addresses") shouldIncludeCustomAddresses: Boolean?,
    ): FavoriteAddresses

    @POST("favoriteAddress/updateWithPreferences")
    suspend fun updateWithPreferences(@Body request: UpdateFavoritesWithPreferencesRequest)

    @POST("favoriteAddress/setSkipPickupConfirmation")
    suspend fun setSkipPickupConfirmation(@Body request: SetSkipPickupConfirmationRequest)

    @FormUrlEncoded
    @POST("favoriteAddress/delete")
    suspend fun deleteFavoriteAddressById(@Field("id") id: Long)

    /**
     * The SerializedName strings match value, so Gson serialization and direct use of value give
     * the same text.
     */
    enum class LocationType(val value: String) {
        @SerializedName("suggestion_location")
        SuggestionLocation("suggestion_location"),

        @SerializedName("pin_location")
        PinLocation("pin_location");

        companion object {
            /**
             * true yields PinLocation, and false yields SuggestionLocation.
             */
            fun getLocationType(isChanged: Boolean): LocationType {
                return if (isChanged) PinLocation else SuggestionLocation
            }
        }
    }
}
