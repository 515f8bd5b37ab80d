/*
 * Supplies OfflineModeStickyBannerMapper for Dagger from providers of the backend action and color
 * mappers. Both are resolved again on each get() and passed, in that order, to the mapper
 * constructor through newInstance. Nothing is cached.
 */
package eu.mirivo.client.carsharing.network.mapper.banner;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class OfflineModeStickyBannerMapper_Factory implements Factory<OfflineModeStickyBannerMapper> {
  private final Provider<BackendActionMapper> backendActionMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public OfflineModeStickyBannerMapper_Factory(
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.backendActionMapperProvider = backendActionMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public OfflineModeStickyBannerMapper get() {
    return newInstance(backendActionMapperProvider.get(), colorMapperProvider.get());
  }

  /**
   * Returns a new factory on each call. Factories made from the same arguments share only the
   * providers.
   */
  public static OfflineModeStickyBannerMapper_Factory create(
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new OfflineModeStickyBannerMapper_Factory(backendActionMapperProvider, colorMapperProvider);
  }

  /**
   * Callers that already hold the two mappers can build the banner mapper here directly, without
   * any provider.
   */
  public static OfflineModeStickyBannerMapper newInstance(BackendActionMapper backendActionMapper,
      ColorMapper colorMapper) {
    return new OfflineModeStickyBannerMapper(backendActionMapper, colorMapper);
  }
}
