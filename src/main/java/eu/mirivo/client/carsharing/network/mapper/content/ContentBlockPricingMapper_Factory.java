/*
 * Supplies ContentBlockPricingMapper instances from three providers: the payment method mapper,
 * the inline banner mapper and the pricing item mapper. The constructor and create() only keep the
 * providers. get() resolves each once, in that order, and newInstance passes them on in the same
 * order, so every call gives a new mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingPaymentMethodMapper;
import eu.mirivo.client.carsharing.network.mapper.banner.CarsharingInlineBannerMapper;
import eu.mirivo.client.carsharing.network.mapper.pricing.PricingItemMapper;

import javax.inject.Provider;

public final class ContentBlockPricingMapper_Factory implements Factory<ContentBlockPricingMapper> {
  private final Provider<CarsharingPaymentMethodMapper> paymentMethodMapperProvider;

  /**
   * The info and inline banners block factories use this same dependency type. Whether they share
   * one object is up to the provider's binding.
   */
  private final Provider<CarsharingInlineBannerMapper> inlineBannerMapperProvider;

  private final Provider<PricingItemMapper> pricingItemMapperProvider;

  public ContentBlockPricingMapper_Factory(
      Provider<CarsharingPaymentMethodMapper> paymentMethodMapperProvider,
      Provider<CarsharingInlineBannerMapper> inlineBannerMapperProvider,
      Provider<PricingItemMapper> pricingItemMapperProvider) {
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.inlineBannerMapperProvider = inlineBannerMapperProvider;
    this.pricingItemMapperProvider = pricingItemMapperProvider;
  }

  @Override
  public ContentBlockPricingMapper get() {
    // If an earlier provider fails, the later ones are never asked.
    return newInstance(paymentMethodMapperProvider.get(), inlineBannerMapperProvider.get(), pricingItemMapperProvider.get());
  }

  public static ContentBlockPricingMapper_Factory create(
      Provider<CarsharingPaymentMethodMapper> paymentMethodMapperProvider,
      Provider<CarsharingInlineBannerMapper> inlineBannerMapperProvider,
      Provider<PricingItemMapper> pricingItemMapperProvider) {
    return new ContentBlockPricingMapper_Factory(paymentMethodMapperProvider, inlineBannerMapperProvider, pricingItemMapperProvider);
  }

  public static ContentBlockPricingMapper newInstance(
      CarsharingPaymentMethodMapper paymentMethodMapper,
      CarsharingInlineBannerMapper inlineBannerMapper, PricingItemMapper pricingItemMapper) {
    return new ContentBlockPricingMapper(paymentMethodMapper, inlineBannerMapper, pricingItemMapper);
  }
}
