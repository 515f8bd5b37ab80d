/*
 * Builds RestorePickupLocationMonitor objects for Dagger from three providers:
 * RestoreFromGPSPickupUseCase, a PreOrderRepository and a DispatchersBundle. create() and the
 * constructor only retain the providers. get() resolves all three on each call and passes them to
 * newInstance(), the single place the monitor is constructed.
 */
package eu.mirivo.ridehailing.core.monitor;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.order.RestoreFromGPSPickupUseCase;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class RestorePickupLocationMonitor_Factory implements Factory<RestorePickupLocationMonitor> {
  private final Provider<RestoreFromGPSPickupUseCase> restoreFromGPSPickupUseCaseProvider;

  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  /**
   * DispatchersBundle is passed straight through to the monitor; the factory itself never runs
   * anything on it.
   */
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public RestorePickupLocationMonitor_Factory(
      Provider<RestoreFromGPSPickupUseCase> restoreFromGPSPickupUseCaseProvider,
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.restoreFromGPSPickupUseCaseProvider = restoreFromGPSPickupUseCaseProvider;
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public RestorePickupLocationMonitor get() {
    // Resolution order matches the constructor: use case, then repository, then dispatchers. Each
    // get() builds a separate monitor, so the caller decides whether more than one exists.
    return newInstance(restoreFromGPSPickupUseCaseProvider.get(), preOrderTransactionRepositoryProvider.get(), dispatchersBundleProvider.get());
  }

  public static RestorePickupLocationMonitor_Factory create(
      Provider<RestoreFromGPSPickupUseCase> restoreFromGPSPickupUseCaseProvider,
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new RestorePickupLocationMonitor_Factory(restoreFromGPSPickupUseCaseProvider, preOrderTransactionRepositoryProvider, dispatchersBundleProvider);
  }

  /**
   * Direct construction path, taking resolved values instead of providers; get() funnels through
   * it.
   */
  public static RestorePickupLocationMonitor newInstance(
      RestoreFromGPSPickupUseCase restoreFromGPSPickupUseCase,
      PreOrderRepository preOrderTransactionRepository, DispatchersBundle dispatchersBundle) {
    return new RestorePickupLocationMonitor(restoreFromGPSPickupUseCase, preOrderTransactionRepository, dispatchersBundle);
  }
}
