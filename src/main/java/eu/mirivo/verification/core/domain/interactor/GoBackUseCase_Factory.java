/*
 * Builds GoBackUseCase objects from three providers: the step-id observer, the flow observer and
 * the flow repository. create() or the constructor wraps the providers, get() resolves each one
 * and passes the results to newInstance(), and newInstance() calls the use case constructor
 * directly, so it also works with instances already in hand.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class GoBackUseCase_Factory implements Factory<GoBackUseCase> {
  /**
   * The three providers are stored unresolved, so building the factory never obtains a dependency;
   * nothing is fetched until get() runs.
   */
  private final Provider<ObserveCurrentStepIdUseCase> observeCurrentStepIdUseCaseProvider;

  private final Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public GoBackUseCase_Factory(
      Provider<ObserveCurrentStepIdUseCase> observeCurrentStepIdUseCaseProvider,
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.observeCurrentStepIdUseCaseProvider = observeCurrentStepIdUseCaseProvider;
    this.observeCurrentFlowUseCaseProvider = observeCurrentFlowUseCaseProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  @Override
  public GoBackUseCase get() {
    // Arguments are evaluated left to right, so the step-id provider is asked first and the
    // repository last. If any provider throws, no use case is built. Each call returns a new
    // object, so two calls give two distinct GoBackUseCase instances.
    return newInstance(observeCurrentStepIdUseCaseProvider.get(), observeCurrentFlowUseCaseProvider.get(), verificationFlowRepositoryProvider.get());
  }

  public static GoBackUseCase_Factory create(
      Provider<ObserveCurrentStepIdUseCase> observeCurrentStepIdUseCaseProvider,
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new GoBackUseCase_Factory(observeCurrentStepIdUseCaseProvider, observeCurrentFlowUseCaseProvider, verificationFlowRepositoryProvider);
  }

  public static GoBackUseCase newInstance(ObserveCurrentStepIdUseCase observeCurrentStepIdUseCase,
      ObserveCurrentFlowUseCase observeCurrentFlowUseCase,
      VerificationFlowRepository verificationFlowRepository) {
    return new GoBackUseCase(observeCurrentStepIdUseCase, observeCurrentFlowUseCase, verificationFlowRepository);
  }
}
