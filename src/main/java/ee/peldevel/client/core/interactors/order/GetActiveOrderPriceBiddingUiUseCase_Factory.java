/*
 * Builds GetActiveOrderPriceBiddingUiUseCase from the OrderRepository and a DispatchersBundle,
 * pairing data access with coroutine dispatchers rather than the RxSchedulers used by
 * CompleteFinishedRideUseCase. Each get() resolves the repository provider first, then the
 * dispatcher provider, and passes both to newInstance.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class GetActiveOrderPriceBiddingUiUseCase_Factory implements Factory<GetActiveOrderPriceBiddingUiUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * The factory only forwards the bundle; which dispatchers it holds is decided wherever the
   * provider is bound.
   */
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public GetActiveOrderPriceBiddingUiUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public GetActiveOrderPriceBiddingUiUseCase get() {
    return newInstance(orderRepositoryProvider.get(), dispatchersBundleProvider.get());
  }

  public static GetActiveOrderPriceBiddingUiUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new GetActiveOrderPriceBiddingUiUseCase_Factory(orderRepositoryProvider, dispatchersBundleProvider);
  }

  public static GetActiveOrderPriceBiddingUiUseCase newInstance(OrderRepository orderRepository,
      DispatchersBundle dispatchersBundle) {
    // The argument order follows the constructor: the repository first, then the dispatchers.
    return new GetActiveOrderPriceBiddingUiUseCase(orderRepository, dispatchersBundle);
  }
}
