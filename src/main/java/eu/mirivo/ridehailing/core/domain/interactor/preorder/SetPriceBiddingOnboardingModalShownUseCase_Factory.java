/*
 * Dagger factory for SetPriceBiddingOnboardingModalShownUseCase, whose only dependency is a
 * PriceBiddingOnboardingRepository. The provider is kept from construction and queried once per
 * get(). The resulting repository is handed to newInstance, which calls the use case constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PriceBiddingOnboardingRepository;

import javax.inject.Provider;

public final class SetPriceBiddingOnboardingModalShownUseCase_Factory implements Factory<SetPriceBiddingOnboardingModalShownUseCase> {
  private final Provider<PriceBiddingOnboardingRepository> priceBiddingOnboardingRepositoryProvider;

  public SetPriceBiddingOnboardingModalShownUseCase_Factory(
      Provider<PriceBiddingOnboardingRepository> priceBiddingOnboardingRepositoryProvider) {
    this.priceBiddingOnboardingRepositoryProvider = priceBiddingOnboardingRepositoryProvider;
  }

  /**
   * There is no caching here: two get() calls produce two distinct use case objects, even when the
   * provider returns the same repository.
   */
  @Override
  public SetPriceBiddingOnboardingModalShownUseCase get() {
    return newInstance(priceBiddingOnboardingRepositoryProvider.get());
  }

  public static SetPriceBiddingOnboardingModalShownUseCase_Factory create(
      Provider<PriceBiddingOnboardingRepository> priceBiddingOnboardingRepositoryProvider) {
    return new SetPriceBiddingOnboardingModalShownUseCase_Factory(priceBiddingOnboardingRepositoryProvider);
  }

  public static SetPriceBiddingOnboardingModalShownUseCase newInstance(
      PriceBiddingOnboardingRepository priceBiddingOnboardingRepo) {
    return new SetPriceBiddingOnboardingModalShownUseCase(priceBiddingOnboardingRepo);
  }
}
