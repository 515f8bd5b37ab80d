/*
 * Creates ObserveStepByIdUseCase from a lazily resolved ObserveCurrentFlowUseCase. get() asks the
 * provider again on every call and passes the result to newInstance, the one place the constructor
 * is invoked.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveStepByIdUseCase_Factory implements Factory<ObserveStepByIdUseCase> {
  /**
   * A null provider is not checked here; it only shows up as a NullPointerException when get() is
   * first called.
   */
  private final Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

  public ObserveStepByIdUseCase_Factory(
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider) {
    this.observeCurrentFlowUseCaseProvider = observeCurrentFlowUseCaseProvider;
  }

  @Override
  public ObserveStepByIdUseCase get() {
    return newInstance(observeCurrentFlowUseCaseProvider.get());
  }

  public static ObserveStepByIdUseCase_Factory create(
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider) {
    return new ObserveStepByIdUseCase_Factory(observeCurrentFlowUseCaseProvider);
  }

  public static ObserveStepByIdUseCase newInstance(
      ObserveCurrentFlowUseCase observeCurrentFlowUseCase) {
    return new ObserveStepByIdUseCase(observeCurrentFlowUseCase);
  }
}
