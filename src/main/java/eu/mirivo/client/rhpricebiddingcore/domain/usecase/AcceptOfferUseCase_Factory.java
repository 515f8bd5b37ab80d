/*
 * Supplies AcceptOfferUseCase to Dagger, wiring in a PriceBiddingRepository, the type
 * PriceBiddingRepository_Factory produces. get() asks the repository provider on every call, so
 * that provider's scope, not this factory, decides whether several use cases share one repository.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.rhpricebiddingcore.domain.repository.PriceBiddingRepository;

import javax.inject.Provider;

public final class AcceptOfferUseCase_Factory implements Factory<AcceptOfferUseCase> {
  private final Provider<PriceBiddingRepository> priceBiddingRepositoryProvider;

  public AcceptOfferUseCase_Factory(
      Provider<PriceBiddingRepository> priceBiddingRepositoryProvider) {
    this.priceBiddingRepositoryProvider = priceBiddingRepositoryProvider;
  }

  @Override
  public AcceptOfferUseCase get() {
    return newInstance(priceBiddingRepositoryProvider.get());
  }

  public static AcceptOfferUseCase_Factory create(
      Provider<PriceBiddingRepository> priceBiddingRepositoryProvider) {
    return new AcceptOfferUseCase_Factory(priceBiddingRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider, usable when a repository is already at hand.
   */
  public static AcceptOfferUseCase newInstance(PriceBiddingRepository priceBiddingRepository) {
    return new AcceptOfferUseCase(priceBiddingRepository);
  }
}
