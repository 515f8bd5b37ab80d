/*
 * Supplies the FavoritesApi binding by building the network client through the host's
 * BoltApiCreator.
 */
package eu.mirivo.searchaddress.core.di

import dagger.Module
import dagger.Provides

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.searchaddress.core.data.network.api.FavoritesApi

@Module
internal class SearchAddressInternalModule {

    /**
     * Unscoped, so Dagger calls this each time the API is requested.
     */
    @Provides
    fun providesFavoritesApi(apiCreator: BoltApiCreator): FavoritesApi =
        apiCreator.createApiForService(FavoritesApi::class.java)
}
