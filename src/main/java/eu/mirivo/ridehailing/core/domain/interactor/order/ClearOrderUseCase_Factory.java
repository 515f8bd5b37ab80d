/*
 * Supplies ClearOrderUseCase objects by passing the OrderRepository obtained from its provider
 * into the use case constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ClearOrderUseCase_Factory implements Factory<ClearOrderUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ClearOrderUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ClearOrderUseCase get() {
    // Each call yields a separate ClearOrderUseCase, with the repository fetched anew from the
    // provider every time.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ClearOrderUseCase_Factory create(Provider<OrderRepository> orderRepositoryProvider) {
    return new ClearOrderUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * get() also builds through this method, so any change to how the use case is constructed
   * belongs here.
   */
  public static ClearOrderUseCase newInstance(OrderRepository orderRepository) {
    return new ClearOrderUseCase(orderRepository);
  }
}
