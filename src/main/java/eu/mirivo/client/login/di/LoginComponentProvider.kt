/*
 * Singleton that builds the Dagger login component whenever buildComponent is called, passing in
 * the inputDeps held by its base class.
 */
package eu.mirivo.client.login.di

import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object LoginComponentProvider :
    LazyFeatureComponentProvider<CoreDependencyProvider, LoginOutputDependencyProvider>() {
    override fun buildComponent(): LoginOutputDependencyProvider =
        DaggerLoginComponent.builder()
            .inputDeps(inputDeps)
            .build()
}
