/*
 * Supplies AddCancelReasonV2UseCase objects by taking an OrderRepository from its provider and
 * passing it to the constructor.
 */
package ee.peldevel.client.core.interactors;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class AddCancelReasonV2UseCase_Factory implements Factory<AddCancelReasonV2UseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public AddCancelReasonV2UseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AddCancelReasonV2UseCase get() {
    // Each call asks the provider again and constructs a new use case, so instances share one
    // repository only if that provider returns the same object.
    return newInstance(orderRepositoryProvider.get());
  }

  public static AddCancelReasonV2UseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new AddCancelReasonV2UseCase_Factory(orderRepositoryProvider);
  }

  public static AddCancelReasonV2UseCase newInstance(OrderRepository orderRepository) {
    return new AddCancelReasonV2UseCase(orderRepository);
  }
}
