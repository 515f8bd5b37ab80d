/*
 * Supplies ObserveVerificationFlowUuidsUseCase objects to Dagger, feeding each one the
 * ServiceAvailabilityInfoRepository obtained from the held Provider. get() resolves the provider
 * and delegates to newInstance. create merely wraps a provider without resolving it, and
 * newInstance serves callers that already hold a repository instance.
 */
package ee.peldevel.client.core.interactors.verification;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;

import javax.inject.Provider;

public final class ObserveVerificationFlowUuidsUseCase_Factory implements Factory<ObserveVerificationFlowUuidsUseCase> {
  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider;

  public ObserveVerificationFlowUuidsUseCase_Factory(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    this.serviceAvailabilityInfoRepositoryProvider = serviceAvailabilityInfoRepositoryProvider;
  }

  @Override
  public ObserveVerificationFlowUuidsUseCase get() {
    // A new use case is built on every call, and the repository it receives is whatever the
    // provider returns at that moment.
    return newInstance(serviceAvailabilityInfoRepositoryProvider.get());
  }

  public static ObserveVerificationFlowUuidsUseCase_Factory create(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    return new ObserveVerificationFlowUuidsUseCase_Factory(serviceAvailabilityInfoRepositoryProvider);
  }

  public static ObserveVerificationFlowUuidsUseCase newInstance(
      ServiceAvailabilityInfoRepository serviceAvailabilityInfoRepository) {
    return new ObserveVerificationFlowUuidsUseCase(serviceAvailabilityInfoRepository);
  }
}
