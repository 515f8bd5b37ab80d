/*
 * Supplies GetSupportWebViewServiceInfoUseCase instances built directly on
 * ServiceAvailabilityInfoRepository, the same type SupportAvailabilityRepository_Factory consumes,
 * rather than on SupportAvailabilityRepository.
 */
package eu.mirivo.client.core.support.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;

import javax.inject.Provider;

public final class GetSupportWebViewServiceInfoUseCase_Factory implements Factory<GetSupportWebViewServiceInfoUseCase> {
  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider;

  public GetSupportWebViewServiceInfoUseCase_Factory(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    this.serviceAvailabilityInfoRepositoryProvider = serviceAvailabilityInfoRepositoryProvider;
  }

  @Override
  public GetSupportWebViewServiceInfoUseCase get() {
    // The repository provider is resolved every time and its result wrapped in a new use case; the
    // provider reference is fixed at construction and is the factory's only state, so one factory
    // can serve any number of get calls.
    return newInstance(serviceAvailabilityInfoRepositoryProvider.get());
  }

  public static GetSupportWebViewServiceInfoUseCase_Factory create(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    return new GetSupportWebViewServiceInfoUseCase_Factory(serviceAvailabilityInfoRepositoryProvider);
  }

  public static GetSupportWebViewServiceInfoUseCase newInstance(
      ServiceAvailabilityInfoRepository serviceAvailabilityInfoRepository) {
    return new GetSupportWebViewServiceInfoUseCase(serviceAvailabilityInfoRepository);
  }
}
