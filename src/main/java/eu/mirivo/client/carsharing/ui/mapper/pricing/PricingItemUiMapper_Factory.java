/*
 * Supplies PricingItemUiMapper objects. get resolves the stored CarsharingAssetUiMapper provider
 * and passes the value to newInstance, which only calls the constructor.
 */
package eu.mirivo.client.carsharing.ui.mapper.pricing;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper;

import javax.inject.Provider;

public final class PricingItemUiMapper_Factory implements Factory<PricingItemUiMapper> {
  private final Provider<CarsharingAssetUiMapper> assetUiMapperProvider;

  public PricingItemUiMapper_Factory(Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    this.assetUiMapperProvider = assetUiMapperProvider;
  }

  @Override
  public PricingItemUiMapper get() {
    // Nothing is cached here, so every get call resolves the provider again and returns a new
    // PricingItemUiMapper.
    return newInstance(assetUiMapperProvider.get());
  }

  public static PricingItemUiMapper_Factory create(
      Provider<CarsharingAssetUiMapper> assetUiMapperProvider) {
    return new PricingItemUiMapper_Factory(assetUiMapperProvider);
  }

  public static PricingItemUiMapper newInstance(CarsharingAssetUiMapper assetUiMapper) {
    return new PricingItemUiMapper(assetUiMapper);
  }
}
