/*
 * Builds the compact tile BackendDrivenUiPlugin through HomeCoreBackendDrivenUiPluginModule,
 * feeding it a HomeNodesMapper. get reads the mapper from its Provider and then calls the static
 * provideHomeCompactTilePlugin, which is also usable on its own with a mapper in hand.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeNodesMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiPluginModule_ProvideHomeCompactTilePluginFactory implements Factory<BackendDrivenUiPlugin> {
  private final HomeCoreBackendDrivenUiPluginModule module;

  private final Provider<HomeNodesMapper> mapperProvider;

  public HomeCoreBackendDrivenUiPluginModule_ProvideHomeCompactTilePluginFactory(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiPlugin get() {
    // The mapper is resolved at each get call, not in the constructor, so every call reaches the
    // module anew.
    return provideHomeCompactTilePlugin(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiPluginModule_ProvideHomeCompactTilePluginFactory create(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiPluginModule_ProvideHomeCompactTilePluginFactory(module, mapperProvider);
  }

  public static BackendDrivenUiPlugin provideHomeCompactTilePlugin(
      HomeCoreBackendDrivenUiPluginModule module, HomeNodesMapper mapper) {
    // A null result from the module becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideHomeCompactTilePlugin(mapper));
  }
}
