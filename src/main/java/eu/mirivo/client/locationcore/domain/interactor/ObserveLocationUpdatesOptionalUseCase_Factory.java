/*
 * Supplies ObserveLocationUpdatesOptionalUseCase objects built from a LocationPermissionProvider
 * and a LocationRepository, the same pair and order as the fetch-updates factories. The providers
 * are captured in the constructor and consulted only in get(), which constructs a new use case
 * each time.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;

import javax.inject.Provider;

public final class ObserveLocationUpdatesOptionalUseCase_Factory implements Factory<ObserveLocationUpdatesOptionalUseCase> {
  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public ObserveLocationUpdatesOptionalUseCase_Factory(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationPermissionProvider = locationPermissionProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ObserveLocationUpdatesOptionalUseCase get() {
    // The permission source comes first and the repository second, matching the newInstance()
    // parameters. A null provider field throws NullPointerException at this point.
    return newInstance(locationPermissionProvider.get(), locationRepositoryProvider.get());
  }

  public static ObserveLocationUpdatesOptionalUseCase_Factory create(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ObserveLocationUpdatesOptionalUseCase_Factory(locationPermissionProvider, locationRepositoryProvider);
  }

  /**
   * Direct construction from already-resolved objects, used when no providers are involved.
   */
  public static ObserveLocationUpdatesOptionalUseCase newInstance(
      LocationPermissionProvider locationPermissionProvider,
      LocationRepository locationRepository) {
    return new ObserveLocationUpdatesOptionalUseCase(locationPermissionProvider, locationRepository);
  }
}
