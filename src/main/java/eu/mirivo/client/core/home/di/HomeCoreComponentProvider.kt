/*
 * Builds the home core component from the CoreDependencyProvider held in the inherited inputDeps
 * and returns it typed only as HomeCoreOutputDependencyProvider, so the internal component class
 * stays hidden.
 */
package eu.mirivo.client.core.home.di

import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

public object HomeCoreComponentProvider : LazyFeatureComponentProvider<CoreDependencyProvider, HomeCoreOutputDependencyProvider>() {
    override fun buildComponent(): HomeCoreOutputDependencyProvider =
        DaggerHomeCoreComponent.builder().inputDeps(inputDeps).build()
}
