/*
 * Supplies the tile item BackendDrivenUiPlugin: the module's provideHomeTileItemPlugin receives a
 * HomeNodesMapper from the injected Provider. get does the lookup and delegation, and the static
 * method can be called directly when a mapper is already at hand.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeNodesMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiPluginModule_ProvideHomeTileItemPluginFactory implements Factory<BackendDrivenUiPlugin> {
  private final HomeCoreBackendDrivenUiPluginModule module;

  private final Provider<HomeNodesMapper> mapperProvider;

  public HomeCoreBackendDrivenUiPluginModule_ProvideHomeTileItemPluginFactory(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiPlugin get() {
    // Because get asks the Provider and the module each time, repeated calls may yield distinct
    // plugin instances.
    return provideHomeTileItemPlugin(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiPluginModule_ProvideHomeTileItemPluginFactory create(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiPluginModule_ProvideHomeTileItemPluginFactory(module, mapperProvider);
  }

  public static BackendDrivenUiPlugin provideHomeTileItemPlugin(
      HomeCoreBackendDrivenUiPluginModule module, HomeNodesMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException on a null plugin from the module.
    return Preconditions.checkNotNullFromProvides(module.provideHomeTileItemPlugin(mapper));
  }
}
