/*
 * Wires the bottom-sheet-opening BackendDrivenUiActionPlugin into Dagger. The factory holds
 * HomeCoreBackendDrivenUiActionsPluginModule together with a provider of HomeActionMapper. On
 * get(), it resolves the mapper and routes both through provideHomeOpenBottomSheetAction. That
 * static method can also be called directly when a module and mapper are already in hand. The
 * plugin returned is checked for null before it leaves the factory.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenBottomSheetActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenBottomSheetActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    return provideHomeOpenBottomSheetAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenBottomSheetActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenBottomSheetActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeOpenBottomSheetAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // The module builds the plugin from the mapper. Preconditions throws NullPointerException
    // instead of returning null, so an injection site always receives an object.
    return Preconditions.checkNotNullFromProvides(module.provideHomeOpenBottomSheetAction(mapper));
  }
}
