/*
 * Supplies CarsharingInlineBannerMapper for Dagger from providers of the asset, backend action and
 * color mappers. create() and the constructor only keep the providers. get() resolves all three on
 * each call, in asset, action, color order, and newInstance passes them by position to the mapper
 * constructor. Nothing is cached, so each get() returns a separate mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.banner;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class CarsharingInlineBannerMapper_Factory implements Factory<CarsharingInlineBannerMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public CarsharingInlineBannerMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public CarsharingInlineBannerMapper get() {
    // Java evaluates the arguments left to right, so the asset mapper is obtained first. Whether
    // the three calls return shared instances depends on the providers themselves.
    return newInstance(assetMapperProvider.get(), backendActionMapperProvider.get(), colorMapperProvider.get());
  }

  public static CarsharingInlineBannerMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new CarsharingInlineBannerMapper_Factory(assetMapperProvider, backendActionMapperProvider, colorMapperProvider);
  }

  public static CarsharingInlineBannerMapper newInstance(CarsharingAssetMapper assetMapper,
      BackendActionMapper backendActionMapper, ColorMapper colorMapper) {
    return new CarsharingInlineBannerMapper(assetMapper, backendActionMapper, colorMapper);
  }
}
