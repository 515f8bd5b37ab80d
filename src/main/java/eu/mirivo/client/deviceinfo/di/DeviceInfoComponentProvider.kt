/*
 * Builds the device-info Dagger component from the core dependencies that
 * LazyFeatureComponentProvider supplies through inputDeps.
 */
package eu.mirivo.client.deviceinfo.di

import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object DeviceInfoComponentProvider : LazyFeatureComponentProvider<CoreDependencyProvider, DeviceInfoOutputDependencyProvider>() {

    /**
     * Returns the component typed as the output provider, so callers reach only its accessors and
     * not the builder.
     */
    override fun buildComponent(): DeviceInfoOutputDependencyProvider = DaggerDeviceInfoComponent
        .builder()
        .inputDeps(inputDeps)
        .build()
}
