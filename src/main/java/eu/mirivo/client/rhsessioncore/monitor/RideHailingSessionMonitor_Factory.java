/*
 * Dagger factory that assembles RideHailingSessionMonitor from the session repository and the two
 * observe use cases. The constructor and create() only store the three providers. get() resolves
 * all three and passes them to newInstance, which calls the monitor's constructor. Nothing is
 * cached here, so each get() produces a separate monitor with its dependencies drawn anew from the
 * providers.
 */
package eu.mirivo.client.rhsessioncore.monitor;

import dagger.internal.Factory;

import eu.mirivo.client.rhsessioncore.RideHailingSessionRepository;
import eu.mirivo.client.rhsessioncore.interactor.ObserveOrderIdUseCase;
import eu.mirivo.client.rhsessioncore.interactor.ObserveUserIdentifierUseCase;

import javax.inject.Provider;

public final class RideHailingSessionMonitor_Factory implements Factory<RideHailingSessionMonitor> {
  private final Provider<RideHailingSessionRepository> rideHailingSessionRepositoryProvider;

  private final Provider<ObserveUserIdentifierUseCase> observeUserIdentifierUseCaseProvider;

  private final Provider<ObserveOrderIdUseCase> observeOrderIdUseCaseProvider;

  public RideHailingSessionMonitor_Factory(
      Provider<RideHailingSessionRepository> rideHailingSessionRepositoryProvider,
      Provider<ObserveUserIdentifierUseCase> observeUserIdentifierUseCaseProvider,
      Provider<ObserveOrderIdUseCase> observeOrderIdUseCaseProvider) {
    this.rideHailingSessionRepositoryProvider = rideHailingSessionRepositoryProvider;
    this.observeUserIdentifierUseCaseProvider = observeUserIdentifierUseCaseProvider;
    this.observeOrderIdUseCaseProvider = observeOrderIdUseCaseProvider;
  }

  @Override
  public RideHailingSessionMonitor get() {
    // Resolution order matches the constructor: the repository, then the user identifier use case,
    // then the order id use case. If any provider throws, no monitor is built.
    return newInstance(rideHailingSessionRepositoryProvider.get(), observeUserIdentifierUseCaseProvider.get(), observeOrderIdUseCaseProvider.get());
  }

  public static RideHailingSessionMonitor_Factory create(
      Provider<RideHailingSessionRepository> rideHailingSessionRepositoryProvider,
      Provider<ObserveUserIdentifierUseCase> observeUserIdentifierUseCaseProvider,
      Provider<ObserveOrderIdUseCase> observeOrderIdUseCaseProvider) {
    return new RideHailingSessionMonitor_Factory(rideHailingSessionRepositoryProvider, observeUserIdentifierUseCaseProvider, observeOrderIdUseCaseProvider);
  }

  /**
   * It takes ready-made dependencies, so callers can build a monitor without providers.
   */
  public static RideHailingSessionMonitor newInstance(
      RideHailingSessionRepository rideHailingSessionRepository,
      ObserveUserIdentifierUseCase observeUserIdentifierUseCase,
      ObserveOrderIdUseCase observeOrderIdUseCase) {
    return new RideHailingSessionMonitor(rideHailingSessionRepository, observeUserIdentifierUseCase, observeOrderIdUseCase);
  }
}
