/*
 * Produces UploadFileUseCase objects, wiring in a VerificationFileRepository, an
 * ObserveCurrentFlowRunUuidUseCase and a HandleVerificationFlowUseCase. The constructor or
 * create() captures the three providers and leaves them untouched until get(). get() resolves all
 * three and hands them to newInstance() for construction, so every get() returns a separate
 * UploadFileUseCase.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFileRepository;

import javax.inject.Provider;

public final class UploadFileUseCase_Factory implements Factory<UploadFileUseCase> {
  private final Provider<VerificationFileRepository> fileRepositoryProvider;

  private final Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider;

  private final Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider;

  public UploadFileUseCase_Factory(Provider<VerificationFileRepository> fileRepositoryProvider,
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.observeCurrentFlowRunUuidUseCaseProvider = observeCurrentFlowRunUuidUseCaseProvider;
    this.handleVerificationFlowUseCaseProvider = handleVerificationFlowUseCaseProvider;
  }

  @Override
  public UploadFileUseCase get() {
    // The providers are resolved in constructor order: the file repository, then the run UUID
    // observer, then the flow handler. If an earlier provider throws, the later ones are never
    // asked.
    return newInstance(fileRepositoryProvider.get(), observeCurrentFlowRunUuidUseCaseProvider.get(), handleVerificationFlowUseCaseProvider.get());
  }

  public static UploadFileUseCase_Factory create(
      Provider<VerificationFileRepository> fileRepositoryProvider,
      Provider<ObserveCurrentFlowRunUuidUseCase> observeCurrentFlowRunUuidUseCaseProvider,
      Provider<HandleVerificationFlowUseCase> handleVerificationFlowUseCaseProvider) {
    return new UploadFileUseCase_Factory(fileRepositoryProvider, observeCurrentFlowRunUuidUseCaseProvider, handleVerificationFlowUseCaseProvider);
  }

  public static UploadFileUseCase newInstance(VerificationFileRepository fileRepository,
      ObserveCurrentFlowRunUuidUseCase observeCurrentFlowRunUuidUseCase,
      HandleVerificationFlowUseCase handleVerificationFlowUseCase) {
    // This is the single construction path that get() uses. It can also be called with
    // dependencies built by hand, with no providers involved.
    return new UploadFileUseCase(fileRepository, observeCurrentFlowRunUuidUseCase, handleVerificationFlowUseCase);
  }
}
