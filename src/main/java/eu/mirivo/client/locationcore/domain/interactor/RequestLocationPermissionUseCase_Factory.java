/*
 * Supplies RequestLocationPermissionUseCase to Dagger from four providers: the use case that
 * updates location permission state, a permission-request helper, a general permission helper and
 * the location permission provider. The class holds only those providers. get resolves all four on
 * every call and passes them to newInstance, which calls the constructor with the same argument
 * order. create is the static entry point for the graph, and newInstance lets callers build the
 * use case from already-resolved objects without any providers.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.client.permission.RequestPermissionHelper;

import javax.inject.Provider;

/**
 *
 * Factory class for {@link RequestLocationPermissionUseCase} instantiation.
 *
 */
public final class RequestLocationPermissionUseCase_Factory implements Factory<RequestLocationPermissionUseCase> {
  /**
   * Held as a provider of another use case rather than an instance, so that dependency is created
   * or looked up only when get runs, never when this factory is constructed.
   */
  private final Provider<UpdateLocationPermissionStateUseCase> updateLocationPermissionStateUseCaseProvider;

  private final Provider<RequestPermissionHelper> requestPermissionHelperProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  public RequestLocationPermissionUseCase_Factory(
      Provider<UpdateLocationPermissionStateUseCase> updateLocationPermissionStateUseCaseProvider,
      Provider<RequestPermissionHelper> requestPermissionHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider) {
    this.updateLocationPermissionStateUseCaseProvider = updateLocationPermissionStateUseCaseProvider;
    this.requestPermissionHelperProvider = requestPermissionHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public RequestLocationPermissionUseCase get() {
    // The order here fixes the order in which the four dependencies are resolved; it matches
    // newInstance's parameters, and each argument has a distinct type, so a mismatch would not
    // compile.
    return newInstance(updateLocationPermissionStateUseCaseProvider.get(), requestPermissionHelperProvider.get(), permissionHelperProvider.get(), locationPermissionProvider.get());
  }

  public static RequestLocationPermissionUseCase_Factory create(
      Provider<UpdateLocationPermissionStateUseCase> updateLocationPermissionStateUseCaseProvider,
      Provider<RequestPermissionHelper> requestPermissionHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider) {
    return new RequestLocationPermissionUseCase_Factory(updateLocationPermissionStateUseCaseProvider, requestPermissionHelperProvider, permissionHelperProvider, locationPermissionProvider);
  }

  public static RequestLocationPermissionUseCase newInstance(
      UpdateLocationPermissionStateUseCase updateLocationPermissionStateUseCase,
      RequestPermissionHelper requestPermissionHelper, PermissionHelper permissionHelper,
      LocationPermissionProvider locationPermissionProvider) {
    return new RequestLocationPermissionUseCase(updateLocationPermissionStateUseCase, requestPermissionHelper, permissionHelper, locationPermissionProvider);
  }
}
