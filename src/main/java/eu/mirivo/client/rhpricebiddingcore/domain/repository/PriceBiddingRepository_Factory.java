/*
 * Builds PriceBiddingRepository from a BoltApiCreator obtained through a Provider, producing the
 * repository type that this module's use-case factories take. get() reads the provider afresh on
 * each call, and create() makes a new factory per call because each factory holds its provider.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.repository;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class PriceBiddingRepository_Factory implements Factory<PriceBiddingRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  public PriceBiddingRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public PriceBiddingRepository get() {
    return newInstance(apiCreatorProvider.get());
  }

  public static PriceBiddingRepository_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider) {
    return new PriceBiddingRepository_Factory(apiCreatorProvider);
  }

  public static PriceBiddingRepository newInstance(BoltApiCreator apiCreator) {
    return new PriceBiddingRepository(apiCreator);
  }
}
