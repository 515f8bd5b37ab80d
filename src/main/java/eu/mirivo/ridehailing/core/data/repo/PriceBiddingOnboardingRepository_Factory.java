/*
 * Produces PriceBiddingOnboardingRepository objects whose only dependency is a BoltApiCreator,
 * held as a provider and resolved lazily in get.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class PriceBiddingOnboardingRepository_Factory implements Factory<PriceBiddingOnboardingRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  public PriceBiddingOnboardingRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public PriceBiddingOnboardingRepository get() {
    // A new repository results from every call. The BoltApiCreator it receives is whatever the
    // provider returns at that moment, which may be shared or new depending on that provider.
    return newInstance(apiCreatorProvider.get());
  }

  public static PriceBiddingOnboardingRepository_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider) {
    return new PriceBiddingOnboardingRepository_Factory(apiCreatorProvider);
  }

  public static PriceBiddingOnboardingRepository newInstance(BoltApiCreator apiCreator) {
    return new PriceBiddingOnboardingRepository(apiCreator);
  }
}
