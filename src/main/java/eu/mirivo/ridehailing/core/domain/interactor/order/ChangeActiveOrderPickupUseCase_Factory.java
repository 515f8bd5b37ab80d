/*
 * Produces ChangeActiveOrderPickupUseCase objects from an OrderRepository provider: get() resolves
 * the provider and passes construction to newInstance.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ChangeActiveOrderPickupUseCase_Factory implements Factory<ChangeActiveOrderPickupUseCase> {
  /**
   * Final and set once in the constructor, so the factory always draws from the same provider.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ChangeActiveOrderPickupUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ChangeActiveOrderPickupUseCase get() {
    // The provider is called here, not at construction, so a failure inside the provider surfaces
    // from get().
    return newInstance(orderRepositoryProvider.get());
  }

  public static ChangeActiveOrderPickupUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ChangeActiveOrderPickupUseCase_Factory(orderRepositoryProvider);
  }

  public static ChangeActiveOrderPickupUseCase newInstance(OrderRepository orderRepository) {
    return new ChangeActiveOrderPickupUseCase(orderRepository);
  }
}
