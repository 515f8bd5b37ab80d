/*
 * Creates the feature's Dagger graph from the inputDeps held by the base provider and returns it
 * typed only as the output interface.
 */
package eu.mirivo.searchaddress.core.di

import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object SearchAddressComponentProvider : LazyFeatureComponentProvider<
    SearchAddressInputDependencyProvider,
    SearchAddressOutputDependencyProvider>() {

    override fun buildComponent(): SearchAddressOutputDependencyProvider {
        return DaggerSearchAddressComponent.builder()
            .inputDeps(inputDeps)
            .build()
    }
}
