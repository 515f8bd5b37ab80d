/*
 * Produces GetActiveOrderOffersListUseCase objects backed by the OrderRepository. get() resolves
 * the repository provider on each call and hands the result to newInstance, which calls the
 * constructor; create() is a static equivalent of the constructor.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class GetActiveOrderOffersListUseCase_Factory implements Factory<GetActiveOrderOffersListUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GetActiveOrderOffersListUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetActiveOrderOffersListUseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetActiveOrderOffersListUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetActiveOrderOffersListUseCase_Factory(orderRepositoryProvider);
  }

  public static GetActiveOrderOffersListUseCase newInstance(OrderRepository orderRepository) {
    // A direct call here needs only a repository instance and no provider.
    return new GetActiveOrderOffersListUseCase(orderRepository);
  }
}
