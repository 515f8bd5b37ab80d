/*
 * Builds OrderPaymentErrorObserverUseCase objects for Dagger from one injected
 * OrderErrorRepository provider. Dagger calls create once with the provider and then calls get
 * each time an instance is needed; newInstance is the construction step both paths share.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.OrderErrorRepository;

import javax.inject.Provider;

public final class OrderPaymentErrorObserverUseCase_Factory implements Factory<OrderPaymentErrorObserverUseCase> {
  /**
   * Kept as a Provider, so the repository is looked up on each get call rather than when the
   * factory is built.
   */
  private final Provider<OrderErrorRepository> orderErrorObserverInteractorProvider;

  public OrderPaymentErrorObserverUseCase_Factory(
      Provider<OrderErrorRepository> orderErrorObserverInteractorProvider) {
    this.orderErrorObserverInteractorProvider = orderErrorObserverInteractorProvider;
  }

  @Override
  public OrderPaymentErrorObserverUseCase get() {
    // Nothing is cached here: every call resolves the provider again and builds a new use case, so
    // any sharing depends on how the provider is bound.
    return newInstance(orderErrorObserverInteractorProvider.get());
  }

  public static OrderPaymentErrorObserverUseCase_Factory create(
      Provider<OrderErrorRepository> orderErrorObserverInteractorProvider) {
    return new OrderPaymentErrorObserverUseCase_Factory(orderErrorObserverInteractorProvider);
  }

  public static OrderPaymentErrorObserverUseCase newInstance(
      OrderErrorRepository orderErrorObserverInteractor) {
    return new OrderPaymentErrorObserverUseCase(orderErrorObserverInteractor);
  }
}
