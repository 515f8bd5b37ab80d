/*
 * Exposes the repository's full list of favorite locations as a flow, with its upstream collection
 * moved onto the io dispatcher.
 */
package eu.mirivo.searchaddress.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository
import eu.mirivo.searchaddress.core.domain.model.FavoriteLocationModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetFavoritePlacesUseCase @Inject constructor(
    private val favoriteAddressesRepository: FavoriteAddressesRepository,
    private val dispatchersBundle: DispatchersBundle
) : FlowUseCase<List<FavoriteLocationModel>> {

    /**
     * No filtering or mapping happens here; callers get each list exactly as the repository emits
     * it.
     */
    override fun execute(): Flow<List<FavoriteLocationModel>> = favoriteAddressesRepository
        .getFavoriteLocationModelList()
        .flowOn(dispatchersBundle.io)
}
