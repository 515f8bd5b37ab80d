/*
 * Supplies GetUnhandledOrderErrorUseCase objects by resolving an OrderErrorRepository from a
 * provider and passing it to the use case constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderErrorRepository;

import javax.inject.Provider;

public final class GetUnhandledOrderErrorUseCase_Factory implements Factory<GetUnhandledOrderErrorUseCase> {
  /**
   * Unlike most factories in this package, this one depends on OrderErrorRepository rather than
   * OrderRepository.
   */
  private final Provider<OrderErrorRepository> orderErrorRepositoryProvider;

  public GetUnhandledOrderErrorUseCase_Factory(
      Provider<OrderErrorRepository> orderErrorRepositoryProvider) {
    this.orderErrorRepositoryProvider = orderErrorRepositoryProvider;
  }

  @Override
  public GetUnhandledOrderErrorUseCase get() {
    // Each call makes a new use case, and the provider alone decides whether it shares the error
    // repository with earlier ones.
    return newInstance(orderErrorRepositoryProvider.get());
  }

  public static GetUnhandledOrderErrorUseCase_Factory create(
      Provider<OrderErrorRepository> orderErrorRepositoryProvider) {
    return new GetUnhandledOrderErrorUseCase_Factory(orderErrorRepositoryProvider);
  }

  public static GetUnhandledOrderErrorUseCase newInstance(
      OrderErrorRepository orderErrorRepository) {
    return new GetUnhandledOrderErrorUseCase(orderErrorRepository);
  }
}
