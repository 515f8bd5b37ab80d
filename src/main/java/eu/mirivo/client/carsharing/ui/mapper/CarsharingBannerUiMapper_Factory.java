/*
 * Supplies CarsharingBannerUiMapper objects to Dagger, each built around a CarsharingAssetUiMapper
 * fetched from the held provider at call time.
 */
package eu.mirivo.client.carsharing.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingBannerUiMapper_Factory implements Factory<CarsharingBannerUiMapper> {
  private final Provider<CarsharingAssetUiMapper> assetUiMapperProvider;

  public CarsharingBannerUiMapper_Factory(Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    this.assetUiMapperProvider = assetUiMapperProvider;
  }

  @Override
  public CarsharingBannerUiMapper get() {
    // A fresh banner mapper is made per call; whether the asset mapper inside is shared depends
    // only on how its provider is bound.
    return newInstance(assetUiMapperProvider.get());
  }

  public static CarsharingBannerUiMapper_Factory create(
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    return new CarsharingBannerUiMapper_Factory(assetUiMapperProvider);
  }

  public static CarsharingBannerUiMapper newInstance(CarsharingAssetUiMapper assetUiMapper) {
    return new CarsharingBannerUiMapper(assetUiMapper);
  }
}
