/*
 * Supplies SubmitPredefinedDataUseCase objects for Dagger from four other use cases: the flow-run
 * UUID observer, the first-request observer, the flow-details getter and the verification flow
 * handler. These are the same dependencies StepPollingUseCase_Factory passes, minus the
 * DispatchersBundle. The constructor and create store the providers untouched; get resolves all
 * four and passes them to newInstance, which calls the constructor in that order.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitPredefinedDataUseCase_Factory implements Factory<SubmitPredefinedDataUseCase> {
  private final Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

  private final Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider;

  private final Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

  private final Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

  /**
   * Storing providers instead of values means none of the four use cases is built until a
   * SubmitPredefinedDataUseCase is requested.
   */
  public SubmitPredefinedDataUseCase_Factory(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    this.observeCurrentFlowRunUuidUseCaseProvider = observeCurrentFlowRunUuidUseCaseProvider;
    this.observeIsFirstRequestUseCaseProvider = observeIsFirstRequestUseCaseProvider;
    this.getFlowDetailsUseCaseProvider = getFlowDetailsUseCaseProvider;
    this.handleVerificationFlowUseCaseProvider = handleVerificationFlowUseCaseProvider;
  }

  @Override
  public SubmitPredefinedDataUseCase get() {
    // The four providers are resolved on every call, left to right, and always feed a new use
    // case. The argument order mirrors newInstance, so it must change in step with that method.
    return newInstance(
        observeCurrentFlowRunUuidUseCaseProvider.get(),
        observeIsFirstRequestUseCaseProvider.get(),
        getFlowDetailsUseCaseProvider.get(),
        handleVerificationFlowUseCaseProvider.get());
  }

  public static SubmitPredefinedDataUseCase_Factory create(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    return new SubmitPredefinedDataUseCase_Factory(
        observeCurrentFlowRunUuidUseCaseProvider,
        observeIsFirstRequestUseCaseProvider,
        getFlowDetailsUseCaseProvider,
        handleVerificationFlowUseCaseProvider);
  }

  /**
   * Builds from already resolved dependencies. The order here, UUID observer, first-request
   * observer, details getter and then flow handler, is the order the constructor receives.
   */
  public static SubmitPredefinedDataUseCase newInstance(
      ObserveCurrentFlowRunUuidUseCase observeCurrentFlowRunUuidUseCase,
      ObserveIsFirstRequestUseCase observeIsFirstRequestUseCase,
      GetFlowDetailsUseCase getFlowDetailsUseCase,
      HandleVerificationFlowUseCase handleVerificationFlowUseCase) {
    return new SubmitPredefinedDataUseCase(
        observeCurrentFlowRunUuidUseCase,
        observeIsFirstRequestUseCase,
        getFlowDetailsUseCase,
        handleVerificationFlowUseCase);
  }
}
