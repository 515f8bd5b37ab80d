/*
 * Supplies GetMatchedVehicleUseCase objects by passing one OrderRepository, fetched from the
 * stored provider, to the constructor.
 */
package ee.peldevel.client.core.interactors;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class GetMatchedVehicleUseCase_Factory implements Factory<GetMatchedVehicleUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GetMatchedVehicleUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetMatchedVehicleUseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  /**
   * Static entry point used to register the factory; it only stores the provider and resolves
   * nothing until get() is called.
   */
  public static GetMatchedVehicleUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetMatchedVehicleUseCase_Factory(orderRepositoryProvider);
  }

  public static GetMatchedVehicleUseCase newInstance(OrderRepository orderRepository) {
    return new GetMatchedVehicleUseCase(orderRepository);
  }
}
