/*
 * Binds the two backend-driven UI plugin holder interfaces to their Impl classes, so anything in
 * this component that asks for either interface receives the Impl.
 */
package eu.mirivo.client.core.home.di

import dagger.Binds
import dagger.Module
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolder
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolderImpl
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolder
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolderImpl

@Module
internal abstract class HomeCoreModule {

    @Binds
    abstract fun backendDrivenUiActionPluginsHolder(
        impl: BackendDrivenUiActionPluginsHolderImpl,
    ): BackendDrivenUiActionPluginsHolder

    @Binds
    abstract fun backendDrivenUiNodeMapperPluginsHolder(
        impl: BackendDrivenUiNodeMapperPluginsHolderImpl,
    ): BackendDrivenUiNodeMapperPluginsHolder
}
