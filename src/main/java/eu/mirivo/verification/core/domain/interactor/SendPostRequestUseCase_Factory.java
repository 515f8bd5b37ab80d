/*
 * Assembles SendPostRequestUseCase from an ObserveCurrentFlowRunUuidUseCase, a
 * VerificationNetworkRepository and a SetCurrentFlowUseCase, all resolved lazily at get(). The
 * factory for SetCurrentFlowUseCase, below in this package, itself needs the flow repository and
 * PredefineDefaultValuesForStepUseCase. Building one SendPostRequestUseCase that way therefore
 * pulls in that whole chain.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.network.repository.VerificationNetworkRepository;

import javax.inject.Provider;

public final class SendPostRequestUseCase_Factory implements Factory<SendPostRequestUseCase> {
  /**
   * The same run-UUID use case type is injected into OpenPhotoPickerUseCase. Whether both receive
   * one instance depends on the scope of its binding.
   */
  private final Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

  private final Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

  private final Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider;

  public SendPostRequestUseCase_Factory(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider) {
    this.observeCurrentFlowRunUuidUseCaseProvider = observeCurrentFlowRunUuidUseCaseProvider;
    this.verificationNetworkRepositoryProvider = verificationNetworkRepositoryProvider;
    this.setCurrentFlowUseCaseProvider = setCurrentFlowUseCaseProvider;
  }

  @Override
  public SendPostRequestUseCase get() {
    // The three providers are called in declaration order, and a failure in an earlier one stops
    // the later ones from being asked.
    return newInstance(observeCurrentFlowRunUuidUseCaseProvider.get(), verificationNetworkRepositoryProvider.get(), setCurrentFlowUseCaseProvider.get());
  }

  public static SendPostRequestUseCase_Factory create(
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider) {
    return new SendPostRequestUseCase_Factory(observeCurrentFlowRunUuidUseCaseProvider, verificationNetworkRepositoryProvider, setCurrentFlowUseCaseProvider);
  }

  public static SendPostRequestUseCase newInstance(
      ObserveCurrentFlowRunUuidUseCase observeCurrentFlowRunUuidUseCase,
      VerificationNetworkRepository verificationNetworkRepository,
      SetCurrentFlowUseCase setCurrentFlowUseCase) {
    return new SendPostRequestUseCase(observeCurrentFlowRunUuidUseCase, verificationNetworkRepository, setCurrentFlowUseCase);
  }
}
