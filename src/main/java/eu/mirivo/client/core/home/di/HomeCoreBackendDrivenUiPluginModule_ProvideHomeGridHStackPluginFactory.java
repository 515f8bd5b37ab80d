/*
 * Produces the grid HStack BackendDrivenUiPlugin by handing a HomeNodesMapper to the module's
 * provideHomeGridHStackPlugin. The Dagger-facing get first obtains the mapper from the Provider,
 * then delegates to the static method, which checks the result for null.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeNodesMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridHStackPluginFactory implements Factory<BackendDrivenUiPlugin> {
  private final HomeCoreBackendDrivenUiPluginModule module;

  private final Provider<HomeNodesMapper> mapperProvider;

  public HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridHStackPluginFactory(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiPlugin get() {
    // No instance is remembered between calls, so two get calls give two module invocations, each
    // with whatever mapper the Provider returns then.
    return provideHomeGridHStackPlugin(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridHStackPluginFactory create(
      HomeCoreBackendDrivenUiPluginModule module, Provider<HomeNodesMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridHStackPluginFactory(module, mapperProvider);
  }

  public static BackendDrivenUiPlugin provideHomeGridHStackPlugin(
      HomeCoreBackendDrivenUiPluginModule module, HomeNodesMapper mapper) {
    // A module that returns null makes this throw a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(module.provideHomeGridHStackPlugin(mapper));
  }
}
