/*
 * Supplies UpdateOfferPriceUseCase built around a PriceBiddingRepository. The factory keeps one
 * provider field and no other state. Each get() fetches a repository from it and constructs a new
 * use case, so repeated calls never return the same use-case object.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.rhpricebiddingcore.domain.repository.PriceBiddingRepository;

import javax.inject.Provider;

public final class UpdateOfferPriceUseCase_Factory implements Factory<UpdateOfferPriceUseCase> {
  private final Provider<PriceBiddingRepository> priceBiddingRepositoryProvider;

  public UpdateOfferPriceUseCase_Factory(
      Provider<PriceBiddingRepository> priceBiddingRepositoryProvider) {
    this.priceBiddingRepositoryProvider = priceBiddingRepositoryProvider;
  }

  @Override
  public UpdateOfferPriceUseCase get() {
    return newInstance(priceBiddingRepositoryProvider.get());
  }

  /**
   * No shared instance is kept here, unlike the no-argument factories, since each factory wraps a
   * specific provider.
   */
  public static UpdateOfferPriceUseCase_Factory create(
      Provider<PriceBiddingRepository> priceBiddingRepositoryProvider) {
    return new UpdateOfferPriceUseCase_Factory(priceBiddingRepositoryProvider);
  }

  public static UpdateOfferPriceUseCase newInstance(PriceBiddingRepository priceBiddingRepository) {
    return new UpdateOfferPriceUseCase(priceBiddingRepository);
  }
}
