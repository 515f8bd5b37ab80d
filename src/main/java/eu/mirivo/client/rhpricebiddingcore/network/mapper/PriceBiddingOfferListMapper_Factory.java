/*
 * Dagger factory that builds PriceBiddingOfferListMapper from a ColorMapper provider. get()
 * resolves the provider and passes its value to newInstance, so each call yields a new mapper.
 */
package eu.mirivo.client.rhpricebiddingcore.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;

import javax.inject.Provider;

public final class PriceBiddingOfferListMapper_Factory implements Factory<PriceBiddingOfferListMapper> {
  private final Provider<ColorMapper> colorMapperProvider;

  public PriceBiddingOfferListMapper_Factory(Provider<ColorMapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public PriceBiddingOfferListMapper get() {
    // The ColorMapper is fetched on every get(), so the provider's own scoping decides whether
    // mappers share one.
    return newInstance(colorMapperProvider.get());
  }

  public static PriceBiddingOfferListMapper_Factory create(
      Provider<ColorMapper> colorMapperProvider) {
    return new PriceBiddingOfferListMapper_Factory(colorMapperProvider);
  }

  public static PriceBiddingOfferListMapper newInstance(ColorMapper colorMapper) {
    return new PriceBiddingOfferListMapper(colorMapper);
  }
}
