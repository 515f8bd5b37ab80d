/*
 * Supplies CarsharingInlineBannerUiMapper objects to Dagger, each built from the
 * CarsharingAssetUiMapper the held provider returns at call time.
 */
package eu.mirivo.client.carsharing.ui.mapper.banner;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper;

import javax.inject.Provider;

public final class CarsharingInlineBannerUiMapper_Factory implements Factory<CarsharingInlineBannerUiMapper> {
  private final Provider<CarsharingAssetUiMapper> assetMapperProvider;

  public CarsharingInlineBannerUiMapper_Factory(
      Provider<CarsharingAssetUiMapper> assetMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
  }

  @Override
  public CarsharingInlineBannerUiMapper get() {
    // Every call constructs a new inline banner mapper; the asset mapper it receives is whatever
    // the provider yields, which may be a shared scoped instance or a new one.
    return newInstance(assetMapperProvider.get());
  }

  public static CarsharingInlineBannerUiMapper_Factory create(
      Provider<CarsharingAssetUiMapper> assetMapperProvider) {
    return new CarsharingInlineBannerUiMapper_Factory(assetMapperProvider);
  }

  public static CarsharingInlineBannerUiMapper newInstance(CarsharingAssetUiMapper assetMapper) {
    return new CarsharingInlineBannerUiMapper(assetMapper);
  }
}
