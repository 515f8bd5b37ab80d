/*
 * Dagger graph that joins the internal module's bindings with host-supplied inputs and exposes
 * them only through the output provider interface.
 */
package eu.mirivo.searchaddress.core.di

import dagger.Component

@Component(
    modules = [SearchAddressInternalModule::class],
    dependencies = [SearchAddressInputDependencyProvider::class],
)
internal abstract class SearchAddressComponent : SearchAddressOutputDependencyProvider {

    @Component.Builder
    interface Builder {
        /**
         * The generated builder needs this call before build(); leaving it out makes build()
         * throw.
         */
        fun inputDeps(deps: SearchAddressInputDependencyProvider): Builder

        fun build(): SearchAddressComponent
    }
}
