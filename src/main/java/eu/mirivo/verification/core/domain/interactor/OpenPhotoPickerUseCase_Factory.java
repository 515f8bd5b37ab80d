/*
 * Builds OpenPhotoPickerUseCase from a VerificationFlowRepository and an
 * ObserveCurrentFlowRunUuidUseCase, both resolved from their providers only when get() is called.
 * SendPostRequestUseCase_Factory takes the same run-UUID use case type. Instances made here can
 * feed OpenNextFlowRunUseCase_Factory.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class OpenPhotoPickerUseCase_Factory implements Factory<OpenPhotoPickerUseCase> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

  public OpenPhotoPickerUseCase_Factory(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.observeCurrentFlowRunUuidUseCaseProvider = observeCurrentFlowRunUuidUseCaseProvider;
  }

  @Override
  public OpenPhotoPickerUseCase get() {
    // The repository provider is asked before the run-UUID provider, matching the constructor's
    // parameter order.
    return newInstance(verificationFlowRepositoryProvider.get(), observeCurrentFlowRunUuidUseCaseProvider.get());
  }

  public static OpenPhotoPickerUseCase_Factory create(
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider) {
    return new OpenPhotoPickerUseCase_Factory(verificationFlowRepositoryProvider, observeCurrentFlowRunUuidUseCaseProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so a caller can construct the use case without
   * any Provider objects. get() delegates here, so the constructor call appears only in this
   * method.
   */
  public static OpenPhotoPickerUseCase newInstance(
      VerificationFlowRepository verificationFlowRepository,
      ObserveCurrentFlowRunUuidUseCase observeCurrentFlowRunUuidUseCase) {
    return new OpenPhotoPickerUseCase(verificationFlowRepository, observeCurrentFlowRunUuidUseCase);
  }
}
