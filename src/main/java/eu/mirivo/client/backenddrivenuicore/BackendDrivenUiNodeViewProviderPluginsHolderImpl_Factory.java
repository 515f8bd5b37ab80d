/*
 * Creates BackendDrivenUiNodeViewProviderPluginsHolderImpl objects: get asks the provider for the
 * string-keyed map of view provider plugins and forwards it to newInstance, which invokes the
 * constructor.
 */
package eu.mirivo.client.backenddrivenuicore;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BackendDrivenUiNodeViewProviderPluginsHolderImpl_Factory implements Factory<BackendDrivenUiNodeViewProviderPluginsHolderImpl> {
  private final Provider<Map<String, BackendDrivenUiViewProviderPlugin>> pluginsProvider;

  public BackendDrivenUiNodeViewProviderPluginsHolderImpl_Factory(
      Provider<Map<String, BackendDrivenUiViewProviderPlugin>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public BackendDrivenUiNodeViewProviderPluginsHolderImpl get() {
    return newInstance(pluginsProvider.get());
  }

  public static BackendDrivenUiNodeViewProviderPluginsHolderImpl_Factory create(
      Provider<Map<String, BackendDrivenUiViewProviderPlugin>> pluginsProvider) {
    return new BackendDrivenUiNodeViewProviderPluginsHolderImpl_Factory(pluginsProvider);
  }

  /**
   * Static, so callers that already hold a map can build the holder without wrapping it in a
   * Provider; get also routes through this method.
   */
  public static BackendDrivenUiNodeViewProviderPluginsHolderImpl newInstance(
      Map<String, BackendDrivenUiViewProviderPlugin> plugins) {
    return new BackendDrivenUiNodeViewProviderPluginsHolderImpl(plugins);
  }
}
