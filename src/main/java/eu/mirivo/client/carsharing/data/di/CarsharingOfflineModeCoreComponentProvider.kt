/*
 * Hands the LazyFeatureComponentProvider base a way to create the offline-mode component from the
 * inputs the base returns.
 */
package eu.mirivo.client.carsharing.data.di

import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object CarsharingOfflineModeCoreComponentProvider : LazyFeatureComponentProvider<CarsharingOfflineModeCoreInputDependencyProvider, CarsharingOfflineModeCoreOutputDependencyProvider>() {

    override fun buildComponent(): CarsharingOfflineModeCoreComponent {
        // getInputDeps must already have inputs available here, or building fails.
        return DaggerCarsharingOfflineModeCoreComponent.builder()
            .inputDeps(inputDeps)
            .build()
    }
}
