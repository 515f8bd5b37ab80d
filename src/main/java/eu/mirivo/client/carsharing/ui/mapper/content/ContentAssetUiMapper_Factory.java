/*
 * Builds ContentAssetUiMapper objects for Dagger. create or the constructor stores a Provider of
 * CarsharingAssetUiMapper. Each get call then asks that provider for a mapper and hands it to
 * newInstance, which only calls the constructor.
 */
package eu.mirivo.client.carsharing.ui.mapper.content;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper;

import javax.inject.Provider;

public final class ContentAssetUiMapper_Factory implements Factory<ContentAssetUiMapper> {
  private final Provider<CarsharingAssetUiMapper> assetUiMapperProvider;

  public ContentAssetUiMapper_Factory(Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    this.assetUiMapperProvider = assetUiMapperProvider;
  }

  @Override
  public ContentAssetUiMapper get() {
    // The provider is resolved on every call, so each get returns a separate ContentAssetUiMapper.
    return newInstance(assetUiMapperProvider.get());
  }

  public static ContentAssetUiMapper_Factory create(
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    return new ContentAssetUiMapper_Factory(assetUiMapperProvider);
  }

  public static ContentAssetUiMapper newInstance(CarsharingAssetUiMapper assetUiMapper) {
    return new ContentAssetUiMapper(assetUiMapper);
  }
}
