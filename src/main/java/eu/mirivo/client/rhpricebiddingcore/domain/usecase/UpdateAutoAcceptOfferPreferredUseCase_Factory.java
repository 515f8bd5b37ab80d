/*
 * Supplies UpdateAutoAcceptOfferPreferredUseCase, which uses PriceBiddingRepository just as the
 * accept, reject and price-update use cases do. The factory stores only the repository provider.
 * get() reads it each time and passes the repository to newInstance(), which can also be called
 * directly with a repository already in hand.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.rhpricebiddingcore.domain.repository.PriceBiddingRepository;

import javax.inject.Provider;

public final class UpdateAutoAcceptOfferPreferredUseCase_Factory implements Factory<UpdateAutoAcceptOfferPreferredUseCase> {
  private final Provider<PriceBiddingRepository> priceBiddingRepositoryProvider;

  public UpdateAutoAcceptOfferPreferredUseCase_Factory(
      Provider<PriceBiddingRepository> priceBiddingRepositoryProvider) {
    this.priceBiddingRepositoryProvider = priceBiddingRepositoryProvider;
  }

  @Override
  public UpdateAutoAcceptOfferPreferredUseCase get() {
    return newInstance(priceBiddingRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call, since each one carries its provider.
   */
  public static UpdateAutoAcceptOfferPreferredUseCase_Factory create(
      Provider<PriceBiddingRepository> priceBiddingRepositoryProvider) {
    return new UpdateAutoAcceptOfferPreferredUseCase_Factory(priceBiddingRepositoryProvider);
  }

  public static UpdateAutoAcceptOfferPreferredUseCase newInstance(
      PriceBiddingRepository priceBiddingRepository) {
    return new UpdateAutoAcceptOfferPreferredUseCase(priceBiddingRepository);
  }
}
