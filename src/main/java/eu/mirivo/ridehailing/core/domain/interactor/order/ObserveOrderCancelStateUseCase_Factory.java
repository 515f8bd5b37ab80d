/*
 * Creates ObserveOrderCancelStateUseCase objects whose only dependency is another use case,
 * ObserveOrderStateUseCase, rather than a repository.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveOrderCancelStateUseCase_Factory implements Factory<ObserveOrderCancelStateUseCase> {
  /**
   * The dependency type is in the same package, which is why no import is needed for it.
   */
  private final Provider<ObserveOrderStateUseCase> orderStateUseCaseProvider;

  public ObserveOrderCancelStateUseCase_Factory(
      Provider<ObserveOrderStateUseCase> orderStateUseCaseProvider) {
    this.orderStateUseCaseProvider = orderStateUseCaseProvider;
  }

  @Override
  public ObserveOrderCancelStateUseCase get() {
    // The nested use case is obtained at call time, so each cancel-state use case gets whatever
    // the provider returns then.
    return newInstance(orderStateUseCaseProvider.get());
  }

  public static ObserveOrderCancelStateUseCase_Factory create(
      Provider<ObserveOrderStateUseCase> orderStateUseCaseProvider) {
    return new ObserveOrderCancelStateUseCase_Factory(orderStateUseCaseProvider);
  }

  public static ObserveOrderCancelStateUseCase newInstance(
      ObserveOrderStateUseCase orderStateUseCase) {
    return new ObserveOrderCancelStateUseCase(orderStateUseCase);
  }
}
