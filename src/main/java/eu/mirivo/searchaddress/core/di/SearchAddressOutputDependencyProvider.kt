/*
 * Only public surface of the feature graph, exposing the favorite-addresses repository.
 */
package eu.mirivo.searchaddress.core.di

import eu.mirivo.searchaddress.core.data.repo.FavoriteAddressesRepository

interface SearchAddressOutputDependencyProvider {

    fun favoriteAddressesRepository(): FavoriteAddressesRepository
}
