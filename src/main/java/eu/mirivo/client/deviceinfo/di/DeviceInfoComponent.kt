/*
 * Dagger component that builds the device-info graph from core dependencies and the module's
 * bindings, and exposes what the output provider declares.
 */
package eu.mirivo.client.deviceinfo.di

import dagger.Component
import eu.mirivo.client.core.base.di.CoreDependencyProvider

@Component(
    dependencies = [CoreDependencyProvider::class],
    modules = [DeviceInfoModule::class],
)
interface DeviceInfoComponent : DeviceInfoOutputDependencyProvider {

    @Component.Builder
    interface Builder {

        fun build(): DeviceInfoComponent

        /**
         * Call this before build(), because Dagger's generated builder fails on a declared
         * component dependency that was never set.
         */
        fun inputDeps(deps: CoreDependencyProvider): Builder
    }
}
