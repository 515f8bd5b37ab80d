/*
 * Makes GetIsVerticalBannersEnabledUseCase objects on demand, each built around the repository its
 * stored provider returns. create returns a new factory per call, and newInstance bypasses the
 * provider.
 */
package eu.mirivo.client.appstate.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;

import javax.inject.Provider;

public final class GetIsVerticalBannersEnabledUseCase_Factory implements Factory<GetIsVerticalBannersEnabledUseCase> {
  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider;

  public GetIsVerticalBannersEnabledUseCase_Factory(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    this.serviceAvailabilityInfoRepositoryProvider = serviceAvailabilityInfoRepositoryProvider;
  }

  @Override
  public GetIsVerticalBannersEnabledUseCase get() {
    // The repository is looked up at every call, so a scoped provider gives all use cases one
    // shared repository, while an unscoped one gives each use case its own.
    return newInstance(serviceAvailabilityInfoRepositoryProvider.get());
  }

  public static GetIsVerticalBannersEnabledUseCase_Factory create(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityInfoRepositoryProvider) {
    return new GetIsVerticalBannersEnabledUseCase_Factory(serviceAvailabilityInfoRepositoryProvider);
  }

  public static GetIsVerticalBannersEnabledUseCase newInstance(
      ServiceAvailabilityInfoRepository serviceAvailabilityInfoRepository) {
    return new GetIsVerticalBannersEnabledUseCase(serviceAvailabilityInfoRepository);
  }
}
