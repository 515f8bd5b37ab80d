/*
 * Supplies the web view service info use case for Dagger from a single
 * ServiceAvailabilityInfoRepository provider. get() resolves the repository only when called and
 * builds a new use case around it each time. create wraps the provider in a new factory, and
 * newInstance builds the use case directly from a repository the caller already has.
 */
package eu.mirivo.client.appstate.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;

import javax.inject.Provider;

public final class GetBoltPlusWebViewServiceInfoUseCase_Factory implements Factory<GetBoltPlusWebViewServiceInfoUseCase> {
  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityRepositoryProvider;

  public GetBoltPlusWebViewServiceInfoUseCase_Factory(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityRepositoryProvider) {
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
  }

  @Override
  public GetBoltPlusWebViewServiceInfoUseCase get() {
    return newInstance(serviceAvailabilityRepositoryProvider.get());
  }

  public static GetBoltPlusWebViewServiceInfoUseCase_Factory create(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityRepositoryProvider) {
    return new GetBoltPlusWebViewServiceInfoUseCase_Factory(serviceAvailabilityRepositoryProvider);
  }

  public static GetBoltPlusWebViewServiceInfoUseCase newInstance(
      ServiceAvailabilityInfoRepository serviceAvailabilityRepository) {
    return new GetBoltPlusWebViewServiceInfoUseCase(serviceAvailabilityRepository);
  }
}
