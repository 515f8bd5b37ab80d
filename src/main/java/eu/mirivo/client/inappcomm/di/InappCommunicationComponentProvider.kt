/*
 * Process-wide holder that builds the feature component from the inputDeps held by its base class.
 */
package eu.mirivo.client.inappcomm.di

import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object InappCommunicationComponentProvider :
    LazyFeatureComponentProvider<CoreDependencyProvider, InappCommunicationOutputDependencyProvider>() {

    /**
     * The override returns the full component type, which is narrower than the output provider
     * type declared by the base class.
     */
    override fun buildComponent(): InappCommunicationComponent {
        return DaggerInappCommunicationComponent
            .builder()
            .inputDeps(inputDeps)
            .build()
    }
}
