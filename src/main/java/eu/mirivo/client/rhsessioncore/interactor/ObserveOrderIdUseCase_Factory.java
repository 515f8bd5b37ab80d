/*
 * Dagger factory that builds ObserveOrderIdUseCase from an OrderRepository provider. get()
 * resolves the provider and hands the repository to newInstance, creating a fresh use case each
 * time.
 */
package eu.mirivo.client.rhsessioncore.interactor;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderIdUseCase_Factory implements Factory<ObserveOrderIdUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderIdUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderIdUseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderIdUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ObserveOrderIdUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * It can be called directly with an existing OrderRepository, skipping the provider.
   */
  public static ObserveOrderIdUseCase newInstance(OrderRepository orderRepository) {
    return new ObserveOrderIdUseCase(orderRepository);
  }
}
