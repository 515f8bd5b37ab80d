/*
 * Supplies RejectOfferUseCase with the same wiring as the accept-offer factory: one Provider of
 * PriceBiddingRepository, read on each get() to build a new use case.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.rhpricebiddingcore.domain.repository.PriceBiddingRepository;

import javax.inject.Provider;

public final class RejectOfferUseCase_Factory implements Factory<RejectOfferUseCase> {
  private final Provider<PriceBiddingRepository> priceBiddingRepositoryProvider;

  public RejectOfferUseCase_Factory(
      Provider<PriceBiddingRepository> priceBiddingRepositoryProvider) {
    this.priceBiddingRepositoryProvider = priceBiddingRepositoryProvider;
  }

  @Override
  public RejectOfferUseCase get() {
    // A new use case is built per call, and the provider decides whether the repository passed in
    // is shared.
    return newInstance(priceBiddingRepositoryProvider.get());
  }

  public static RejectOfferUseCase_Factory create(
      Provider<PriceBiddingRepository> priceBiddingRepositoryProvider) {
    return new RejectOfferUseCase_Factory(priceBiddingRepositoryProvider);
  }

  public static RejectOfferUseCase newInstance(PriceBiddingRepository priceBiddingRepository) {
    return new RejectOfferUseCase(priceBiddingRepository);
  }
}
