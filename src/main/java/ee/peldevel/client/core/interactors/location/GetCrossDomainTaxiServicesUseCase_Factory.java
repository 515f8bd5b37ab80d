/*
 * Builds GetCrossDomainTaxiServicesUseCase objects from one ServiceAvailabilityInfoRepository. The
 * factory keeps only the provider. get() asks it for the repository at call time and passes the
 * result to newInstance, which calls the use case constructor.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;

import javax.inject.Provider;

public final class GetCrossDomainTaxiServicesUseCase_Factory implements Factory<GetCrossDomainTaxiServicesUseCase> {
  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider;

  public GetCrossDomainTaxiServicesUseCase_Factory(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    this.serviceAvailabilityInfoRepositoryProvider = serviceAvailabilityInfoRepositoryProvider;
  }

  /**
   * Each call yields a new use case; whether the repository itself is shared between calls depends
   * on what the provider returns.
   */
  @Override
  public GetCrossDomainTaxiServicesUseCase get() {
    return newInstance(serviceAvailabilityInfoRepositoryProvider.get());
  }

  public static GetCrossDomainTaxiServicesUseCase_Factory create(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    return new GetCrossDomainTaxiServicesUseCase_Factory(serviceAvailabilityInfoRepositoryProvider);
  }

  public static GetCrossDomainTaxiServicesUseCase newInstance(
      ServiceAvailabilityInfoRepository serviceAvailabilityInfoRepository) {
    return new GetCrossDomainTaxiServicesUseCase(serviceAvailabilityInfoRepository);
  }
}
