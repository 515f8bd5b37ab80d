/*
 * Keeps the user's favorite addresses in an in-memory stream and keeps it in step with the
 * favorites API. Adding or deleting a favorite calls the API and then refetches the whole list,
 * maps it and publishes it to the cache, so collectors of the returned flow see the server's
 * state. Errors from these writes reach the caller, while refresh runs the same fetch but reports
 * failures to analytics instead of throwing. Reset publishes an empty list locally without calling
 * the API.
 */
package eu.mirivo.searchaddress.core.data.repo

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsArgs
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.searchaddress.core.data.network.api.FavoritesApi
import eu.mirivo.searchaddress.core.data.network.model.SetSkipPickupConfirmationRequest
import eu.mirivo.searchaddress.core.data.network.model.UpdateFavoritesWithPreferencesRequest
import eu.mirivo.searchaddress.core.domain.mapper.FavoritesMapper
import eu.mirivo.searchaddress.core.domain.model.FavoriteLocationModel
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow

class FavoriteAddressesRepository @Inject constructor(
    private val api: FavoritesApi,
    private val favoritesMapper: FavoritesMapper,
    private val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
) {

    private val cache = BehaviorFlow<List<FavoriteLocationModel>>()

    init {
        // Seeds the cache so it holds an empty list before the first fetch finishes.
        cache.publish(emptyList())
    }

    fun getFavoriteLocationModelList(): Flow<List<FavoriteLocationModel>> = cache

    suspend fun setFavoriteAddress(
        latLngModel: LatLngModel.Detailed,
        placeSource: PlaceSource,
        type: FavoritesApi.LocationType? = null,
        id: Long? = null,
        icon: String? = null,
        name: String? = null,
        shouldSkipPickupConfirmation: Boolean?,
    ) {
        // The source's string form is lower-cased before matching, so a source printed as "Home"
        // becomes "home" and takes the first branch.
        val source = placeSource.toString().lowercase(Locale.getDefault())
        when (source) {
            "home", "work", "custom" -> {
                Loggers.Services.profile.i("Adding new favorite address: $placeSource -> $latLngModel")
                sendNewFavouriteAddress(
                    latLngModel = latLngModel,
                    source = source,
                    locationType = type,
                    id = id,
                    icon = icon,
                    name = name,
                    shouldSkipPickupConfirmation = shouldSkipPickupConfirmation,
                )
            }

            else -> {
                // Any other source is reported to analytics and then thrown, so the caller still
                // fails and nothing is sent to the API.
                val message = "Invalid source for favorite address. Only home, work or custom allowed, but received $source"
                val exception = IllegalArgumentException(message)
                sendErrorAnalyticsUseCase.execute(
                    SendErrorAnalyticsArgs.SearchExperience(
                        error = exception,
                        description = message,
                    )
                )

                throw exception
            }
        }
    }

    fun reset() = setFavoriteAddresses(emptyList())

    suspend fun refresh() {
        try {
            requestFavoriteAddresses()
        } catch (ex: TimeoutCancellationException) {
            // Timeouts are reported like other failures instead of cancelling the caller
            sendErrorAnalyticsUseCase.execute(
                SendErrorAnalyticsArgs.SearchExperience(
                    ex,
                    description = "FavoriteAddressesRepository refresh failure"
                )
            )
        } catch (ex: CancellationException) {
            // Other cancellations are rethrown so coroutine cancellation still propagates. This
            // clause must stay after the timeout clause, because TimeoutCancellationException is a
            // subclass of CancellationException and would otherwise be rethrown.
            throw ex
        } catch (ex: Exception) {
            sendErrorAnalyticsUseCase.execute(
                SendErrorAnalyticsArgs.SearchExperience(
                    ex,
                    description = "FavoriteAddressesRepository refresh failure"
                )
            )
        }
    }

    private suspend fun sendNewFavouriteAddress(
        latLngModel: LatLngModel.Detailed,
        source: String,
        locationType: FavoritesApi.LocationType?,
        id: Long?,
        icon: String?,
        name: String?,
        shouldSkipPickupConfirmation: Boolean?,
    ) {
        // A null name is sent as an empty place name, and the location type is sent as its value.
        api.updateWithPreferences(
            UpdateFavoritesWithPreferencesRequest(
                id = id,
                type = source,
                address = latLngModel.addressParams.fullAddress,
                name = name.orEmpty(),
                lat = latLngModel.lat,
                lng = latLngModel.lng,
                placeId = latLngModel.getPlaceId(),
                locationType = locationType?.value,
                icon = icon,
                shouldSkipPickupConfirmation = shouldSkipPickupConfirmation,
            )
        )
        // The refetch runs only if the update returned normally. If the update throws, the cache
        // keeps its old list and the exception reaches the caller.
        requestFavoriteAddresses()
    }

    suspend fun deleteFavouriteAddress(id: Long) {
        // Unlike refresh, failures here are not caught. If the delete fails, the refetch is
        // skipped.
        api.deleteFavoriteAddressById(id)
        requestFavoriteAddresses()
    }

    /**
     * Replaces the whole cached list with the mapped response rather than merging it into the old
     * one.
     */
    private suspend fun requestFavoriteAddresses() =
        setFavoriteAddresses(
            favoritesMapper.mapToFavoriteLocationModelList(
                api.getFavoriteAddresses(true)
            )
        )

    private fun setFavoriteAddresses(favourites: List<FavoriteLocationModel>) {
        cache.publish(favourites)
    }

    /**
     * No refetch follows, so cached models keep their old skip-confirmation state until the next
     * refresh or write.
     */
    suspend fun setSkipPickupConfirmation(favoriteId: Long, isOptedIn: Boolean) {
        api.setSkipPickupConfirmation(
            SetSkipPickupConfirmationRequest(
                favoriteId = favoriteId,
                optedIn = isOptedIn,
            )
        )
    }
}
