/*
 * Builds a FetchLocationWithLastLocationUseCase from a LocationRepository and a
 * FetchLocationUpdatesUseCase, so one use case is composed from another. The factory keeps both as
 * providers and resolves them on each get(), the repository first. The constructor and create()
 * only store them.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;

import javax.inject.Provider;

public final class FetchLocationWithLastLocationUseCase_Factory implements Factory<FetchLocationWithLastLocationUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Supplies the nested use case. Whether the repository inside it is the same object as
   * locationRepositoryProvider's result depends on how the repository binding is scoped.
   */
  private final Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider;

  public FetchLocationWithLastLocationUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.fetchLocationUpdatesUseCaseProvider = fetchLocationUpdatesUseCaseProvider;
  }

  @Override
  public FetchLocationWithLastLocationUseCase get() {
    return newInstance(locationRepositoryProvider.get(), fetchLocationUpdatesUseCaseProvider.get());
  }

  public static FetchLocationWithLastLocationUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider) {
    return new FetchLocationWithLastLocationUseCase_Factory(locationRepositoryProvider, fetchLocationUpdatesUseCaseProvider);
  }

  /**
   * Direct construction path that bypasses both providers.
   */
  public static FetchLocationWithLastLocationUseCase newInstance(
      LocationRepository locationRepository,
      FetchLocationUpdatesUseCase fetchLocationUpdatesUseCase) {
    return new FetchLocationWithLastLocationUseCase(locationRepository, fetchLocationUpdatesUseCase);
  }
}
