/*
 * Builds ObservePollingInfoUseCase on demand from a provider of ObserveCurrentFlowUseCase.
 * ObserveStepByIdUseCase_Factory takes the same kind of provider, so both use cases are wired to
 * the same dependency type.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservePollingInfoUseCase_Factory implements Factory<ObservePollingInfoUseCase> {
  private final Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

  public ObservePollingInfoUseCase_Factory(
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider) {
    this.observeCurrentFlowUseCaseProvider = observeCurrentFlowUseCaseProvider;
  }

  @Override
  public ObservePollingInfoUseCase get() {
    return newInstance(observeCurrentFlowUseCaseProvider.get());
  }

  public static ObservePollingInfoUseCase_Factory create(
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider) {
    return new ObservePollingInfoUseCase_Factory(observeCurrentFlowUseCaseProvider);
  }

  /**
   * Lets a caller pass an ObserveCurrentFlowUseCase directly and skip the provider. get() routes
   * through here too.
   */
  public static ObservePollingInfoUseCase newInstance(
      ObserveCurrentFlowUseCase observeCurrentFlowUseCase) {
    return new ObservePollingInfoUseCase(observeCurrentFlowUseCase);
  }
}
