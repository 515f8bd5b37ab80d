/*
 * Builds ReviewScheduledRideRepository objects from one BoltApiCreator provider, resolving it only
 * when get is called.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class ReviewScheduledRideRepository_Factory implements Factory<ReviewScheduledRideRepository> {
  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  public ReviewScheduledRideRepository_Factory(Provider<BoltApiCreator> boltApiCreatorProvider) {
    this.boltApiCreatorProvider = boltApiCreatorProvider;
  }

  @Override
  public ReviewScheduledRideRepository get() {
    // Each call resolves the provider and wraps the result in a new repository, so repeated calls
    // never return the same object.
    return newInstance(boltApiCreatorProvider.get());
  }

  public static ReviewScheduledRideRepository_Factory create(
      Provider<BoltApiCreator> boltApiCreatorProvider) {
    return new ReviewScheduledRideRepository_Factory(boltApiCreatorProvider);
  }

  /**
   * Direct construction from an existing BoltApiCreator, for wiring that does not go through
   * providers.
   */
  public static ReviewScheduledRideRepository newInstance(BoltApiCreator boltApiCreator) {
    return new ReviewScheduledRideRepository(boltApiCreator);
  }
}
