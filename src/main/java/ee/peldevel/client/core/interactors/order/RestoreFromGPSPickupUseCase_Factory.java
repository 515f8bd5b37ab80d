/*
 * Constructs RestoreFromGPSPickupUseCase objects from three injected collaborators: a
 * LocationRepository, a SetPickupUseCase and a LocationPermissionProvider. The three providers are
 * held unresolved until get runs. get then resolves them in field order and delegates to
 * newInstance, giving a fresh use case per call.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase;

import javax.inject.Provider;

public final class RestoreFromGPSPickupUseCase_Factory implements Factory<RestoreFromGPSPickupUseCase> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * The name speaks of selecting a pickup, but the type is a provider of SetPickupUseCase; the
   * same name is used for the newInstance parameter.
   */
  private final Provider<SetPickupUseCase> selectPickupUseCaseProvider;

  /**
   * This is a Provider of a LocationPermissionProvider, so calling get on it returns the
   * permission provider object itself, which the use case receives directly.
   */
  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  public RestoreFromGPSPickupUseCase_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SetPickupUseCase> selectPickupUseCaseProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.selectPickupUseCaseProvider = selectPickupUseCaseProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public RestoreFromGPSPickupUseCase get() {
    // Resolution order is location repository, then pickup use case, then permission provider.
    return newInstance(locationRepositoryProvider.get(), selectPickupUseCaseProvider.get(), locationPermissionProvider.get());
  }

  public static RestoreFromGPSPickupUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SetPickupUseCase> selectPickupUseCaseProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider) {
    return new RestoreFromGPSPickupUseCase_Factory(locationRepositoryProvider, selectPickupUseCaseProvider, locationPermissionProvider);
  }

  public static RestoreFromGPSPickupUseCase newInstance(LocationRepository locationRepository,
      SetPickupUseCase selectPickupUseCase, LocationPermissionProvider locationPermissionProvider) {
    return new RestoreFromGPSPickupUseCase(locationRepository, selectPickupUseCase, locationPermissionProvider);
  }
}
