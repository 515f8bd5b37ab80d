/*
 * Supplies BackendDrivenUiNodeMapperPluginsHolderImpl instances by reading the string-keyed plugin
 * map from its provider in get and passing it to the constructor through newInstance.
 */
package eu.mirivo.client.backenddrivenuicore;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BackendDrivenUiNodeMapperPluginsHolderImpl_Factory implements Factory<BackendDrivenUiNodeMapperPluginsHolderImpl> {
  private final Provider<Map<String, BackendDrivenUiPlugin>> pluginsProvider;

  public BackendDrivenUiNodeMapperPluginsHolderImpl_Factory(
      Provider<Map<String, BackendDrivenUiPlugin>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public BackendDrivenUiNodeMapperPluginsHolderImpl get() {
    // The map is resolved at call time, so every get yields a separate holder built from whatever
    // the provider returns at that moment.
    return newInstance(pluginsProvider.get());
  }

  public static BackendDrivenUiNodeMapperPluginsHolderImpl_Factory create(
      Provider<Map<String, BackendDrivenUiPlugin>> pluginsProvider) {
    return new BackendDrivenUiNodeMapperPluginsHolderImpl_Factory(pluginsProvider);
  }

  public static BackendDrivenUiNodeMapperPluginsHolderImpl newInstance(
      Map<String, BackendDrivenUiPlugin> plugins) {
    return new BackendDrivenUiNodeMapperPluginsHolderImpl(plugins);
  }
}
