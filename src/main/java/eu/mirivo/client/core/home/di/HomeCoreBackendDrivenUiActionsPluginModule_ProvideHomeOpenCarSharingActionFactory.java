/*
 * Provides the car-sharing BackendDrivenUiActionPlugin. It combines a fixed
 * HomeCoreBackendDrivenUiActionsPluginModule with a lazily resolved HomeActionMapper. get()
 * fetches the mapper and hands both to the static provideHomeOpenCarSharingAction. That method
 * calls the module's matching method and passes the result through a null check. create offers a
 * static way to obtain the factory from the same two inputs.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCarSharingActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCarSharingActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // The provider is queried at call time, not at construction. A factory can therefore be built
    // before the mapper binding can be satisfied.
    return provideHomeOpenCarSharingAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCarSharingActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCarSharingActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeOpenCarSharingAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // If the module returns null, a NullPointerException is thrown here and no plugin is returned.
    return Preconditions.checkNotNullFromProvides(module.provideHomeOpenCarSharingAction(mapper));
  }
}
