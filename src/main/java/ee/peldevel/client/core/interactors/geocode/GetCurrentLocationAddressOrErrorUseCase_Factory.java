/*
 * Assembles GetCurrentLocationAddressOrErrorUseCase from a GeocodeLocationUseCase and a
 * FetchLocationOrErrorUpdatesUseCase. The constructor or create() stores the two providers. Each
 * get() asks them in declaration order and forwards the results to newInstance, which calls the
 * use case constructor. Callers that already hold both dependencies can call newInstance directly
 * and skip the providers.
 */
package ee.peldevel.client.core.interactors.geocode;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.interactor.FetchLocationOrErrorUpdatesUseCase;

import javax.inject.Provider;

public final class GetCurrentLocationAddressOrErrorUseCase_Factory implements Factory<GetCurrentLocationAddressOrErrorUseCase> {
  private final Provider<GeocodeLocationUseCase> geocodeLocationUseCaseProvider;

  /**
   * Yields the location-or-error updates source that is passed as the second constructor argument.
   */
  private final Provider<FetchLocationOrErrorUpdatesUseCase> fetchLocationOrErrorUpdatesUseCaseProvider;

  public GetCurrentLocationAddressOrErrorUseCase_Factory(
      Provider<GeocodeLocationUseCase> geocodeLocationUseCaseProvider,
      Provider<FetchLocationOrErrorUpdatesUseCase> fetchLocationOrErrorUpdatesUseCaseProvider) {
    this.geocodeLocationUseCaseProvider = geocodeLocationUseCaseProvider;
    this.fetchLocationOrErrorUpdatesUseCaseProvider = fetchLocationOrErrorUpdatesUseCaseProvider;
  }

  /**
   * A new use case is built on every call, and if either provider is null the NullPointerException
   * appears here rather than when the factory is constructed.
   */
  @Override
  public GetCurrentLocationAddressOrErrorUseCase get() {
    return newInstance(geocodeLocationUseCaseProvider.get(), fetchLocationOrErrorUpdatesUseCaseProvider.get());
  }

  public static GetCurrentLocationAddressOrErrorUseCase_Factory create(
      Provider<GeocodeLocationUseCase> geocodeLocationUseCaseProvider,
      Provider<FetchLocationOrErrorUpdatesUseCase> fetchLocationOrErrorUpdatesUseCaseProvider) {
    return new GetCurrentLocationAddressOrErrorUseCase_Factory(geocodeLocationUseCaseProvider, fetchLocationOrErrorUpdatesUseCaseProvider);
  }

  public static GetCurrentLocationAddressOrErrorUseCase newInstance(
      GeocodeLocationUseCase geocodeLocationUseCase,
      FetchLocationOrErrorUpdatesUseCase fetchLocationOrErrorUpdatesUseCase) {
    return new GetCurrentLocationAddressOrErrorUseCase(geocodeLocationUseCase, fetchLocationOrErrorUpdatesUseCase);
  }
}
