/*
 * Registers backend-driven UI action plugins into a Dagger map keyed by action type strings. Each
 * entry pairs CommsModalActionMapper with the network model class that its action decodes into, so
 * an action the server names by key resolves to the matching plugin.
 */
package eu.mirivo.client.inappcomm.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin
import eu.mirivo.client.commsmodalcore.map.CommsModalActionMapper
import eu.mirivo.client.commsmodalcore.network.action.CommsModalCloseNetworkModel
import eu.mirivo.client.commsmodalcore.network.action.CommsModalOpenLinkNetworkModel

/**
 * Default [InappCommunicationBackendDrivenUiActionsPluginModule].
 * It provides plugins required for proper work of backend driven UI plugins for feature `in-app-communication`
 */
@Module
class InappCommunicationBackendDrivenUiActionsPluginModule {

    /**
     * The key has to match the action type string sent by the backend, and a duplicate key in the
     * same map fails Dagger graph generation.
     */
    @Provides
    @IntoMap
    @StringKey("commsmodal.open_link")
    fun provideOpenLinkAction(mapper: CommsModalActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        CommsModalOpenLinkNetworkModel::class.java,
    )

    @Provides
    @IntoMap
    @StringKey("commsmodal.close_modal")
    fun provideCloseModalAction(mapper: CommsModalActionMapper) = BackendDrivenUiActionPlugin(
        mapper,
        CommsModalCloseNetworkModel::class.java,
    )
}
