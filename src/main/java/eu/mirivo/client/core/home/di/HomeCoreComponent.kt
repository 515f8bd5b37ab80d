/*
 * Dagger component for home core that installs the three modules and draws its outside bindings
 * from CoreDependencyProvider. Its generated builder fails at build() unless inputDeps was given,
 * and it exposes the mappers declared by HomeCoreOutputDependencyProvider.
 */
package eu.mirivo.client.core.home.di

import dagger.Component
import eu.mirivo.client.core.base.di.CoreDependencyProvider

@Component(
    modules = [
        HomeCoreModule::class,
        HomeCoreBackendDrivenUiPluginModule::class,
        HomeCoreBackendDrivenUiActionsPluginModule::class
    ],
    dependencies = [CoreDependencyProvider::class],
)
internal abstract class HomeCoreComponent: HomeCoreOutputDependencyProvider {
    @Component.Builder
    interface Builder {
        fun inputDeps(deps: CoreDependencyProvider): Builder

        fun build(): HomeCoreComponent
    }
}
