/*
 * Builds ObserveCurrentFlowRunUuidUseCase for Dagger on top of another use case,
 * ObserveCurrentFlowUseCase, rather than on a repository directly.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveCurrentFlowRunUuidUseCase_Factory implements Factory<ObserveCurrentFlowRunUuidUseCase> {
  private final Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

  public ObserveCurrentFlowRunUuidUseCase_Factory(
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider) {
    this.observeCurrentFlowUseCaseProvider = observeCurrentFlowUseCaseProvider;
  }

  @Override
  public ObserveCurrentFlowRunUuidUseCase get() {
    // Resolving this Provider goes through whatever binding supplies ObserveCurrentFlowUseCase, so
    // when that binding is unscoped one get call also builds a new ObserveCurrentFlowUseCase.
    return newInstance(observeCurrentFlowUseCaseProvider.get());
  }

  public static ObserveCurrentFlowRunUuidUseCase_Factory create(
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider) {
    return new ObserveCurrentFlowRunUuidUseCase_Factory(observeCurrentFlowUseCaseProvider);
  }

  public static ObserveCurrentFlowRunUuidUseCase newInstance(
      ObserveCurrentFlowUseCase observeCurrentFlowUseCase) {
    return new ObserveCurrentFlowRunUuidUseCase(observeCurrentFlowUseCase);
  }
}
