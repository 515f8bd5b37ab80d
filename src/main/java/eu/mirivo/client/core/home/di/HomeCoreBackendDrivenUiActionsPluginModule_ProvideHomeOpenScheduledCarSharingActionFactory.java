/*
 * Supplies the scheduled car-sharing BackendDrivenUiActionPlugin for injection. The factory pairs
 * HomeCoreBackendDrivenUiActionsPluginModule with a HomeActionMapper provider. get() resolves the
 * mapper and routes the pair into provideHomeOpenScheduledCarSharingAction. That method invokes
 * the module and guards against a null return. The module is shared across calls, while the mapper
 * is looked up each time.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledCarSharingActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledCarSharingActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // The provider call is repeated per get(), so this class itself holds no mapper between calls.
    return provideHomeOpenScheduledCarSharingAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledCarSharingActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledCarSharingActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeOpenScheduledCarSharingAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // A NullPointerException is thrown here if the module produces null, keeping null plugins out
    // of the graph.
    return Preconditions.checkNotNullFromProvides(module.provideHomeOpenScheduledCarSharingAction(mapper));
  }
}
