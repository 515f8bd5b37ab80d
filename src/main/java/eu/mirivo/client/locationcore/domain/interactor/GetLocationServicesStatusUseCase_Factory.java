/*
 * Supplies GetLocationServicesStatusUseCase, the status check that the EnableLocationUseCase,
 * GetInitialZoomingPointsUseCase, GetOptionalLocationUseCase and GetOverviewMapPointsUseCase
 * factories all take as a dependency. It is built from a LocationRepository and a
 * LocationPermissionProvider, both held as providers and resolved on every get().
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;

import javax.inject.Provider;

public final class GetLocationServicesStatusUseCase_Factory implements Factory<GetLocationServicesStatusUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  public GetLocationServicesStatusUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public GetLocationServicesStatusUseCase get() {
    // Nothing is cached here: each call constructs a new status use case from freshly resolved
    // providers.
    return newInstance(locationRepositoryProvider.get(), locationPermissionProvider.get());
  }

  public static GetLocationServicesStatusUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider) {
    return new GetLocationServicesStatusUseCase_Factory(locationRepositoryProvider, locationPermissionProvider);
  }

  /**
   * Builds the status use case from objects the caller already holds.
   */
  public static GetLocationServicesStatusUseCase newInstance(
      LocationRepository locationRepository,
      LocationPermissionProvider locationPermissionProvider) {
    return new GetLocationServicesStatusUseCase(locationRepository, locationPermissionProvider);
  }
}
