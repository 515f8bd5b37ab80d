/*
 * Public contract through which other modules obtain the assets repository.
 */
package eu.mirivo.client.appstate.di

import eu.mirivo.client.appstate.data.AssetsRepository

interface AppStateOutputDependencyProvider {
    fun assetsRepository(): AssetsRepository
}
