/*
 * Assembles CancelScheduledRideUseCase from four providers: the scheduled-rides repository, two
 * mappers for cancel errors and cancel responses, and a DispatchersBundle. Every get() resolves
 * all four immediately and forwards them through newInstance() to the constructor, so no
 * dependency is deferred. create() wraps the providers in a factory object for the injection
 * graph.
 */
package ee.peldevel.client.core.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository;
import eu.mirivo.client.scheduledrides.core.data.network.mapper.CancelRideErrorMapper;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.ridehailing.core.data.network.mapper.CancelRideResponseMapper;

import javax.inject.Provider;

public final class CancelScheduledRideUseCase_Factory implements Factory<CancelScheduledRideUseCase> {
  private final Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider;

  private final Provider<CancelRideErrorMapper> cancelRideErrorMapperProvider;

  private final Provider<CancelRideResponseMapper> cancelRideResponseMapperProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public CancelScheduledRideUseCase_Factory(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<CancelRideErrorMapper> cancelRideErrorMapperProvider,
      Provider<CancelRideResponseMapper> cancelRideResponseMapperProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.scheduledRidesRepositoryProvider = scheduledRidesRepositoryProvider;
    this.cancelRideErrorMapperProvider = cancelRideErrorMapperProvider;
    this.cancelRideResponseMapperProvider = cancelRideResponseMapperProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public CancelScheduledRideUseCase get() {
    // Arguments are evaluated left to right, so the repository is resolved first and the
    // dispatchers last; if one provider throws, the later ones are not asked and no use case is
    // built.
    return newInstance(scheduledRidesRepositoryProvider.get(), cancelRideErrorMapperProvider.get(), cancelRideResponseMapperProvider.get(), dispatchersBundleProvider.get());
  }

  public static CancelScheduledRideUseCase_Factory create(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<CancelRideErrorMapper> cancelRideErrorMapperProvider,
      Provider<CancelRideResponseMapper> cancelRideResponseMapperProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new CancelScheduledRideUseCase_Factory(scheduledRidesRepositoryProvider, cancelRideErrorMapperProvider, cancelRideResponseMapperProvider, dispatchersBundleProvider);
  }

  /**
   * Parameter order mirrors the constructor and get(); because all four types differ, a misordered
   * call fails to compile instead of passing the wrong mapper.
   */
  public static CancelScheduledRideUseCase newInstance(
      ScheduledRidesRepository scheduledRidesRepository, CancelRideErrorMapper cancelRideErrorMapper,
      CancelRideResponseMapper cancelRideResponseMapper, DispatchersBundle dispatchersBundle) {
    return new CancelScheduledRideUseCase(scheduledRidesRepository, cancelRideErrorMapper, cancelRideResponseMapper, dispatchersBundle);
  }
}
