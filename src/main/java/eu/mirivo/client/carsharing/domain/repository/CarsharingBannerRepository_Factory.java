/*
 * Builds CarsharingBannerRepository objects for Dagger. Each get() takes a
 * CarsharingDismissedBannerRepository from the held Provider and passes it to the constructor
 * through newInstance.
 */
package eu.mirivo.client.carsharing.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingBannerRepository_Factory implements Factory<CarsharingBannerRepository> {
  private final Provider<CarsharingDismissedBannerRepository> dismissedBannerRepositoryProvider;

  public CarsharingBannerRepository_Factory(
      Provider<CarsharingDismissedBannerRepository> dismissedBannerRepositoryProvider) {
    this.dismissedBannerRepositoryProvider = dismissedBannerRepositoryProvider;
  }

  @Override
  public CarsharingBannerRepository get() {
    // The provider is asked again on every call. Whether the banner repository shares one
    // dismissed-banner store therefore depends on that binding's scope, not on this factory.
    return newInstance(dismissedBannerRepositoryProvider.get());
  }

  public static CarsharingBannerRepository_Factory create(
      Provider<CarsharingDismissedBannerRepository> dismissedBannerRepositoryProvider) {
    return new CarsharingBannerRepository_Factory(dismissedBannerRepositoryProvider);
  }

  /**
   * Lets callers that already hold a dependency build the repository without a Provider.
   */
  public static CarsharingBannerRepository newInstance(
      CarsharingDismissedBannerRepository dismissedBannerRepository) {
    return new CarsharingBannerRepository(dismissedBannerRepository);
  }
}
