/*
 * Builds InitVerificationFlowUseCase objects from providers of three use cases: one observing
 * whether a request is the first, one getting flow details, and HandleVerificationFlowUseCase.
 * get() resolves them in that order and passes them to newInstance(), which calls the constructor.
 * When the third provider is a HandleVerificationFlowUseCase_Factory, resolving it builds six
 * further dependencies.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitVerificationFlowUseCase_Factory implements Factory<InitVerificationFlowUseCase> {
  /**
   * This factory holds no repository provider; any repository access comes through the three use
   * cases it is given.
   */
  private final Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider;

  private final Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

  private final Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

  public InitVerificationFlowUseCase_Factory(
      Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    this.observeIsFirstRequestUseCaseProvider = observeIsFirstRequestUseCaseProvider;
    this.getFlowDetailsUseCaseProvider = getFlowDetailsUseCaseProvider;
    this.handleVerificationFlowUseCaseProvider = handleVerificationFlowUseCaseProvider;
  }

  @Override
  public InitVerificationFlowUseCase get() {
    // Each call yields a new InitVerificationFlowUseCase. A provider that throws stops the call
    // before later providers are queried.
    return newInstance(observeIsFirstRequestUseCaseProvider.get(), getFlowDetailsUseCaseProvider.get(), handleVerificationFlowUseCaseProvider.get());
  }

  public static InitVerificationFlowUseCase_Factory create(
      Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    return new InitVerificationFlowUseCase_Factory(observeIsFirstRequestUseCaseProvider, getFlowDetailsUseCaseProvider, handleVerificationFlowUseCaseProvider);
  }

  public static InitVerificationFlowUseCase newInstance(
      ObserveIsFirstRequestUseCase observeIsFirstRequestUseCase,
      GetFlowDetailsUseCase getFlowDetailsUseCase,
      HandleVerificationFlowUseCase handleVerificationFlowUseCase) {
    return new InitVerificationFlowUseCase(observeIsFirstRequestUseCase, getFlowDetailsUseCase, handleVerificationFlowUseCase);
  }
}
