/*
 * Supplies FinishOrderFloatingBannerMapper for Dagger. The constructor keeps three providers, for
 * the asset, color and backend action mappers, and only get() resolves them, forwarding the
 * results to newInstance. newInstance calls the mapper constructor and can also be used on its own
 * with ready instances.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class FinishOrderFloatingBannerMapper_Factory implements Factory<FinishOrderFloatingBannerMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public FinishOrderFloatingBannerMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public FinishOrderFloatingBannerMapper get() {
    // No result is cached, so two get() calls yield two distinct mappers.
    return newInstance(assetMapperProvider.get(), colorMapperProvider.get(), backendActionMapperProvider.get());
  }

  /**
   * Makes a new factory around the given providers on every call. The providers themselves are not
   * invoked here.
   */
  public static FinishOrderFloatingBannerMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new FinishOrderFloatingBannerMapper_Factory(assetMapperProvider, colorMapperProvider, backendActionMapperProvider);
  }

  public static FinishOrderFloatingBannerMapper newInstance(CarsharingAssetMapper assetMapper,
      ColorMapper colorMapper, BackendActionMapper backendActionMapper) {
    return new FinishOrderFloatingBannerMapper(assetMapper, colorMapper, backendActionMapper);
  }
}
