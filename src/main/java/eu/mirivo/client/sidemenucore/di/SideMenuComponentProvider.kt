/*
 * Singleton whose buildComponent passes inputDeps into the DaggerSideMenuComponent builder.
 * It returns the component typed as SideMenuOutputDependencyProvider, so callers see only the
 * repository accessor.
 */
package eu.mirivo.client.sidemenucore.di

import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.core.base.di.LazyFeatureComponentProvider

object SideMenuComponentProvider : LazyFeatureComponentProvider<CoreDependencyProvider, SideMenuOutputDependencyProvider>() {

    override fun buildComponent(): SideMenuOutputDependencyProvider {
        return DaggerSideMenuComponent.builder()
            .inputDeps(inputDeps)
            .build()
    }
}
