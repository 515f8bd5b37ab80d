/*
 * Builds a GetOptionalLocationUseCase from a GetLocationServicesStatusUseCase and a
 * LocationRepository, so obtaining it through get() also resolves the status use case, which has
 * its own repository and permission dependencies. The constructor and create() store both
 * providers untouched, and they are read only when get() runs.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;

import javax.inject.Provider;

public final class GetOptionalLocationUseCase_Factory implements Factory<GetOptionalLocationUseCase> {
  private final Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public GetOptionalLocationUseCase_Factory(
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.getLocationServicesStatusUseCaseProvider = getLocationServicesStatusUseCaseProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetOptionalLocationUseCase get() {
    // The status use case is resolved before the repository. A failure in either provider
    // propagates out of get(), and no use case is created.
    return newInstance(getLocationServicesStatusUseCaseProvider.get(), locationRepositoryProvider.get());
  }

  public static GetOptionalLocationUseCase_Factory create(
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetOptionalLocationUseCase_Factory(getLocationServicesStatusUseCaseProvider, locationRepositoryProvider);
  }

  /**
   * Used when the caller already holds both objects.
   */
  public static GetOptionalLocationUseCase newInstance(
      GetLocationServicesStatusUseCase getLocationServicesStatusUseCase,
      LocationRepository locationRepository) {
    return new GetOptionalLocationUseCase(getLocationServicesStatusUseCase, locationRepository);
  }
}
