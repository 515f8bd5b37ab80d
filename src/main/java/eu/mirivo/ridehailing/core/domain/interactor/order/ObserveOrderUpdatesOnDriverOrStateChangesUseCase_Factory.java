/*
 * Creates ObserveOrderUpdatesOnDriverOrStateChangesUseCase instances, each receiving the
 * OrderRepository its provider yields when get() runs.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class ObserveOrderUpdatesOnDriverOrStateChangesUseCase_Factory implements Factory<ObserveOrderUpdatesOnDriverOrStateChangesUseCase> {
  /**
   * Set once and never replaced, so every use case this factory makes draws its repository from
   * this same provider.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ObserveOrderUpdatesOnDriverOrStateChangesUseCase_Factory(
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ObserveOrderUpdatesOnDriverOrStateChangesUseCase get() {
    // Returns a separate object per call, and the provider decides whether those objects share a
    // repository.
    return newInstance(orderRepositoryProvider.get());
  }

  public static ObserveOrderUpdatesOnDriverOrStateChangesUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ObserveOrderUpdatesOnDriverOrStateChangesUseCase_Factory(orderRepositoryProvider);
  }

  public static ObserveOrderUpdatesOnDriverOrStateChangesUseCase newInstance(
      OrderRepository orderRepository) {
    // get() calls this method, and it also works on its own with a repository already in hand.
    return new ObserveOrderUpdatesOnDriverOrStateChangesUseCase(orderRepository);
  }
}
