/*
 * Builds ActionMapper instances for Dagger. The two providers are stored at construction. Each
 * get() pulls one plugins holder and one JSON mapper from them and hands both to the constructor
 * through newInstance.
 */
package eu.mirivo.client.backenddrivenuicore.map.action;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolder;
import eu.mirivo.client.network.mapper.JsonMapper;

import javax.inject.Provider;

public final class ActionMapper_Factory implements Factory<ActionMapper> {
  private final Provider<BackendDrivenUiActionPluginsHolder> backendDrivenUiActionPluginsHolderProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  public ActionMapper_Factory(
      Provider<BackendDrivenUiActionPluginsHolder> backendDrivenUiActionPluginsHolderProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.backendDrivenUiActionPluginsHolderProvider = backendDrivenUiActionPluginsHolderProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public ActionMapper get() {
    // Both providers are asked again on every call, so each get() returns a new ActionMapper.
    // Whether the holder and mapper inside it are shared depends on how those providers are
    // scoped.
    return newInstance(backendDrivenUiActionPluginsHolderProvider.get(), jsonMapperProvider.get());
  }

  public static ActionMapper_Factory create(
      Provider<BackendDrivenUiActionPluginsHolder> backendDrivenUiActionPluginsHolderProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new ActionMapper_Factory(backendDrivenUiActionPluginsHolderProvider, jsonMapperProvider);
  }

  public static ActionMapper newInstance(BackendDrivenUiActionPluginsHolder backendDrivenUiActionPluginsHolder,
      JsonMapper jsonMapper) {
    return new ActionMapper(backendDrivenUiActionPluginsHolder, jsonMapper);
  }
}
