/*
 * Provides SubmitUserDataUseCase objects to Dagger from five dependencies. These match
 * SubmitPredefinedDataUseCase_Factory's four use cases, with a VerificationFlowRepository inserted
 * second, after the flow-run UUID observer. The constructor and create keep only the providers.
 * get resolves all five and passes them to newInstance, which constructs the use case in that same
 * order.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class SubmitUserDataUseCase_Factory implements Factory<SubmitUserDataUseCase> {
  private final Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

  /**
   * This is the only repository among the five dependencies; the rest are other use cases.
   */
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider;

  private final Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

  private final Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

  /**
   * Providers are stored without being called, so building the factory creates none of the five
   * dependencies.
   */
  public SubmitUserDataUseCase_Factory(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    this.observeCurrentFlowRunUuidUseCaseProvider = observeCurrentFlowRunUuidUseCaseProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.observeIsFirstRequestUseCaseProvider = observeIsFirstRequestUseCaseProvider;
    this.getFlowDetailsUseCaseProvider = getFlowDetailsUseCaseProvider;
    this.handleVerificationFlowUseCaseProvider = handleVerificationFlowUseCaseProvider;
  }

  @Override
  public SubmitUserDataUseCase get() {
    // All five providers are queried on every call, left to right, and the result is always a new
    // use case. The repository value must stay in second position to match newInstance.
    return newInstance(
        observeCurrentFlowRunUuidUseCaseProvider.get(),
        verificationFlowRepositoryProvider.get(),
        observeIsFirstRequestUseCaseProvider.get(),
        getFlowDetailsUseCaseProvider.get(),
        handleVerificationFlowUseCaseProvider.get());
  }

  public static SubmitUserDataUseCase_Factory create(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    return new SubmitUserDataUseCase_Factory(
        observeCurrentFlowRunUuidUseCaseProvider,
        verificationFlowRepositoryProvider,
        observeIsFirstRequestUseCaseProvider,
        getFlowDetailsUseCaseProvider,
        handleVerificationFlowUseCaseProvider);
  }

  /**
   * Code that already holds the five objects can construct the use case directly through this
   * method. The parameters are forwarded to the constructor in exactly the order declared here.
   */
  public static SubmitUserDataUseCase newInstance(
      ObserveCurrentFlowRunUuidUseCase observeCurrentFlowRunUuidUseCase,
      VerificationFlowRepository verificationFlowRepository,
      ObserveIsFirstRequestUseCase observeIsFirstRequestUseCase,
      GetFlowDetailsUseCase getFlowDetailsUseCase,
      HandleVerificationFlowUseCase handleVerificationFlowUseCase) {
    return new SubmitUserDataUseCase(
        observeCurrentFlowRunUuidUseCase,
        verificationFlowRepository,
        observeIsFirstRequestUseCase,
        getFlowDetailsUseCase,
        handleVerificationFlowUseCase);
  }
}
