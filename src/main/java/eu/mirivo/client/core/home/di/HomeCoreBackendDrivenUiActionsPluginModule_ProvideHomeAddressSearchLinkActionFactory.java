/*
 * Supplies the BackendDrivenUiActionPlugin for the address-search link action by delegating to
 * HomeCoreBackendDrivenUiActionsPluginModule. get() resolves a HomeActionMapper from its provider
 * and passes it, with the module held since construction, to the static provide method. That
 * method calls the module's own method and rejects a null result. Every get() call goes through
 * the same module instance.
 */
package eu.mirivo.client.core.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;

import javax.inject.Provider;

public final class HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeAddressSearchLinkActionFactory implements Factory<BackendDrivenUiActionPlugin> {
  private final HomeCoreBackendDrivenUiActionsPluginModule module;

  private final Provider<HomeActionMapper> mapperProvider;

  public HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeAddressSearchLinkActionFactory(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BackendDrivenUiActionPlugin get() {
    return provideHomeAddressSearchLinkAction(module, mapperProvider.get());
  }

  public static HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeAddressSearchLinkActionFactory create(
      HomeCoreBackendDrivenUiActionsPluginModule module,
      Provider<HomeActionMapper> mapperProvider) {
    return new HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeAddressSearchLinkActionFactory(module, mapperProvider);
  }

  public static BackendDrivenUiActionPlugin provideHomeAddressSearchLinkAction(
      HomeCoreBackendDrivenUiActionsPluginModule module, HomeActionMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this Factory never receive a null plugin.
    return Preconditions.checkNotNullFromProvides(module.provideHomeAddressSearchLinkAction(mapper));
  }
}
