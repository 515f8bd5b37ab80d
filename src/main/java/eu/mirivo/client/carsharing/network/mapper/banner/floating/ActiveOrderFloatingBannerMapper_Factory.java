/*
 * Supplies ActiveOrderFloatingBannerMapper for Dagger from providers of the asset, color and
 * backend action mappers, the same three that the other floating banner mappers in this package
 * take. The constructor only stores the providers. get() resolves them on each call in asset,
 * color, action order, and newInstance passes them to the mapper constructor, so every get()
 * returns a new mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.banner.floating;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;

import javax.inject.Provider;

public final class ActiveOrderFloatingBannerMapper_Factory implements Factory<ActiveOrderFloatingBannerMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public ActiveOrderFloatingBannerMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public ActiveOrderFloatingBannerMapper get() {
    // Each get() calls all three providers again. If a provider itself returns a new object per
    // call, the mapper gets new dependency instances too.
    return newInstance(assetMapperProvider.get(), colorMapperProvider.get(), backendActionMapperProvider.get());
  }

  public static ActiveOrderFloatingBannerMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new ActiveOrderFloatingBannerMapper_Factory(assetMapperProvider, colorMapperProvider, backendActionMapperProvider);
  }

  /**
   * The parameters follow the asset, color, action order of the mapper constructor, and the
   * distinct types make a swap a compile error.
   */
  public static ActiveOrderFloatingBannerMapper newInstance(CarsharingAssetMapper assetMapper,
      ColorMapper colorMapper, BackendActionMapper backendActionMapper) {
    return new ActiveOrderFloatingBannerMapper(assetMapper, colorMapper, backendActionMapper);
  }
}
