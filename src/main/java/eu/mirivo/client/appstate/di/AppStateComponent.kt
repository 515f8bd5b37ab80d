/*
 * Dagger component that builds the app-state outputs from the core dependencies it receives.
 */
package eu.mirivo.client.appstate.di

import dagger.Component
import eu.mirivo.client.core.base.di.CoreDependencyProvider

@Component(dependencies = [CoreDependencyProvider::class])
internal abstract class AppStateComponent : AppStateOutputDependencyProvider {

    @Suppress("EmptyClassBlock")
    @Component.Builder
    interface Builder {

        /**
         * Dagger's generated build throws if this dependency was never set.
         */
        fun inputDeps(deps: CoreDependencyProvider): Builder

        fun build(): AppStateComponent
    }
}
