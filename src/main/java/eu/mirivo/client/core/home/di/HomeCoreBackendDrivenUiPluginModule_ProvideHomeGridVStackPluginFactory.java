/*
 * Produces the grid VStack BackendDrivenUiPlugin from HomeCoreBackendDrivenUiPluginModule, using a
 * HomeNodesMapper supplied lazily by a Provider. get resolves the mapper and calls the static
 * provideHomeGridVStackPlugin, which enforces a non-null result.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeNodesMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridVStackPluginFactory implements Factory<BackendDrivenUiPlugin> {
  private final HomeCoreBackendDrivenUiPluginModule module;

  private final Provider<HomeNodesMapper> mapperProvider;

  public HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridVStackPluginFactory(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiPlugin get() {
    // The Provider is queried here on every call rather than once at construction, so the module
    // method runs each time.
    return provideHomeGridVStackPlugin(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridVStackPluginFactory create(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridVStackPluginFactory(module, mapperProvider);
  }

  public static BackendDrivenUiPlugin provideHomeGridVStackPlugin(
      HomeCoreBackendDrivenUiPluginModule module, HomeNodesMapper mapper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHomeGridVStackPlugin(mapper));
  }
}
