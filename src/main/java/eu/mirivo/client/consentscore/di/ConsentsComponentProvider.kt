/*
 * Builds the consents component through the generated Dagger builder, passing the inputDeps held
 * by the LazyFeatureComponentProvider base.
 */
package eu.mirivo.client.consentscore.di

import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object ConsentsComponentProvider :
    LazyFeatureComponentProvider<ConsentsNetworkInputDependencyProvider, ConsentsOutputDependencyProvider>() {
    override fun buildComponent() = DaggerConsentsComponent.builder()
        .inputDeps(inputDeps)
        .build()
}
