/*
 * Supplies ObserveAddressSearchDestinationUseCase to Dagger from three sources: the pre-order
 * repository, the order repository and the AddressSearchOrderRouteRepository. The constructor only
 * records the providers. get() resolves all three at once and forwards them to newInstance, which
 * calls the use case constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.order.AddressSearchOrderRouteRepository;

import javax.inject.Provider;

public final class ObserveAddressSearchDestinationUseCase_Factory implements Factory<ObserveAddressSearchDestinationUseCase> {
  /**
   * Field order mirrors the constructor parameters, and get() and newInstance must keep to that
   * same order.
   */
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider;

  public ObserveAddressSearchDestinationUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.addressSearchOrderRouteRepositoryProvider = addressSearchOrderRouteRepositoryProvider;
  }

  @Override
  public ObserveAddressSearchDestinationUseCase get() {
    // All three providers are read on every call, so each get() builds a separate use case.
    // Whether the repositories themselves are shared depends on how the providers are scoped.
    return newInstance(preOrderRepositoryProvider.get(), orderRepositoryProvider.get(), addressSearchOrderRouteRepositoryProvider.get());
  }

  public static ObserveAddressSearchDestinationUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AddressSearchOrderRouteRepository> addressSearchOrderRouteRepositoryProvider) {
    return new ObserveAddressSearchDestinationUseCase_Factory(preOrderRepositoryProvider, orderRepositoryProvider, addressSearchOrderRouteRepositoryProvider);
  }

  public static ObserveAddressSearchDestinationUseCase newInstance(
      PreOrderRepository preOrderRepository, OrderRepository orderRepository,
      AddressSearchOrderRouteRepository addressSearchOrderRouteRepository) {
    // The use case constructor expects this fixed argument order: pre-order repository, order
    // repository, route repository.
    return new ObserveAddressSearchDestinationUseCase(preOrderRepository, orderRepository, addressSearchOrderRouteRepository);
  }
}
