/*
 * Builds ObserveLocationUpdatesUseCase objects for Dagger from two injected providers, one for the
 * location permission provider and one for the location repository. The factory itself keeps only
 * those providers. Each get call pulls a value from both and hands them to newInstance, which
 * calls the constructor directly. create is the static entry point that wraps given providers in a
 * factory. Whether repeated get calls share dependencies is decided by how the passed-in providers
 * are scoped, not by this class.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;

import javax.inject.Provider;

/**
 *
 * Factory class for {@link ObserveLocationUpdatesUseCase} instantiation.
 *
 */
public final class ObserveLocationUpdatesUseCase_Factory implements Factory<ObserveLocationUpdatesUseCase> {
  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public ObserveLocationUpdatesUseCase_Factory(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationPermissionProvider = locationPermissionProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ObserveLocationUpdatesUseCase get() {
    // Providers are resolved in constructor-argument order, permission provider first, so any work
    // done while resolving them happens in that order.
    return newInstance(locationPermissionProvider.get(), locationRepositoryProvider.get());
  }

  public static ObserveLocationUpdatesUseCase_Factory create(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ObserveLocationUpdatesUseCase_Factory(locationPermissionProvider, locationRepositoryProvider);
  }

  public static ObserveLocationUpdatesUseCase newInstance(
      LocationPermissionProvider locationPermissionProvider,
      LocationRepository locationRepository) {
    return new ObserveLocationUpdatesUseCase(locationPermissionProvider, locationRepository);
  }
}
