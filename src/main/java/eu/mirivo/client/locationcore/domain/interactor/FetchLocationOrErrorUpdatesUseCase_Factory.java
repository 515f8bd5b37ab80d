/*
 * Produces FetchLocationOrErrorUpdatesUseCase objects wired to a LocationPermissionProvider and a
 * LocationRepository. The two providers are held unresolved until get(), which resolves both and
 * hands them to newInstance(), building a new use case each time.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;

import javax.inject.Provider;

public final class FetchLocationOrErrorUpdatesUseCase_Factory implements Factory<FetchLocationOrErrorUpdatesUseCase> {
  /**
   * The field's type is Provider of LocationPermissionProvider, so calling get() on it returns the
   * permission provider object that the use case receives.
   */
  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public FetchLocationOrErrorUpdatesUseCase_Factory(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationPermissionProvider = locationPermissionProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FetchLocationOrErrorUpdatesUseCase get() {
    // The permission provider is resolved before the repository, following Java's left-to-right
    // argument evaluation.
    return newInstance(locationPermissionProvider.get(), locationRepositoryProvider.get());
  }

  public static FetchLocationOrErrorUpdatesUseCase_Factory create(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FetchLocationOrErrorUpdatesUseCase_Factory(locationPermissionProvider, locationRepositoryProvider);
  }

  public static FetchLocationOrErrorUpdatesUseCase newInstance(
      LocationPermissionProvider locationPermissionProvider,
      LocationRepository locationRepository) {
    return new FetchLocationOrErrorUpdatesUseCase(locationPermissionProvider, locationRepository);
  }
}
