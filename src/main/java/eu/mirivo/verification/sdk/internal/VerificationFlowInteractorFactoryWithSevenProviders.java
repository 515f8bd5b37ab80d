/*
 * Follows the Dagger factory pattern. The constructor and create() only store seven providers,
 * get() resolves them and hands the results to newInstance(), and newInstance() holds the single
 * call to the VerificationFlowInteractor constructor. The fields, the constructor and create()
 * parameters, the arguments in get() and the newInstance() parameters all list the collaborators
 * in one order. Adding or removing a dependency therefore means editing all of them together,
 * keeping that order.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VerificationFlowInteractor. It wires seven collaborators: the run-UUID
 * observer, step navigation, camera permission, flow events, flow loading, the flow repository and
 * the form-close use case.
 */
public final class VerificationFlowInteractorFactoryWithSevenProviders implements Factory<VerificationFlowInteractor> {
  /**
   * All seven fields are final and assigned once in the constructor, so one factory instance keeps
   * resolving the same providers for its whole life.
   */
  private final Provider<ObserveCurrentFlowRunUuidInteractor> observeCurrentFlowRunUuidInteractorProvider;

  private final Provider<StepNavigator> stepNavigatorProvider;

  private final Provider<CameraPermissionInteractor> cameraPermissionInteractorProvider;

  private final Provider<FlowEventsRepository> flowEventsRepositoryProvider;

  private final Provider<LoadVerificationFlowInteractor> loadVerificationFlowInteractorProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider;

  /**
   * Keeps providers rather than instances, so nothing is resolved until get() is called.
   */
  public VerificationFlowInteractorFactoryWithSevenProviders(
      Provider<ObserveCurrentFlowRunUuidInteractor> observeCurrentFlowRunUuidInteractorProvider,
      Provider<StepNavigator> stepNavigatorProvider,
      Provider<CameraPermissionInteractor> cameraPermissionInteractorProvider,
      Provider<FlowEventsRepository> flowEventsRepositoryProvider,
      Provider<LoadVerificationFlowInteractor> loadVerificationFlowInteractorProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider) {
    // Assignments only copy references; no provider is called here, so a provider that would fail
    // is not noticed until get() runs.
    this.observeCurrentFlowRunUuidInteractorProvider = observeCurrentFlowRunUuidInteractorProvider;
    this.stepNavigatorProvider = stepNavigatorProvider;
    this.cameraPermissionInteractorProvider = cameraPermissionInteractorProvider;
    this.flowEventsRepositoryProvider = flowEventsRepositoryProvider;
    this.loadVerificationFlowInteractorProvider = loadVerificationFlowInteractorProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.closeVerificationFormUseCaseProvider = closeVerificationFormUseCaseProvider;
  }

  /**
   * Resolves all seven providers in declaration order on every call. Unscoped dependencies are
   * therefore created anew for each interactor.
   */
  @Override
  public VerificationFlowInteractor get() {
    // Arguments are evaluated left to right. If, say, the fifth provider throws, the first four
    // have already been resolved, the interactor is not built and the exception leaves get()
    // unchanged.
    return newInstance(observeCurrentFlowRunUuidInteractorProvider.get(), stepNavigatorProvider.get(), cameraPermissionInteractorProvider.get(), flowEventsRepositoryProvider.get(), loadVerificationFlowInteractorProvider.get(), verificationFlowRepositoryProvider.get(), closeVerificationFormUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can build the factory through a
   * static method.
   */
  public static VerificationFlowInteractorFactoryWithSevenProviders create(
      Provider<ObserveCurrentFlowRunUuidInteractor> observeCurrentFlowRunUuidInteractorProvider,
      Provider<StepNavigator> stepNavigatorProvider,
      Provider<CameraPermissionInteractor> cameraPermissionInteractorProvider,
      Provider<FlowEventsRepository> flowEventsRepositoryProvider,
      Provider<LoadVerificationFlowInteractor> loadVerificationFlowInteractorProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider) {
    // Passes the providers on in the constructor's order; mixing up two providers of different
    // types would not compile, so only the parameter order here needs care.
    return new VerificationFlowInteractorFactoryWithSevenProviders(observeCurrentFlowRunUuidInteractorProvider, stepNavigatorProvider, cameraPermissionInteractorProvider, flowEventsRepositoryProvider, loadVerificationFlowInteractorProvider, verificationFlowRepositoryProvider, closeVerificationFormUseCaseProvider);
  }

  /**
   * Argument order must match the VerificationFlowInteractor constructor. Several parameters are
   * interactors of similar type, so a swap would be easy to miss.
   */
  public static VerificationFlowInteractor newInstance(
      ObserveCurrentFlowRunUuidInteractor observeCurrentFlowRunUuidInteractor,
      StepNavigator stepNavigator, CameraPermissionInteractor cameraPermissionInteractor,
      FlowEventsRepository flowEventsRepository,
      LoadVerificationFlowInteractor loadVerificationFlowInteractor,
      VerificationFlowRepository verificationFlowRepository,
      CloseVerificationFormUseCase closeVerificationFormUseCase) {
    // A constructor call cannot return null, so, unlike the factories built on module methods, the
    // result is returned without checkNotNullFromProvides.
    return new VerificationFlowInteractor(observeCurrentFlowRunUuidInteractor, stepNavigator, cameraPermissionInteractor, flowEventsRepository, loadVerificationFlowInteractor, verificationFlowRepository, closeVerificationFormUseCase);
  }
}
