/*
 * Gives Dagger the folder tile BackendDrivenUiPlugin. The module's provideHomeFolderTilePlugin
 * receives a HomeNodesMapper taken from the injected Provider. Construction only stores the module
 * and the Provider, and all work happens when get runs.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeNodesMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiPluginModule_ProvideHomeFolderTilePluginFactory implements Factory<BackendDrivenUiPlugin> {
  private final HomeCoreBackendDrivenUiPluginModule module;

  private final Provider<HomeNodesMapper> mapperProvider;

  /**
   * create and this constructor only keep both references and never touch the Provider, so the
   * mapper is not resolved until get.
   */
  public HomeCoreBackendDrivenUiPluginModule_ProvideHomeFolderTilePluginFactory(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiPlugin get() {
    return provideHomeFolderTilePlugin(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiPluginModule_ProvideHomeFolderTilePluginFactory create(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiPluginModule_ProvideHomeFolderTilePluginFactory(module, mapperProvider);
  }

  public static BackendDrivenUiPlugin provideHomeFolderTilePlugin(
      HomeCoreBackendDrivenUiPluginModule module, HomeNodesMapper mapper) {
    // checkNotNullFromProvides rejects a null plugin with a NullPointerException, so a null is
    // never returned from here.
    return Preconditions.checkNotNullFromProvides(module.provideHomeFolderTilePlugin(mapper));
  }
}
