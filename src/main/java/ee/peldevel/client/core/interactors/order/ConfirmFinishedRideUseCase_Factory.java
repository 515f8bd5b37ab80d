/*
 * Creates ConfirmFinishedRideUseCase objects from an OrderRepository provider. get() resolves the
 * repository on each call and passes it to newInstance, the only constructor call.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ConfirmFinishedRideUseCase_Factory implements Factory<ConfirmFinishedRideUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ConfirmFinishedRideUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ConfirmFinishedRideUseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static ConfirmFinishedRideUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ConfirmFinishedRideUseCase_Factory(orderRepositoryProvider);
  }

  public static ConfirmFinishedRideUseCase newInstance(OrderRepository orderRepository) {
    // newInstance does no lookup of its own, so callers that already hold a repository can use it
    // without any provider.
    return new ConfirmFinishedRideUseCase(orderRepository);
  }
}
