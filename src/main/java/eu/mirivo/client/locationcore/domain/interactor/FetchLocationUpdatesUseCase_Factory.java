/*
 * Wires a FetchLocationUpdatesUseCase from a permission source and a LocationRepository, holding
 * both as providers and resolving them lazily. Every get() yields a new use case, and create()
 * just wraps the given providers without any lookups at construction.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;

import javax.inject.Provider;

public final class FetchLocationUpdatesUseCase_Factory implements Factory<FetchLocationUpdatesUseCase> {
  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public FetchLocationUpdatesUseCase_Factory(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationPermissionProvider = locationPermissionProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FetchLocationUpdatesUseCase get() {
    // Because lookup happens here rather than in the constructor, the factory can exist before
    // either provider is asked for an object.
    return newInstance(locationPermissionProvider.get(), locationRepositoryProvider.get());
  }

  public static FetchLocationUpdatesUseCase_Factory create(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FetchLocationUpdatesUseCase_Factory(locationPermissionProvider, locationRepositoryProvider);
  }

  /**
   * newInstance() skips the providers entirely and takes already-built permission and repository
   * objects.
   */
  public static FetchLocationUpdatesUseCase newInstance(
      LocationPermissionProvider locationPermissionProvider,
      LocationRepository locationRepository) {
    return new FetchLocationUpdatesUseCase(locationPermissionProvider, locationRepository);
  }
}
