/*
 * Dagger component for the in-app communication feature. It combines the internal module and the
 * action plugin module, takes CoreDependencyProvider as its only external input, and exposes what
 * InappCommunicationOutputDependencyProvider declares.
 */
package eu.mirivo.client.inappcomm.di

import dagger.Component
import eu.mirivo.client.core.base.di.CoreDependencyProvider

@Component(
    modules = [
        InappCommunicationInternalModule::class,
        InappCommunicationBackendDrivenUiActionsPluginModule::class,
    ],
    dependencies = [
        CoreDependencyProvider::class,
    ],
)
abstract class InappCommunicationComponent : InappCommunicationOutputDependencyProvider {

    @Component.Builder
    interface Builder {
        /**
         * Must be set before build(), because Dagger's generated builder rejects a missing
         * component dependency.
         */
        fun inputDeps(deps: CoreDependencyProvider): Builder

        fun build(): InappCommunicationComponent
    }
}
