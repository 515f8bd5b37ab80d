/*
 * Builds FormattedInfoItemMapper objects for Dagger, taking the CarsharingAssetMapper dependency
 * from a Provider kept in a final field; create wraps a provider, get resolves it, and newInstance
 * makes the plain constructor call.
 */
package eu.mirivo.client.carsharing.network.mapper.item;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;

import javax.inject.Provider;

public final class FormattedInfoItemMapper_Factory implements Factory<FormattedInfoItemMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  public FormattedInfoItemMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
  }

  @Override
  public FormattedInfoItemMapper get() {
    // The provider is asked again on every call, so each get returns a new mapper.
    return newInstance(assetMapperProvider.get());
  }

  public static FormattedInfoItemMapper_Factory create(
      Provider<CarsharingAssetMapper> assetMapperProvider) {
    return new FormattedInfoItemMapper_Factory(assetMapperProvider);
  }

  public static FormattedInfoItemMapper newInstance(CarsharingAssetMapper assetMapper) {
    return new FormattedInfoItemMapper(assetMapper);
  }
}
