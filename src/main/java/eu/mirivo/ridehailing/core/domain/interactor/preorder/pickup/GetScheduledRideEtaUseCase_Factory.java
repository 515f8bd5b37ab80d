/*
 * Assembles GetScheduledRideEtaUseCase from a ScheduledRidesRepository and a ColorMapper, each
 * supplied through its own provider. Both providers are stored at construction. get() resolves
 * them in field order and then calls newInstance(), the only code that invokes the use case
 * constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository;

import javax.inject.Provider;

public final class GetScheduledRideEtaUseCase_Factory implements Factory<GetScheduledRideEtaUseCase> {
  private final Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public GetScheduledRideEtaUseCase_Factory(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.scheduledRidesRepositoryProvider = scheduledRidesRepositoryProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  /**
   * Each call resolves both providers again, so a new use case object is returned every time.
   */
  @Override
  public GetScheduledRideEtaUseCase get() {
    return newInstance(scheduledRidesRepositoryProvider.get(), colorMapperProvider.get());
  }

  public static GetScheduledRideEtaUseCase_Factory create(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new GetScheduledRideEtaUseCase_Factory(scheduledRidesRepositoryProvider, colorMapperProvider);
  }

  /**
   * The repository comes first and the color mapper second; because the two types differ, the
   * compiler rejects a swapped order.
   */
  public static GetScheduledRideEtaUseCase newInstance(
      ScheduledRidesRepository scheduledRidesRepository, ColorMapper colorMapper) {
    return new GetScheduledRideEtaUseCase(scheduledRidesRepository, colorMapper);
  }
}
