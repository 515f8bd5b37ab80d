/*
 * Builds BackendDrivenUiActionPluginsHolderImpl for Dagger. Each time get runs, it pulls the
 * string-keyed map of action plugins from the provider and hands it to newInstance, which calls
 * the constructor directly.
 */
package eu.mirivo.client.backenddrivenuicore;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BackendDrivenUiActionPluginsHolderImpl_Factory implements Factory<BackendDrivenUiActionPluginsHolderImpl> {
  private final Provider<Map<String, BackendDrivenUiActionPlugin>> actionPluginsProvider;

  public BackendDrivenUiActionPluginsHolderImpl_Factory(
      Provider<Map<String, BackendDrivenUiActionPlugin>> actionPluginsProvider) {
    this.actionPluginsProvider = actionPluginsProvider;
  }

  @Override
  public BackendDrivenUiActionPluginsHolderImpl get() {
    // Each call fetches the map anew and returns a new holder, because nothing is cached in this
    // factory.
    return newInstance(actionPluginsProvider.get());
  }

  public static BackendDrivenUiActionPluginsHolderImpl_Factory create(
      Provider<Map<String, BackendDrivenUiActionPlugin>> actionPluginsProvider) {
    return new BackendDrivenUiActionPluginsHolderImpl_Factory(actionPluginsProvider);
  }

  public static BackendDrivenUiActionPluginsHolderImpl newInstance(
      Map<String, BackendDrivenUiActionPlugin> actionPlugins) {
    return new BackendDrivenUiActionPluginsHolderImpl(actionPlugins);
  }
}
