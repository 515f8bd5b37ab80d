/*
 * Supplies the visitor component to LazyFeatureComponentProvider, which calls buildComponent; the
 * component is built from the inputDeps held by that base class and handed back as its output
 * interface.
 */
package eu.mirivo.client.user.di

import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object VisitorComponentProvider :
    LazyFeatureComponentProvider<VisitorInputDependencyProvider, VisitorOutputDependencyProvider>() {

    override fun buildComponent(): VisitorOutputDependencyProvider =
        DaggerVisitorComponent.builder()
            .inputDeps(inputDeps)
            .build()
}
