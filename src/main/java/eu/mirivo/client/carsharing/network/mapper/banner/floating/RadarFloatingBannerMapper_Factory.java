/*
 * Supplies RadarFloatingBannerMapper for Dagger from providers of the asset, color and backend
 * action mappers. get() is the only place the providers are called, once each per request. Their
 * results go by position to newInstance, which builds the mapper. Nothing is cached, so each
 * request gets a new instance.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class RadarFloatingBannerMapper_Factory implements Factory<RadarFloatingBannerMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  /**
   * A null provider is stored as is and only fails, with a NullPointerException, when get() calls
   * it.
   */
  public RadarFloatingBannerMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public RadarFloatingBannerMapper get() {
    return newInstance(assetMapperProvider.get(), colorMapperProvider.get(), backendActionMapperProvider.get());
  }

  public static RadarFloatingBannerMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new RadarFloatingBannerMapper_Factory(assetMapperProvider, colorMapperProvider, backendActionMapperProvider);
  }

  /**
   * The argument order asset, color, action must match the mapper constructor. Because the types
   * are distinct, a swap is a compile error.
   */
  public static RadarFloatingBannerMapper newInstance(CarsharingAssetMapper assetMapper,
      ColorMapper colorMapper, BackendActionMapper backendActionMapper) {
    return new RadarFloatingBannerMapper(assetMapper, colorMapper, backendActionMapper);
  }
}
