/*
 * Produces the scheduled-ride BackendDrivenUiActionPlugin by delegating to
 * HomeCoreBackendDrivenUiActionsPluginModule. The path runs from get(), which fetches a
 * HomeActionMapper, to the static provideHomeOpenScheduledRideAction. That method calls the
 * module's same-named method and checks the result. Construction only stores the module and
 * provider, so a factory can exist before either dependency is used.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledRideActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledRideActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // mapperProvider is consulted on each invocation. The module held in the field is reused for
    // every one of them.
    return provideHomeOpenScheduledRideAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledRideActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledRideActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeOpenScheduledRideAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // checkNotNullFromProvides rejects a null plugin from the module by throwing
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHomeOpenScheduledRideAction(mapper));
  }
}
