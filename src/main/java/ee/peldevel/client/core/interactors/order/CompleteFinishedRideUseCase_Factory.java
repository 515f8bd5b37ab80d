/*
 * Constructs CompleteFinishedRideUseCase from a ConfirmFinishedRideUseCase, the OrderRepository, a
 * SetOrderCompleteUseCase and RxSchedulers. Providers for all four are stored at construction, and
 * get() resolves them and forwards the results to newInstance. The OrderRepository type reaches
 * this use case both directly and indirectly through ConfirmFinishedRideUseCase. Whether those are
 * one object depends on the providers.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.order.SetOrderCompleteUseCase;

import javax.inject.Provider;

public final class CompleteFinishedRideUseCase_Factory implements Factory<CompleteFinishedRideUseCase> {
  private final Provider<ConfirmFinishedRideUseCase> confirmFinishedRideUseCaseProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SetOrderCompleteUseCase> setOrderCompleteUseCaseProvider;

  /**
   * RxSchedulers is resolved like any other dependency; this factory does not choose threads
   * itself.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public CompleteFinishedRideUseCase_Factory(
      Provider<ConfirmFinishedRideUseCase> confirmFinishedRideUseCaseProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SetOrderCompleteUseCase> setOrderCompleteUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.confirmFinishedRideUseCaseProvider = confirmFinishedRideUseCaseProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.setOrderCompleteUseCaseProvider = setOrderCompleteUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public CompleteFinishedRideUseCase get() {
    // The argument order must match the constructor: the confirm use case, the order repository,
    // the completion use case, then the schedulers. All four types differ, so a mismatch is a
    // compile error.
    return newInstance(confirmFinishedRideUseCaseProvider.get(), orderRepositoryProvider.get(), setOrderCompleteUseCaseProvider.get(), rxSchedulersProvider.get());
  }

  public static CompleteFinishedRideUseCase_Factory create(
      Provider<ConfirmFinishedRideUseCase> confirmFinishedRideUseCaseProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SetOrderCompleteUseCase> setOrderCompleteUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new CompleteFinishedRideUseCase_Factory(confirmFinishedRideUseCaseProvider, orderRepositoryProvider, setOrderCompleteUseCaseProvider, rxSchedulersProvider);
  }

  public static CompleteFinishedRideUseCase newInstance(
      ConfirmFinishedRideUseCase confirmFinishedRideUseCase, OrderRepository orderRepository,
      SetOrderCompleteUseCase setOrderCompleteUseCase, RxSchedulers rxSchedulers) {
    return new CompleteFinishedRideUseCase(confirmFinishedRideUseCase, orderRepository, setOrderCompleteUseCase, rxSchedulers);
  }
}
