/*
 * Registers the home screen's server-driven layout nodes as Dagger map entries keyed by node type
 * string. Each entry is a BackendDrivenUiPlugin that pairs the shared HomeNodesMapper with the
 * network model class for that node. Together the six entries form one Map<String,
 * BackendDrivenUiPlugin> in the installing component, kept apart from the action plugins, which
 * use HomeActionMapper.
 */
package eu.mirivo.client.core.home.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiPlugin
import eu.mirivo.client.crossdomaincore.map.HomeNodesMapper
import eu.mirivo.client.crossdomaincore.network.HomeCompactTileNodeNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeFolderTileNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeGridHStackNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeGridVStackNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeSearchTileNodeNetworkModel
import eu.mirivo.client.crossdomaincore.network.HomeTileItemNetworkModel

@Module
@Suppress("TooManyFunctions")
class HomeCoreBackendDrivenUiPluginModule {

    /**
     * Both grid stack keys share HomeNodesMapper; only the model class differs between them.
     */
    @Provides
    @IntoMap
    @StringKey("ridehailing.home.grid_h_stack")
    fun provideHomeGridHStackPlugin(mapper: HomeNodesMapper) = BackendDrivenUiPlugin(
        mapper,
        HomeGridHStackNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.grid_v_stack")
    fun provideHomeGridVStackPlugin(mapper: HomeNodesMapper) = BackendDrivenUiPlugin(
        mapper,
        HomeGridVStackNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.search_tile")
    fun provideHomeSearchTilePlugin(mapper: HomeNodesMapper) = BackendDrivenUiPlugin(
        mapper,
        HomeSearchTileNodeNetworkModel::class.java
    )

    /**
     * The key is spelled compacted_tile while the provider and model use Compact; only the key
     * string lands in the map.
     */
    @Provides
    @IntoMap
    @StringKey("ridehailing.home.compacted_tile")
    fun provideHomeCompactTilePlugin(mapper: HomeNodesMapper) = BackendDrivenUiPlugin(
        mapper,
        HomeCompactTileNodeNetworkModel::class.java
    )
    @Provides
    @IntoMap
    @StringKey("ridehailing.home.folder_tile")
    fun provideHomeFolderTilePlugin(mapper: HomeNodesMapper) = BackendDrivenUiPlugin(
        mapper,
        HomeFolderTileNetworkModel::class.java
    )

    @Provides
    @IntoMap
    @StringKey("ridehailing.home.default_tile")
    fun provideHomeTileItemPlugin(mapper: HomeNodesMapper) = BackendDrivenUiPlugin(
        mapper,
        HomeTileItemNetworkModel::class.java
    )

}
