/*
 * Builds GetLocationActiveStatusUseCase objects from a LocationRepository and a
 * LocationPermissionProvider. Unlike the fetch factories beside it, this one takes the repository
 * first, in both the fields and the constructor arguments. get() resolves both providers on each
 * call and returns a fresh use case.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;

import javax.inject.Provider;

public final class GetLocationActiveStatusUseCase_Factory implements Factory<GetLocationActiveStatusUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  public GetLocationActiveStatusUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public GetLocationActiveStatusUseCase get() {
    // The repository result goes first to match the target constructor signature, and it is
    // resolved first for the same reason.
    return newInstance(locationRepositoryProvider.get(), locationPermissionProvider.get());
  }

  public static GetLocationActiveStatusUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider) {
    return new GetLocationActiveStatusUseCase_Factory(locationRepositoryProvider, locationPermissionProvider);
  }

  /**
   * Takes already-resolved objects directly, so no provider is consulted.
   */
  public static GetLocationActiveStatusUseCase newInstance(
      LocationRepository locationRepository,
      LocationPermissionProvider locationPermissionProvider) {
    return new GetLocationActiveStatusUseCase(locationRepository, locationPermissionProvider);
  }
}
