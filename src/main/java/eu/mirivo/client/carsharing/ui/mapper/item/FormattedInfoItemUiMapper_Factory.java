/*
 * Supplies FormattedInfoItemUiMapper objects. The factory holds a Provider of
 * CarsharingAssetUiMapper given to create or the constructor, and get resolves it and passes the
 * result to newInstance.
 */
package eu.mirivo.client.carsharing.ui.mapper.item;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper;

import javax.inject.Provider;

public final class FormattedInfoItemUiMapper_Factory implements Factory<FormattedInfoItemUiMapper> {
  private final Provider<CarsharingAssetUiMapper> assetUiMapperProvider;

  public FormattedInfoItemUiMapper_Factory(
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    this.assetUiMapperProvider = assetUiMapperProvider;
  }

  @Override
  public FormattedInfoItemUiMapper get() {
    return newInstance(assetUiMapperProvider.get());
  }

  public static FormattedInfoItemUiMapper_Factory create(
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    return new FormattedInfoItemUiMapper_Factory(assetUiMapperProvider);
  }

  /**
   * Constructs the mapper straight from a CarsharingAssetUiMapper the caller already holds,
   * skipping the provider.
   */
  public static FormattedInfoItemUiMapper newInstance(CarsharingAssetUiMapper assetUiMapper) {
    return new FormattedInfoItemUiMapper(assetUiMapper);
  }
}
