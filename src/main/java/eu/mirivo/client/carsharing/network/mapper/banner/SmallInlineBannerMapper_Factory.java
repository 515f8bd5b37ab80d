/*
 * Supplies SmallInlineBannerMapper for Dagger from providers of the asset and color mappers.
 * Unlike the other inline banner factories here, it needs no backend action mapper. get() resolves
 * both providers on each call and builds a new mapper through newInstance.
 */
package eu.mirivo.client.carsharing.network.mapper.banner;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;

import javax.inject.Provider;

public final class SmallInlineBannerMapper_Factory implements Factory<SmallInlineBannerMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  /**
   * Storing providers instead of instances means the asset and color mappers are not obtained
   * until the first get().
   */
  public SmallInlineBannerMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public SmallInlineBannerMapper get() {
    return newInstance(assetMapperProvider.get(), colorMapperProvider.get());
  }

  public static SmallInlineBannerMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new SmallInlineBannerMapper_Factory(assetMapperProvider, colorMapperProvider);
  }

  public static SmallInlineBannerMapper newInstance(CarsharingAssetMapper assetMapper,
      ColorMapper colorMapper) {
    return new SmallInlineBannerMapper(assetMapper, colorMapper);
  }
}
