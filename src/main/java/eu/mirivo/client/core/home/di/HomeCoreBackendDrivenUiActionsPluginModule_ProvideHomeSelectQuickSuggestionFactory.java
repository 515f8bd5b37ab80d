/*
 * Supplies a BackendDrivenUiActionPlugin to Dagger by passing a HomeActionMapper to the module's
 * provideHomeSelectQuickSuggestion method. get takes the mapper from its Provider and goes through
 * the static helper, which callers that already hold a mapper can also call directly.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeSelectQuickSuggestionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeSelectQuickSuggestionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module, Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // Each call pulls a mapper from the Provider and calls the module again, so this class caches
    // nothing; any reuse depends on the Provider and the module.
    return provideHomeSelectQuickSuggestion(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeSelectQuickSuggestionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module, Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeSelectQuickSuggestionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeSelectQuickSuggestion(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // a null plugin never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideHomeSelectQuickSuggestion(mapper));
  }
}
