/*
 * Assembles FlowStatusRefresher objects from five providers for Dagger. create and the constructor
 * store the providers, get pulls one value from each in declaration order and passes them to
 * newInstance, and newInstance calls the FlowStatusRefresher constructor. The first dependency is
 * the ObserveCurrentFlowRunUuidInteractor type that SingleDependencyFactory builds. Three others,
 * the two repositories and CloseVerificationFormUseCase, are also taken by SixDependencyFactory,
 * so changing how those are provided affects both the refresher and the submit use case.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiveDependencyFactory implements Factory<FlowStatusRefresher> {
  private final Provider<ObserveCurrentFlowRunUuidInteractor> observeCurrentFlowRunUuidInteractorProvider;

  private final Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<UserInputMapper> userInputMapperProvider;

  private final Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider;

  public FiveDependencyFactory(
      Provider<ObserveCurrentFlowRunUuidInteractor> observeCurrentFlowRunUuidInteractorProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<UserInputMapper> userInputMapperProvider,
      Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider) {
    this.observeCurrentFlowRunUuidInteractorProvider = observeCurrentFlowRunUuidInteractorProvider;
    this.verificationNetworkRepositoryProvider = verificationNetworkRepositoryProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.userInputMapperProvider = userInputMapperProvider;
    this.closeVerificationFormUseCaseProvider = closeVerificationFormUseCaseProvider;
  }

  /**
   * Each call builds a new refresher. Nothing is cached, so sharing of the repositories and the
   * use case depends entirely on the providers' own scoping.
   */
  @Override
  public FlowStatusRefresher get() {
    return newInstance(
        observeCurrentFlowRunUuidInteractorProvider.get(),
        verificationNetworkRepositoryProvider.get(),
        verificationFlowRepositoryProvider.get(),
        userInputMapperProvider.get(),
        closeVerificationFormUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static FiveDependencyFactory create(
      Provider<ObserveCurrentFlowRunUuidInteractor> observeCurrentFlowRunUuidInteractorProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<UserInputMapper> userInputMapperProvider,
      Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider) {
    return new FiveDependencyFactory(
        observeCurrentFlowRunUuidInteractorProvider,
        verificationNetworkRepositoryProvider,
        verificationFlowRepositoryProvider,
        userInputMapperProvider,
        closeVerificationFormUseCaseProvider);
  }

  /**
   * Argument order must match the FlowStatusRefresher constructor; the five types all differ, so a
   * mismatch fails to compile rather than swapping values silently.
   */
  public static FlowStatusRefresher newInstance(
      ObserveCurrentFlowRunUuidInteractor observeCurrentFlowRunUuidInteractor,
      VerificationNetworkRepository verificationNetworkRepository,
      VerificationFlowRepository verificationFlowRepository,
      UserInputMapper userInputMapper,
      CloseVerificationFormUseCase closeVerificationFormUseCase) {
    return new FlowStatusRefresher(
        observeCurrentFlowRunUuidInteractor,
        verificationNetworkRepository,
        verificationFlowRepository,
        userInputMapper,
        closeVerificationFormUseCase);
  }
}
