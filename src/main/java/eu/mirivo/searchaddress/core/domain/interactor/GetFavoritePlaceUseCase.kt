/*
 * Streams the coordinates of one chosen favorite (home, work, or a custom entry picked by id) from
 * the repository's flow of favorite locations. execute picks the branch by place, and each branch
 * maps every emitted list to a Result whose location is null when nothing matches.
 */
package eu.mirivo.searchaddress.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository
import eu.mirivo.searchaddress.core.domain.model.FavoriteLocationModel
import eu.mirivo.searchaddress.core.domain.model.FavoriteLocationType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetFavoritePlaceUseCase @Inject constructor(
    private val favoriteAddressesRepository: FavoriteAddressesRepository,
    private val dispatchersBundle: DispatchersBundle
) : FlowUseCaseWithArgs<GetFavoritePlaceUseCase.Args, GetFavoritePlaceUseCase.Result> {

    /**
     * customFavAddressId is read only for CUSTOM; HOME and WORK ignore it.
     */
    data class Args(
        val place: FavoritePlace,
        val customFavAddressId: Long? = null,
    ) {
        enum class FavoritePlace { HOME, WORK, CUSTOM }
    }

    data class Result(
        val latLngModel: LatLngModel.Detailed?
    )

    /**
     * flowOn is applied after the when, so the chosen branch's mapping and the repository flow are
     * collected on the io dispatcher.
     */
    override fun execute(args: Args): Flow<Result> {
        return when (args.place) {
            Args.FavoritePlace.HOME -> getHomeFlow()
            Args.FavoritePlace.WORK -> getWorkFlow()
            Args.FavoritePlace.CUSTOM -> getCustomFlow(args.customFavAddressId)
        }.flowOn(dispatchersBundle.io)
    }

    private fun getHomeFlow() = retrieveFavoritePlaceIfExists(FavoriteLocationType.HOME)

    private fun getWorkFlow() = retrieveFavoritePlaceIfExists(FavoriteLocationType.WORK)

    private fun getCustomFlow(customFavAddressId: Long?) =
        favoriteAddressesRepository.getFavoriteLocationModelList()
            .map { list -> Result(getCustomFavAddressLocationModel(list, customFavAddressId)) }

    /**
     * Takes the first entry with a matching type; later duplicates are ignored, and an empty list
     * yields Result(null).
     */
    private fun retrieveFavoritePlaceIfExists(locationTypeToRetrieve: FavoriteLocationType) =
        favoriteAddressesRepository
            .getFavoriteLocationModelList()
            .map { favoriteLocationModelList -> favoriteLocationModelList.find { it.type == locationTypeToRetrieve }?.locationModel }
            .map { latLngModel -> Result(latLngModel = latLngModel) }

    /**
     * Matches both type and id; for example, id 7 returns the CUSTOM entry with id 7 but skips a
     * HOME entry with id 7, and no match gives null.
     */
    internal fun getCustomFavAddressLocationModel(
        favoriteLocationModelList: List<FavoriteLocationModel>,
        customFavAddressId: Long?
    ): LatLngModel.Detailed? = favoriteLocationModelList
        .find { it.type == FavoriteLocationType.CUSTOM && it.id == customFavAddressId }
        ?.locationModel
}
