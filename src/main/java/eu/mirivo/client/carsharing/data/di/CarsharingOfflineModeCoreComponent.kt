/*
 * Dagger component that assembles the offline-mode graph from CarsharingOfflineModeModule, with
 * its outside inputs coming from one CarsharingOfflineModeCoreInputDependencyProvider.
 */
package eu.mirivo.client.carsharing.data.di

import dagger.Component

@Component(
    dependencies = [CarsharingOfflineModeCoreInputDependencyProvider::class],
    modules = [CarsharingOfflineModeModule::class]
)
abstract class CarsharingOfflineModeCoreComponent : CarsharingOfflineModeCoreOutputDependencyProvider {

    @Component.Builder
    interface Builder {

        /**
         * Required before build; Dagger's generated builder throws if this dependency was never
         * set.
         */
        fun inputDeps(deps: CarsharingOfflineModeCoreInputDependencyProvider): Builder

        fun build(): CarsharingOfflineModeCoreComponent
    }
}
