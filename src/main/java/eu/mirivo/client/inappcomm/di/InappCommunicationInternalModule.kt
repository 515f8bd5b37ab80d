/*
 * Supplies the feature's internal bindings: the network API created by BoltApiCreator and the
 * three backend-driven UI plugin holders. Only the action holder is bound to a real
 * implementation, matching the plugin module that contributes actions alone. Node mappers and view
 * providers get stubs.
 */
package eu.mirivo.client.inappcomm.di

import dagger.Module
import dagger.Provides
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolder
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolderImpl
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolder
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolderStub
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeViewProviderPluginsHolder
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeViewProviderPluginsHolderStub
import eu.mirivo.client.inappcomm.data.network.InAppCommunicationApi
import eu.mirivo.client.network.config.BoltApiCreator

@Module
class InappCommunicationInternalModule {

    /**
     * No scope annotation is present, so createApiForService runs for every injection point.
     */
    @Provides
    fun providesInappCommunicationApi(apiCreator: BoltApiCreator): InAppCommunicationApi =
        apiCreator.createApiForService(InAppCommunicationApi::class.java)

    @Provides
    fun backendDrivenUiNodeMapperPluginsHolder(): BackendDrivenUiNodeMapperPluginsHolder =
        BackendDrivenUiNodeMapperPluginsHolderStub()

    /**
     * Binds the interface to its implementation class, which Dagger itself has to be able to
     * construct along with that class's own dependencies.
     */
    @Provides
    fun backendDrivenUiActionPluginsHolder(
        impl: BackendDrivenUiActionPluginsHolderImpl,
    ): BackendDrivenUiActionPluginsHolder = impl

    @Provides
    fun backendDrivenUiNodeViewProviderPluginsHolder(): BackendDrivenUiNodeViewProviderPluginsHolder =
        BackendDrivenUiNodeViewProviderPluginsHolderStub()
}
