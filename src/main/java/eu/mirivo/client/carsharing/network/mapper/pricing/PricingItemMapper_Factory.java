/*
 * Creates PricingItemMapper objects from two providers, one for the asset mapper and one for the
 * pricing item action mapper. get() reads both providers and delegates to newInstance, which
 * passes them to the mapper's constructor in the same order.
 */
package eu.mirivo.client.carsharing.network.mapper.pricing;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.action.PricingItemActionMapper;

import javax.inject.Provider;

public final class PricingItemMapper_Factory implements Factory<PricingItemMapper> {
  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  private final Provider<PricingItemActionMapper> pricingItemActionMapperProvider;

  public PricingItemMapper_Factory(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<PricingItemActionMapper> pricingItemActionMapperProvider) {
    this.assetMapperProvider = assetMapperProvider;
    this.pricingItemActionMapperProvider = pricingItemActionMapperProvider;
  }

  @Override
  public PricingItemMapper get() {
    // The asset mapper is fetched before the action mapper, and each call returns a new
    // PricingItemMapper.
    return newInstance(assetMapperProvider.get(), pricingItemActionMapperProvider.get());
  }

  public static PricingItemMapper_Factory create(Provider<CarsharingAssetMapper> assetMapperProvider,
      Provider<PricingItemActionMapper> pricingItemActionMapperProvider) {
    return new PricingItemMapper_Factory(assetMapperProvider, pricingItemActionMapperProvider);
  }

  /**
   * Usable without providers when both mapper objects already exist.
   */
  public static PricingItemMapper newInstance(CarsharingAssetMapper assetMapper,
      PricingItemActionMapper pricingItemActionMapper) {
    return new PricingItemMapper(assetMapper, pricingItemActionMapper);
  }
}
