/*
 * Builds GetServicesAvailabilityUseCase objects for Dagger. The ServiceAvailabilityInfoRepository
 * provider captured in the constructor is asked for a value on every get(), and newInstance wraps
 * that value in a new use case.
 */
package ee.peldevel.client.core.interactors.servicestatus;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;

import javax.inject.Provider;

public final class GetServicesAvailabilityUseCase_Factory implements Factory<GetServicesAvailabilityUseCase> {
  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityRepositoryProvider;

  public GetServicesAvailabilityUseCase_Factory(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityRepositoryProvider) {
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
  }

  @Override
  public GetServicesAvailabilityUseCase get() {
    return newInstance(serviceAvailabilityRepositoryProvider.get());
  }

  public static GetServicesAvailabilityUseCase_Factory create(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityRepositoryProvider) {
    // Only stores the provider; no repository is resolved until get() is called.
    return new GetServicesAvailabilityUseCase_Factory(serviceAvailabilityRepositoryProvider);
  }

  public static GetServicesAvailabilityUseCase newInstance(
      ServiceAvailabilityInfoRepository serviceAvailabilityRepository) {
    return new GetServicesAvailabilityUseCase(serviceAvailabilityRepository);
  }
}
