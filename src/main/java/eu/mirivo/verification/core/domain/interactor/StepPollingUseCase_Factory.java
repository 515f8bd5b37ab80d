/*
 * Assembles StepPollingUseCase objects for Dagger from five dependencies: the flow-run UUID
 * observer, a DispatchersBundle, the first-request observer, the flow-details getter and the
 * verification flow handler. The constructor and create only record the five providers, so no
 * dependency is built until get is called. get then pulls one value from each provider and hands
 * them to newInstance, which forwards them to the use case constructor in a fixed order.
 * newInstance can also be called on its own by code that already holds all five objects.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class StepPollingUseCase_Factory implements Factory<StepPollingUseCase> {
  private final Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

  /**
   * Supplies the DispatchersBundle; the factory only passes it through and chooses no dispatcher
   * itself.
   */
  private final Provider<DispatchersBundle> dispatchersProvider;

  private final Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider;

  private final Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider;

  private final Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

  /**
   * Only keeps references; none of the providers is invoked here, so building the factory
   * constructs no dependency.
   */
  public StepPollingUseCase_Factory(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<DispatchersBundle> dispatchersProvider,
      Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    this.observeCurrentFlowRunUuidUseCaseProvider = observeCurrentFlowRunUuidUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.observeIsFirstRequestUseCaseProvider = observeIsFirstRequestUseCaseProvider;
    this.getFlowDetailsUseCaseProvider = getFlowDetailsUseCaseProvider;
    this.handleVerificationFlowUseCaseProvider = handleVerificationFlowUseCaseProvider;
  }

  @Override
  public StepPollingUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order. Each argument has to sit in the position newInstance declares for it. A new use case
    // comes back on every call, because nothing here caches the result.
    return newInstance(
        observeCurrentFlowRunUuidUseCaseProvider.get(),
        dispatchersProvider.get(),
        observeIsFirstRequestUseCaseProvider.get(),
        getFlowDetailsUseCaseProvider.get(),
        handleVerificationFlowUseCaseProvider.get());
  }

  public static StepPollingUseCase_Factory create(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<DispatchersBundle> dispatchersProvider,
      Provider<ObserveIsFirstRequestUseCase> observeIsFirstRequestUseCaseProvider,
      Provider<GetFlowDetailsUseCase> getFlowDetailsUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    return new StepPollingUseCase_Factory(
        observeCurrentFlowRunUuidUseCaseProvider,
        dispatchersProvider,
        observeIsFirstRequestUseCaseProvider,
        getFlowDetailsUseCaseProvider,
        handleVerificationFlowUseCaseProvider);
  }

  /**
   * The parameter order here, with dispatchers second, is the order passed to the
   * StepPollingUseCase constructor.
   */
  public static StepPollingUseCase newInstance(
      ObserveCurrentFlowRunUuidUseCase observeCurrentFlowRunUuidUseCase,
      DispatchersBundle dispatchers,
      ObserveIsFirstRequestUseCase observeIsFirstRequestUseCase,
      GetFlowDetailsUseCase getFlowDetailsUseCase,
      HandleVerificationFlowUseCase handleVerificationFlowUseCase) {
    return new StepPollingUseCase(
        observeCurrentFlowRunUuidUseCase,
        dispatchers,
        observeIsFirstRequestUseCase,
        getFlowDetailsUseCase,
        handleVerificationFlowUseCase);
  }
}
