/*
 * Assembles ObserveLocationDisabledVisibilityUseCase from three sources: the location-services
 * status use case, the order repository and the preorder repository. The constructor and create()
 * only record the three providers. Every get() resolves all of them in parameter order and passes
 * the results to newInstance(). That call constructs a new use case each time, so the factory
 * holds no state beyond its providers.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.interactor.GetLocationServicesStatusUseCase;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObserveLocationDisabledVisibilityUseCase_Factory implements Factory<ObserveLocationDisabledVisibilityUseCase> {
  private final Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Typed as a PreOrderRepository provider despite the transaction wording; it sits beside a
   * separate OrderRepository provider, and the two must not be swapped.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public ObserveLocationDisabledVisibilityUseCase_Factory(
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.getLocationServicesStatusUseCaseProvider = getLocationServicesStatusUseCaseProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public ObserveLocationDisabledVisibilityUseCase get() {
    // The order matters: status use case, then order repository, then preorder repository,
    // matching the constructor's parameters. An exception from any provider stops construction.
    return newInstance(getLocationServicesStatusUseCaseProvider.get(), orderRepositoryProvider.get(), preOrderTransactionRepositoryProvider.get());
  }

  public static ObserveLocationDisabledVisibilityUseCase_Factory create(
      Provider<GetLocationServicesStatusUseCase> getLocationServicesStatusUseCaseProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new ObserveLocationDisabledVisibilityUseCase_Factory(getLocationServicesStatusUseCaseProvider, orderRepositoryProvider, preOrderTransactionRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all three objects; get() delegates here as well.
   */
  public static ObserveLocationDisabledVisibilityUseCase newInstance(
      GetLocationServicesStatusUseCase getLocationServicesStatusUseCase,
      OrderRepository orderRepository, PreOrderRepository preOrderTransactionRepository) {
    return new ObserveLocationDisabledVisibilityUseCase(getLocationServicesStatusUseCase, orderRepository, preOrderTransactionRepository);
  }
}
