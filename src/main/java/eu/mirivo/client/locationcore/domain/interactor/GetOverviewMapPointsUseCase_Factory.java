/*
 * Assembles a GetOverviewMapPointsUseCase from four other location pieces:
 * GetInitialZoomingPointsUseCase, FetchLocationUpdatesUseCase, a DefaultZoomLocationsProvider and
 * GetLocationServicesStatusUseCase. GetInitialZoomingPointsUseCase also takes a
 * GetLocationServicesStatusUseCase in its own constructor, so the status check is reached along
 * two paths. All four providers stay unresolved until get(), which builds a new use case per call.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOverviewMapPointsUseCase_Factory implements Factory<GetOverviewMapPointsUseCase> {
  private final Provider<GetInitialZoomingPointsUseCase> getInitialZoomingPointsUseCaseProvider;

  private final Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider;

  /**
   * Holds a DefaultZoomLocationsProvider, the only dependency here that is not a use case type;
   * its result fills the third constructor argument.
   */
  private final Provider<DefaultZoomLocationsProvider> getDefaultZoomLocationsUseCaseProvider;

  private final Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider;

  public GetOverviewMapPointsUseCase_Factory(
      Provider<GetInitialZoomingPointsUseCase> getInitialZoomingPointsUseCaseProvider,
      Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider,
      Provider<DefaultZoomLocationsProvider> getDefaultZoomLocationsUseCaseProvider,
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider) {
    this.getInitialZoomingPointsUseCaseProvider = getInitialZoomingPointsUseCaseProvider;
    this.fetchLocationUpdatesUseCaseProvider = fetchLocationUpdatesUseCaseProvider;
    this.getDefaultZoomLocationsUseCaseProvider = getDefaultZoomLocationsUseCaseProvider;
    this.getLocationServicesStatusUseCaseProvider = getLocationServicesStatusUseCaseProvider;
  }

  @Override
  public GetOverviewMapPointsUseCase get() {
    // Providers are resolved in argument order: initial zooming points, location updates, default
    // zoom locations, then the status check. Each call returns a new use case.
    return newInstance(getInitialZoomingPointsUseCaseProvider.get(), fetchLocationUpdatesUseCaseProvider.get(), getDefaultZoomLocationsUseCaseProvider.get(), getLocationServicesStatusUseCaseProvider.get());
  }

  public static GetOverviewMapPointsUseCase_Factory create(
      Provider<GetInitialZoomingPointsUseCase> getInitialZoomingPointsUseCaseProvider,
      Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider,
      Provider<DefaultZoomLocationsProvider> getDefaultZoomLocationsUseCaseProvider,
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider) {
    return new GetOverviewMapPointsUseCase_Factory(getInitialZoomingPointsUseCaseProvider, fetchLocationUpdatesUseCaseProvider, getDefaultZoomLocationsUseCaseProvider, getLocationServicesStatusUseCaseProvider);
  }

  /**
   * Arguments follow the constructor order exactly. The four types are distinct, so reordering
   * them would not compile.
   */
  public static GetOverviewMapPointsUseCase newInstance(
      GetInitialZoomingPointsUseCase getInitialZoomingPointsUseCase,
      FetchLocationUpdatesUseCase fetchLocationUpdatesUseCase,
      DefaultZoomLocationsProvider getDefaultZoomLocationsUseCase,
      GetLocationServicesStatusUseCase getLocationServicesStatusUseCase) {
    return new GetOverviewMapPointsUseCase(getInitialZoomingPointsUseCase, fetchLocationUpdatesUseCase, getDefaultZoomLocationsUseCase, getLocationServicesStatusUseCase);
  }
}
