/*
 * Supplies SmallInlineBannerUiMapper objects to Dagger, each wrapping a CarsharingAssetUiMapper
 * fetched from the provider when get is called.
 */
package eu.mirivo.client.carsharing.ui.mapper.banner;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper;

import javax.inject.Provider;

public final class SmallInlineBannerUiMapper_Factory implements Factory<SmallInlineBannerUiMapper> {
  private final Provider<CarsharingAssetUiMapper> assetMapperProvider;

  public SmallInlineBannerUiMapper_Factory(
      Provider<CarsharingAssetUiMapper> assetMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
  }

  @Override
  public SmallInlineBannerUiMapper get() {
    // No caching happens here, so two get calls give two distinct banner mappers even if they
    // share one asset mapper.
    return newInstance(assetMapperProvider.get());
  }

  public static SmallInlineBannerUiMapper_Factory create(
      Provider<CarsharingAssetUiMapper> assetMapperProvider) {
    return new SmallInlineBannerUiMapper_Factory(assetMapperProvider);
  }

  public static SmallInlineBannerUiMapper newInstance(CarsharingAssetUiMapper assetMapper) {
    return new SmallInlineBannerUiMapper(assetMapper);
  }
}
