/*
 * Supplies GetFlightSuggestionScreenDataUseCase objects by pairing a ScheduledRidesRepository with
 * a FlightSuggestionResponseMapper, each from its own provider. The providers are captured at
 * construction and read only inside get(), which forwards the two resolved values to
 * newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository;
import eu.mirivo.client.scheduledrides.core.mapper.FlightSuggestionResponseMapper;

import javax.inject.Provider;

public final class GetFlightSuggestionScreenDataUseCase_Factory implements Factory<GetFlightSuggestionScreenDataUseCase> {
  private final Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider;

  private final Provider<FlightSuggestionResponseMapper> mapperProvider;

  public GetFlightSuggestionScreenDataUseCase_Factory(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<FlightSuggestionResponseMapper> mapperProvider) {
    this.scheduledRidesRepositoryProvider = scheduledRidesRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Argument order matters here: the repository comes first and the mapper second, matching the
   * use case constructor that newInstance() calls.
   */
  @Override
  public GetFlightSuggestionScreenDataUseCase get() {
    return newInstance(scheduledRidesRepositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it adds no caching or validation.
   */
  public static GetFlightSuggestionScreenDataUseCase_Factory create(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<FlightSuggestionResponseMapper> mapperProvider) {
    return new GetFlightSuggestionScreenDataUseCase_Factory(scheduledRidesRepositoryProvider, mapperProvider);
  }

  public static GetFlightSuggestionScreenDataUseCase newInstance(
      ScheduledRidesRepository scheduledRidesRepository, FlightSuggestionResponseMapper mapper) {
    return new GetFlightSuggestionScreenDataUseCase(scheduledRidesRepository, mapper);
  }
}
