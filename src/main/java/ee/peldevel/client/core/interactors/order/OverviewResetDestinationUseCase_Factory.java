/*
 * Assembles OverviewResetDestinationUseCase from the OrderRepository, the PreOrderRepository and a
 * ResetPreOrderDestinationsUseCase. The constructor and create only keep the three providers. get
 * resolves them in declared order and hands the results to newInstance, which calls the use case
 * constructor in the same order.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ResetPreOrderDestinationsUseCase;

import javax.inject.Provider;

public final class OverviewResetDestinationUseCase_Factory implements Factory<OverviewResetDestinationUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  /**
   * Supplies the reset use case from the ride-hailing pre-order domain; it is passed third, after
   * both repositories.
   */
  private final Provider<ResetPreOrderDestinationsUseCase> resetPreOrderDestinationsUseCaseProvider;

  public OverviewResetDestinationUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<ResetPreOrderDestinationsUseCase> resetPreOrderDestinationsUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.resetPreOrderDestinationsUseCaseProvider = resetPreOrderDestinationsUseCaseProvider;
  }

  @Override
  public OverviewResetDestinationUseCase get() {
    // Every call produces a new OverviewResetDestinationUseCase. Whether the repositories are
    // shared across calls depends only on what their providers return.
    return newInstance(orderRepositoryProvider.get(), preOrderRepositoryProvider.get(), resetPreOrderDestinationsUseCaseProvider.get());
  }

  public static OverviewResetDestinationUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<ResetPreOrderDestinationsUseCase> resetPreOrderDestinationsUseCaseProvider) {
    return new OverviewResetDestinationUseCase_Factory(orderRepositoryProvider, preOrderRepositoryProvider, resetPreOrderDestinationsUseCaseProvider);
  }

  /**
   * Static path for callers holding all three dependencies; it does not touch any provider.
   */
  public static OverviewResetDestinationUseCase newInstance(OrderRepository orderRepository,
      PreOrderRepository preOrderRepository,
      ResetPreOrderDestinationsUseCase resetPreOrderDestinationsUseCase) {
    return new OverviewResetDestinationUseCase(orderRepository, preOrderRepository, resetPreOrderDestinationsUseCase);
  }
}
