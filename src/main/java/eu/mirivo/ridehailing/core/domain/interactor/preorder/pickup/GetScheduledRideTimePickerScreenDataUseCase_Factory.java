/*
 * Produces GetScheduledRideTimePickerScreenDataUseCase objects from a ScheduledRidesRepository and
 * a ScheduledRidePickupTimeScreenMapper. Both providers are stored unchanged at construction. Only
 * get() reads them, once each, and forwards the pair to newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository;
import eu.mirivo.client.scheduledrides.core.mapper.ScheduledRidePickupTimeScreenMapper;

import javax.inject.Provider;

public final class GetScheduledRideTimePickerScreenDataUseCase_Factory implements Factory<GetScheduledRideTimePickerScreenDataUseCase> {
  private final Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider;

  private final Provider<ScheduledRidePickupTimeScreenMapper> mapperProvider;

  public GetScheduledRideTimePickerScreenDataUseCase_Factory(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<ScheduledRidePickupTimeScreenMapper> mapperProvider) {
    this.scheduledRidesRepositoryProvider = scheduledRidesRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Nothing is memoised, so each call yields a separate use case; whether the repository or mapper
   * is shared is decided by the providers themselves.
   */
  @Override
  public GetScheduledRideTimePickerScreenDataUseCase get() {
    return newInstance(scheduledRidesRepositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static alternative to the constructor with identical behavior, taking the same two providers
   * in the same order.
   */
  public static GetScheduledRideTimePickerScreenDataUseCase_Factory create(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<ScheduledRidePickupTimeScreenMapper> mapperProvider) {
    return new GetScheduledRideTimePickerScreenDataUseCase_Factory(scheduledRidesRepositoryProvider, mapperProvider);
  }

  /**
   * Both arguments must already be resolved instances.
   */
  public static GetScheduledRideTimePickerScreenDataUseCase newInstance(
      ScheduledRidesRepository scheduledRidesRepository, ScheduledRidePickupTimeScreenMapper mapper) {
    return new GetScheduledRideTimePickerScreenDataUseCase(scheduledRidesRepository, mapper);
  }
}
