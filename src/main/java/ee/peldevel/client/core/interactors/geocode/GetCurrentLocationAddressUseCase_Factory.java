/*
 * Assembles GetCurrentLocationAddressUseCase from a GeocodeLocationUseCase and a
 * FetchLocationUpdatesUseCase; it differs from the or-error factory only in the type of the
 * location source. Each get() asks both stored providers, the geocoding use case first, and passes
 * the results to newInstance, which constructs the use case. create() and the public constructor
 * only store the providers.
 */
package ee.peldevel.client.core.interactors.geocode;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.interactor.FetchLocationUpdatesUseCase;

import javax.inject.Provider;

public final class GetCurrentLocationAddressUseCase_Factory implements Factory<GetCurrentLocationAddressUseCase> {
  private final Provider<GeocodeLocationUseCase> geocodeLocationUseCaseProvider;

  private final Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider;

  public GetCurrentLocationAddressUseCase_Factory(
      Provider<GeocodeLocationUseCase> geocodeLocationUseCaseProvider,
      Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider) {
    this.geocodeLocationUseCaseProvider = geocodeLocationUseCaseProvider;
    this.fetchLocationUpdatesUseCaseProvider = fetchLocationUpdatesUseCaseProvider;
  }

  /**
   * No instance is kept, so repeated calls return separate use case objects, each built from
   * whatever the providers return at that moment.
   */
  @Override
  public GetCurrentLocationAddressUseCase get() {
    return newInstance(geocodeLocationUseCaseProvider.get(), fetchLocationUpdatesUseCaseProvider.get());
  }

  public static GetCurrentLocationAddressUseCase_Factory create(
      Provider<GeocodeLocationUseCase> geocodeLocationUseCaseProvider,
      Provider<FetchLocationUpdatesUseCase> fetchLocationUpdatesUseCaseProvider) {
    return new GetCurrentLocationAddressUseCase_Factory(geocodeLocationUseCaseProvider, fetchLocationUpdatesUseCaseProvider);
  }

  public static GetCurrentLocationAddressUseCase newInstance(
      GeocodeLocationUseCase geocodeLocationUseCase,
      FetchLocationUpdatesUseCase fetchLocationUpdatesUseCase) {
    return new GetCurrentLocationAddressUseCase(geocodeLocationUseCase, fetchLocationUpdatesUseCase);
  }
}
