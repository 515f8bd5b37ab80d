/*
 * Single entry point that builds the 3DS Dagger component from the inputDeps held by its base
 * class and returns it as the output provider.
 */
package eu.mirivo.client.threeds.di

import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object ThreeDSComponentProvider :
    LazyFeatureComponentProvider<ThreeDSInputDependencyProvider, ThreeDSOutputDependencyProvider>() {
    override fun buildComponent(): ThreeDSOutputDependencyProvider = DaggerThreeDSComponent.builder()
        .inputDeps(inputDeps)
        .build()
}
