/*
 * Singleton that builds the Dagger app-state component from the core dependencies held by its base
 * provider. Callers see only the output interface.
 */
package eu.mirivo.client.appstate.di

import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

internal object AppStateComponentProvider :
    LazyFeatureComponentProvider<CoreDependencyProvider, AppStateOutputDependencyProvider>() {

    override fun buildComponent(): AppStateOutputDependencyProvider = DaggerAppStateComponent.builder()
        .inputDeps(inputDeps)
        .build()
}
