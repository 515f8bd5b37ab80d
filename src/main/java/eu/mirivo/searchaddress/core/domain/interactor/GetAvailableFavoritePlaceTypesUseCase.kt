/*
 * Lists the favorite place types that currently have an address saved, read from one snapshot of
 * the repository's favorites stream.
 */
package eu.mirivo.searchaddress.core.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

class GetAvailableFavoritePlaceTypesUseCase @Inject internal constructor(
    private val favoriteAddressesRepository: FavoriteAddressesRepository,
) : SuspendingUseCase<List<String>> {

    override suspend fun execute(): List<String> {
        // Suspends for the first emission, and a stream that ends without one gives an empty list.
        // With types A (address), B (none), A (address), the result is [A], in first-seen order.
        return favoriteAddressesRepository.getFavoriteLocationModelList()
            .firstOrNull()
            .orEmpty()
            .asSequence()
            .filter { it.address != null }
            .map { it.type.name }
            .distinct()
            .toList()
    }
}
