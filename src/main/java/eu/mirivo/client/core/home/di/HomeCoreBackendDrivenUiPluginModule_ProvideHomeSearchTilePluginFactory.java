/*
 * Creates the search tile BackendDrivenUiPlugin for Dagger. get fetches a HomeNodesMapper from the
 * stored Provider and passes it, with the stored module, to the static
 * provideHomeSearchTilePlugin, which calls the module and refuses a null plugin.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeNodesMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiPluginModule_ProvideHomeSearchTilePluginFactory implements Factory<BackendDrivenUiPlugin> {
  private final HomeCoreBackendDrivenUiPluginModule module;

  private final Provider<HomeNodesMapper> mapperProvider;

  public HomeCoreBackendDrivenUiPluginModule_ProvideHomeSearchTilePluginFactory(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiPlugin get() {
    // The mapper is fetched per call and the module is called per call; this factory holds no
    // plugin of its own.
    return provideHomeSearchTilePlugin(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiPluginModule_ProvideHomeSearchTilePluginFactory create(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiPluginModule_ProvideHomeSearchTilePluginFactory(module, mapperProvider);
  }

  public static BackendDrivenUiPlugin provideHomeSearchTilePlugin(
      HomeCoreBackendDrivenUiPluginModule module, HomeNodesMapper mapper) {
    // Throws a NullPointerException if the module yields null, so consumers always receive a
    // plugin.
    return Preconditions.checkNotNullFromProvides(module.provideHomeSearchTilePlugin(mapper));
  }
}
