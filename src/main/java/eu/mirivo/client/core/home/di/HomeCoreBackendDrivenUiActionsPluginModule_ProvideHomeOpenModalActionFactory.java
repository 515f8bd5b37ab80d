/*
 * Hands Dagger the modal-opening BackendDrivenUiActionPlugin. A HomeActionMapper is taken from
 * mapperProvider inside get(). It is passed with the stored module into
 * provideHomeOpenModalAction. That method builds the plugin via the module and null-checks it. The
 * module and provider fields are final and assigned only in the constructor, which create also
 * uses.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenModalActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenModalActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    // Because the provider is read on every call, repeated get() calls can see different mapper
    // instances if the binding is unscoped.
    return provideHomeOpenModalAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenModalActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenModalActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeOpenModalAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than handing it onward.
    return Preconditions.checkNotNullFromProvides(module.provideHomeOpenModalAction(mapper));
  }
}
