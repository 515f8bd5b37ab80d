/*
 * Provides the tours-opening BackendDrivenUiActionPlugin through
 * HomeCoreBackendDrivenUiActionsPluginModule. The factory stores the module and a HomeActionMapper
 * provider. Each get() resolves the mapper and calls provideHomeOpenToursAction, which delegates
 * to the module and null-checks the plugin. The static methods allow use without an instance, for
 * example when the caller already holds a mapper.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenToursActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenToursActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // The mapper comes from the provider at call time. The same module instance handles every
    // request.
    return provideHomeOpenToursAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenToursActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenToursActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeOpenToursAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // Preconditions throws NullPointerException when the module returns null, so no null plugin is
    // ever produced.
    return Preconditions.checkNotNullFromProvides(module.provideHomeOpenToursAction(mapper));
  }
}
