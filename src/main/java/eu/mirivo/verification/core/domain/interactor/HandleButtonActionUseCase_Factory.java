/*
 * Builds HandleButtonActionUseCase objects, which take fourteen collaborators: the current-flow
 * observer, a condition checker, the step-navigation, submission, request, close, retry and upload
 * use cases, the flow repository and an analytics manager. The factory keeps one provider per
 * collaborator, get() resolves all of them and passes them to newInstance(), and newInstance()
 * calls the constructor. Several of these collaborators, such as GoBackUseCase and
 * GoToNextStepUseCase, have factories of the same shape in this package, so one get() here can fan
 * out into further construction.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class HandleButtonActionUseCase_Factory implements Factory<HandleButtonActionUseCase> {
  /**
   * Providers are stored as given, with no null check. A null provider only shows up as a
   * NullPointerException when get() dereferences it.
   */
  private final Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider;

  private final Provider<ConditionIsFeasibleChecker> conditionIsFeasibleCheckerProvider;

  private final Provider<GoToNextStepUseCase> goToNextStepUseCaseProvider;

  private final Provider<SubmitMultiFormRequestUseCase> submitMultiFormRequestUseCaseProvider;

  private final Provider<SubmitUserDataUseCase> submitUserDataUseCaseProvider;

  private final Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider;

  private final Provider<SubmitUserDataAndCloseUseCase> submitUserDataAndCloseUseCaseProvider;

  private final Provider<SendPostRequestUseCase> sendPostRequestUseCaseProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<CloseFormUseCase> closeFormUseCaseProvider;

  /**
   * GoBackUseCase needs its own step-id, flow and repository dependencies. When this provider is
   * backed by GoBackUseCase_Factory, resolving it builds those as well.
   */
  private final Provider<GoBackUseCase> goBackUseCaseProvider;

  private final Provider<TryAgainUseCase> tryAgainUseCaseProvider;

  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  /**
   * Analytics is the only collaborator here that comes from outside the verification packages; it
   * is imported from the client analytics package.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Parameter order must match the field assignments and the order in which get() passes values
   * on. All fourteen types differ, so a swapped argument fails to compile instead of being wired
   * into the wrong slot.
   */
  public HandleButtonActionUseCase_Factory(
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider,
      Provider<ConditionIsFeasibleChecker> conditionIsFeasibleCheckerProvider,
      Provider<GoToNextStepUseCase> goToNextStepUseCaseProvider,
      Provider<SubmitMultiFormRequestUseCase> submitMultiFormRequestUseCaseProvider,
      Provider<SubmitUserDataUseCase> submitUserDataUseCaseProvider,
      Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider,
      Provider<SubmitUserDataAndCloseUseCase> submitUserDataAndCloseUseCaseProvider,
      Provider<SendPostRequestUseCase> sendPostRequestUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<GoBackUseCase> goBackUseCaseProvider, Provider<TryAgainUseCase> tryAgainUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.observeCurrentFlowUseCaseProvider = observeCurrentFlowUseCaseProvider;
    this.conditionIsFeasibleCheckerProvider = conditionIsFeasibleCheckerProvider;
    this.goToNextStepUseCaseProvider = goToNextStepUseCaseProvider;
    this.submitMultiFormRequestUseCaseProvider = submitMultiFormRequestUseCaseProvider;
    this.submitUserDataUseCaseProvider = submitUserDataUseCaseProvider;
    this.submitPredefinedDataUseCaseProvider = submitPredefinedDataUseCaseProvider;
    this.submitUserDataAndCloseUseCaseProvider = submitUserDataAndCloseUseCaseProvider;
    this.sendPostRequestUseCaseProvider = sendPostRequestUseCaseProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.closeFormUseCaseProvider = closeFormUseCaseProvider;
    this.goBackUseCaseProvider = goBackUseCaseProvider;
    this.tryAgainUseCaseProvider = tryAgainUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HandleButtonActionUseCase get() {
    // The providers are resolved left to right in declaration order, from the flow observer to the
    // analytics manager, and a new use case is built on every call. If any provider throws, the
    // call stops before the constructor runs, although earlier providers may already have produced
    // their values.
    return newInstance(observeCurrentFlowUseCaseProvider.get(), conditionIsFeasibleCheckerProvider.get(), goToNextStepUseCaseProvider.get(), submitMultiFormRequestUseCaseProvider.get(), submitUserDataUseCaseProvider.get(), submitPredefinedDataUseCaseProvider.get(), submitUserDataAndCloseUseCaseProvider.get(), sendPostRequestUseCaseProvider.get(), verificationFlowRepositoryProvider.get(), closeFormUseCaseProvider.get(), goBackUseCaseProvider.get(), tryAgainUseCaseProvider.get(), uploadFileUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. It resolves nothing and caches no instance,
   * so each call yields an independent factory.
   */
  public static HandleButtonActionUseCase_Factory create(
      Provider<ObserveCurrentFlowUseCase> observeCurrentFlowUseCaseProvider,
      Provider<ConditionIsFeasibleChecker> conditionIsFeasibleCheckerProvider,
      Provider<GoToNextStepUseCase> goToNextStepUseCaseProvider,
      Provider<SubmitMultiFormRequestUseCase> submitMultiFormRequestUseCaseProvider,
      Provider<SubmitUserDataUseCase> submitUserDataUseCaseProvider,
      Provider<SubmitPredefinedDataUseCase> submitPredefinedDataUseCaseProvider,
      Provider<SubmitUserDataAndCloseUseCase> submitUserDataAndCloseUseCaseProvider,
      Provider<SendPostRequestUseCase> sendPostRequestUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<GoBackUseCase> goBackUseCaseProvider, Provider<TryAgainUseCase> tryAgainUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HandleButtonActionUseCase_Factory(observeCurrentFlowUseCaseProvider, conditionIsFeasibleCheckerProvider, goToNextStepUseCaseProvider, submitMultiFormRequestUseCaseProvider, submitUserDataUseCaseProvider, submitPredefinedDataUseCaseProvider, submitUserDataAndCloseUseCaseProvider, sendPostRequestUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, goBackUseCaseProvider, tryAgainUseCaseProvider, uploadFileUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Skips the providers and passes ready instances straight to the constructor in the same
   * fourteen-slot order. Callers that already hold the collaborators can build the use case this
   * way without wrapping them.
   */
  public static HandleButtonActionUseCase newInstance(
      ObserveCurrentFlowUseCase observeCurrentFlowUseCase,
      ConditionIsFeasibleChecker conditionIsFeasibleChecker,
      GoToNextStepUseCase goToNextStepUseCase,
      SubmitMultiFormRequestUseCase submitMultiFormRequestUseCase,
      SubmitUserDataUseCase submitUserDataUseCase,
      SubmitPredefinedDataUseCase submitPredefinedDataUseCase,
      SubmitUserDataAndCloseUseCase submitUserDataAndCloseUseCase,
      SendPostRequestUseCase sendPostRequestUseCase,
      VerificationFlowRepository verificationFlowRepository, CloseFormUseCase closeFormUseCase,
      GoBackUseCase goBackUseCase, TryAgainUseCase tryAgainUseCase,
      UploadFileUseCase uploadFileUseCase, AnalyticsManager analyticsManager) {
    return new HandleButtonActionUseCase(observeCurrentFlowUseCase, conditionIsFeasibleChecker, goToNextStepUseCase, submitMultiFormRequestUseCase, submitUserDataUseCase, submitPredefinedDataUseCase, submitUserDataAndCloseUseCase, sendPostRequestUseCase, verificationFlowRepository, closeFormUseCase, goBackUseCase, tryAgainUseCase, uploadFileUseCase, analyticsManager);
  }
}
