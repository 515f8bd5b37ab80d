/*
 * Yields the BackendDrivenUiActionPlugin for the RhActiveOrder action. The module stored at
 * construction does the actual building, and a HomeActionMapper is supplied from mapperProvider.
 * get() resolves the mapper, then calls the static provideHomeOpenRhActiveOrderAction. That method
 * delegates to the module and verifies the plugin is non-null. Both static methods let other
 * wiring code skip creating a factory instance.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenRhActiveOrderActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenRhActiveOrderActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // The mapper lookup happens here on every call. A failure in the provider therefore surfaces
    // at get() time, not when the factory is built.
    return provideHomeOpenRhActiveOrderAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenRhActiveOrderActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenRhActiveOrderActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeOpenRhActiveOrderAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // The result must not be null; Preconditions throws NullPointerException if the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHomeOpenRhActiveOrderAction(mapper));
  }
}
