/*
 * Supplies ObserveOrderConfigsUseCase objects, each constructed around the OrderRepository its
 * provider returns when get() runs.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderConfigsUseCase_Factory implements Factory<ObserveOrderConfigsUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderConfigsUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderConfigsUseCase get() {
    // Returns a fresh object on every call, because the factory stores only the provider.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderConfigsUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    // The provider is stored as passed, so a null provider fails only later, when get()
    // dereferences it.
    return new ObserveOrderConfigsUseCase_Factory(orderRepositoryProvider);
  }

  public static ObserveOrderConfigsUseCase newInstance(OrderRepository orderRepository) {
    return new ObserveOrderConfigsUseCase(orderRepository);
  }
}
