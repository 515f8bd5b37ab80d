/*
 * Assembles UpdateServiceAvailabilityInfoUseCase from four providers: pickup observation, location
 * permission, location updates observation and the service availability repository. The
 * constructor only stores the providers. get() resolves all four, in that order, on every call and
 * passes them to newInstance, so each call produces a new use case.
 * GetBoltPlusWebViewServiceInfoUseCase and GetIsVerticalBannersEnabledUseCase read from the same
 * repository type, so whether they see data written through this use case depends on how that
 * repository provider is scoped.
 */
package eu.mirivo.client.appstate.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;
import eu.mirivo.client.locationcore.domain.interactor.ObserveLocationUpdatesUseCase;
import eu.mirivo.client.locationcore.util.LocationPermissionProvider;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePickupUseCase;

import javax.inject.Provider;

public final class UpdateServiceAvailabilityInfoUseCase_Factory implements Factory<UpdateServiceAvailabilityInfoUseCase> {
  private final Provider<ObservePickupUseCase> observePickupUseCaseProvider;

  /**
   * Named without the Provider suffix the other fields use, but it still holds a provider of
   * LocationPermissionProvider, and get() calls it like the rest.
   */
  private final Provider<LocationPermissionProvider> locationPermissionProvider;

  private final Provider<ObserveLocationUpdatesUseCase> observeLocationUpdatesUseCaseProvider;

  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider;

  public UpdateServiceAvailabilityInfoUseCase_Factory(
      Provider<ObservePickupUseCase> observePickupUseCaseProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<ObserveLocationUpdatesUseCase> observeLocationUpdatesUseCaseProvider,
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    this.observePickupUseCaseProvider = observePickupUseCaseProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.observeLocationUpdatesUseCaseProvider = observeLocationUpdatesUseCaseProvider;
    this.serviceAvailabilityInfoRepositoryProvider = serviceAvailabilityInfoRepositoryProvider;
  }

  @Override
  public UpdateServiceAvailabilityInfoUseCase get() {
    // If any provider throws, no use case is made and the later providers are not asked, since
    // Java evaluates the arguments left to right.
    return newInstance(observePickupUseCaseProvider.get(), locationPermissionProvider.get(), observeLocationUpdatesUseCaseProvider.get(), serviceAvailabilityInfoRepositoryProvider.get());
  }

  public static UpdateServiceAvailabilityInfoUseCase_Factory create(
      Provider<ObservePickupUseCase> observePickupUseCaseProvider,
      Provider<LocationPermissionProvider> locationPermissionProvider,
      Provider<ObserveLocationUpdatesUseCase> observeLocationUpdatesUseCaseProvider,
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    return new UpdateServiceAvailabilityInfoUseCase_Factory(observePickupUseCaseProvider, locationPermissionProvider, observeLocationUpdatesUseCaseProvider, serviceAvailabilityInfoRepositoryProvider);
  }

  public static UpdateServiceAvailabilityInfoUseCase newInstance(
      ObservePickupUseCase observePickupUseCase, LocationPermissionProvider locationPermissionProvider,
      ObserveLocationUpdatesUseCase observeLocationUpdatesUseCase,
      ServiceAvailabilityInfoRepository serviceAvailabilityInfoRepository) {
    return new UpdateServiceAvailabilityInfoUseCase(observePickupUseCase, locationPermissionProvider, observeLocationUpdatesUseCase, serviceAvailabilityInfoRepository);
  }
}
