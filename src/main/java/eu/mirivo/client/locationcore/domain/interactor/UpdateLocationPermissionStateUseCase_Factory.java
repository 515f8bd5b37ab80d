/*
 * Supplies UpdateLocationPermissionStateUseCase to Dagger from a location permission provider and
 * a permission helper. get resolves both providers each time and passes them to newInstance, which
 * calls the constructor; create just wraps the two providers.
 * RequestLocationPermissionUseCase_Factory takes a provider of this same use case, so this factory
 * can be what feeds that one.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;

import javax.inject.Provider;

/**
 *
 * Factory class for {@link UpdateLocationPermissionStateUseCase} instantiation.
 *
 */
public final class UpdateLocationPermissionStateUseCase_Factory implements Factory<UpdateLocationPermissionStateUseCase> {
  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public UpdateLocationPermissionStateUseCase_Factory(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.locationPermissionProvider = locationPermissionProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public UpdateLocationPermissionStateUseCase get() {
    // Every call builds a new use case object; any sharing of instances comes from how the
    // surrounding component scopes the two providers.
    return newInstance(locationPermissionProvider.get(), permissionHelperProvider.get());
  }

  public static UpdateLocationPermissionStateUseCase_Factory create(
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new UpdateLocationPermissionStateUseCase_Factory(locationPermissionProvider, permissionHelperProvider);
  }

  public static UpdateLocationPermissionStateUseCase newInstance(
      LocationPermissionProvider locationPermissionProvider, PermissionHelper permissionHelper) {
    return new UpdateLocationPermissionStateUseCase(locationPermissionProvider, permissionHelper);
  }
}
