/*
 * Builds InlineNotificationViewStateMapper instances around a GhostButtonViewStateMapper taken
 * from the stored provider.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InlineNotificationViewStateMapper_Factory implements Factory<InlineNotificationViewStateMapper> {
  private final Provider<GhostButtonViewStateMapper> ghostButtonViewStateMapperProvider;

  public InlineNotificationViewStateMapper_Factory(
      Provider<GhostButtonViewStateMapper> ghostButtonViewStateMapperProvider) {
    this.ghostButtonViewStateMapperProvider = ghostButtonViewStateMapperProvider;
  }

  @Override
  public InlineNotificationViewStateMapper get() {
    // The ghost-button mapper is fetched eagerly, before the constructor runs, unlike the Lazy
    // wiring in the network-side notification factory. The provider is asked again on every call.
    return newInstance(ghostButtonViewStateMapperProvider.get());
  }

  public static InlineNotificationViewStateMapper_Factory create(
      Provider<GhostButtonViewStateMapper> ghostButtonViewStateMapperProvider) {
    return new InlineNotificationViewStateMapper_Factory(ghostButtonViewStateMapperProvider);
  }

  public static InlineNotificationViewStateMapper newInstance(
      GhostButtonViewStateMapper ghostButtonViewStateMapper) {
    return new InlineNotificationViewStateMapper(ghostButtonViewStateMapper);
  }
}
