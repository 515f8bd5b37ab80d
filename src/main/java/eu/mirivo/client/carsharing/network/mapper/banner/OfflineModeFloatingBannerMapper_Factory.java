/*
 * Supplies OfflineModeFloatingBannerMapper for Dagger from providers of the backend action, asset
 * and color mappers. The constructor keeps the providers without calling them. get() resolves each
 * one on every call and hands the three results to newInstance, which constructs the mapper. No
 * mapper is cached here.
 */
package eu.mirivo.client.carsharing.network.mapper.banner;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class OfflineModeFloatingBannerMapper_Factory implements Factory<OfflineModeFloatingBannerMapper> {
  private final Provider<BackendActionMapper> backendActionMapperProvider;

  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public OfflineModeFloatingBannerMapper_Factory(
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.backendActionMapperProvider = backendActionMapperProvider;
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public OfflineModeFloatingBannerMapper get() {
    return newInstance(backendActionMapperProvider.get(), assetMapperProvider.get(), colorMapperProvider.get());
  }

  public static OfflineModeFloatingBannerMapper_Factory create(
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new OfflineModeFloatingBannerMapper_Factory(backendActionMapperProvider, assetMapperProvider, colorMapperProvider);
  }

  /**
   * The parameter order here is action, asset, color, unlike the floating banner mappers that take
   * the asset mapper first. The three types differ, so swapped arguments fail to compile rather
   * than mixing up dependencies.
   */
  public static OfflineModeFloatingBannerMapper newInstance(BackendActionMapper backendActionMapper,
      CarsharingAssetMapper assetMapper, ColorMapper colorMapper) {
    return new OfflineModeFloatingBannerMapper(backendActionMapper, assetMapper, colorMapper);
  }
}
