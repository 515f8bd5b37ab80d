/*
 * Supplies CancelRideV2UseCase objects, each built from an OrderRepository taken from the stored
 * provider.
 */
package ee.peldevel.client.core.interactors;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class CancelRideV2UseCase_Factory implements Factory<CancelRideV2UseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public CancelRideV2UseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CancelRideV2UseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static CancelRideV2UseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CancelRideV2UseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Direct construction path that get() also uses; tests or hand-wired code can call it with a
   * ready repository and skip the provider entirely.
   */
  public static CancelRideV2UseCase newInstance(OrderRepository orderRepository) {
    return new CancelRideV2UseCase(orderRepository);
  }
}
