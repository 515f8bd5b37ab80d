/*
 * Produces the micro-mobility link BackendDrivenUiActionPlugin. get() reads the current
 * HomeActionMapper from mapperProvider and forwards it to the static
 * provideHomeMicroMobilityLinkAction. That method asks the stored module to build the plugin and
 * refuses a null return. The module reference is set once in the constructor, and create is a
 * static shortcut to that constructor.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeMicroMobilityLinkActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeMicroMobilityLinkActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // The mapper is fetched on each call rather than stored. Whether it is the same object each
    // time depends on how mapperProvider is bound.
    return provideHomeMicroMobilityLinkAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeMicroMobilityLinkActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeMicroMobilityLinkActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeMicroMobilityLinkAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // A null from the module's method becomes a NullPointerException here, not a null plugin
    // passed on to its consumers.
    return Preconditions.checkNotNullFromProvides(module.provideHomeMicroMobilityLinkAction(mapper));
  }
}
