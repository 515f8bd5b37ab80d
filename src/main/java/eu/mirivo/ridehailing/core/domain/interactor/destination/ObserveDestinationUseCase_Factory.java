/*
 * Builds ObserveDestinationUseCase for Dagger from the pre-order repository and the order
 * repository. The providers stay unresolved until get(), which pulls one value from each and
 * passes them to newInstance.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObserveDestinationUseCase_Factory implements Factory<ObserveDestinationUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveDestinationUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveDestinationUseCase get() {
    // The pre-order repository comes first and the order repository second. The two types differ,
    // so passing them in the wrong order would fail to compile.
    return newInstance(preOrderTransactionRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static ObserveDestinationUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ObserveDestinationUseCase_Factory(preOrderTransactionRepositoryProvider, orderRepositoryProvider);
  }

  public static ObserveDestinationUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository, OrderRepository orderRepository) {
    // Use this when both repositories are already at hand; it returns a new use case on each call.
    return new ObserveDestinationUseCase(preOrderTransactionRepository, orderRepository);
  }
}
