/*
 * Builds HandleVerificationFlowUseCase objects from six providers: a use case that sets the
 * current flow, the flow repository, and use cases that close the form, open a file or photo
 * picker and open the next flow run. The constructor keeps the providers unresolved, get()
 * resolves all six, and newInstance() constructs the use case. InitVerificationFlowUseCase_Factory
 * in this package takes a provider of this use case, so its get() depends on this one.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFlowRepository;

import javax.inject.Provider;

public final class HandleVerificationFlowUseCase_Factory implements Factory<HandleVerificationFlowUseCase> {
  /**
   * Each field holds its provider exactly as passed in. Nothing is cached here, so repeated get()
   * calls ask every provider again.
   */
  private final Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<CloseFormUseCase> closeFormUseCaseProvider;

  private final Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider;

  private final Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider;

  private final Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider;

  public HandleVerificationFlowUseCase_Factory(
      Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider,
      Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider,
      Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider) {
    this.setCurrentFlowUseCaseProvider = setCurrentFlowUseCaseProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.closeFormUseCaseProvider = closeFormUseCaseProvider;
    this.openFilePickerUseCaseProvider = openFilePickerUseCaseProvider;
    this.openPhotoPickerUseCaseProvider = openPhotoPickerUseCaseProvider;
    this.openNextFlowRunUseCaseProvider = openNextFlowRunUseCaseProvider;
  }

  @Override
  public HandleVerificationFlowUseCase get() {
    // Providers are resolved in the order setter, repository, close, file picker, photo picker,
    // next flow run, which matches the constructor's parameter order. Swapping two of these would
    // not compile, because all their types differ.
    return newInstance(setCurrentFlowUseCaseProvider.get(), verificationFlowRepositoryProvider.get(), closeFormUseCaseProvider.get(), openFilePickerUseCaseProvider.get(), openPhotoPickerUseCaseProvider.get(), openNextFlowRunUseCaseProvider.get());
  }

  public static HandleVerificationFlowUseCase_Factory create(
      Provider<SetCurrentFlowUseCase> setCurrentFlowUseCaseProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<CloseFormUseCase> closeFormUseCaseProvider,
      Provider<OpenFilePickerUseCase> openFilePickerUseCaseProvider,
      Provider<OpenPhotoPickerUseCase> openPhotoPickerUseCaseProvider,
      Provider<OpenNextFlowRunUseCase> openNextFlowRunUseCaseProvider) {
    return new HandleVerificationFlowUseCase_Factory(setCurrentFlowUseCaseProvider, verificationFlowRepositoryProvider, closeFormUseCaseProvider, openFilePickerUseCaseProvider, openPhotoPickerUseCaseProvider, openNextFlowRunUseCaseProvider);
  }

  /**
   * Accepts ready instances in that same order and always calls new, so it never returns a shared
   * object.
   */
  public static HandleVerificationFlowUseCase newInstance(
      SetCurrentFlowUseCase setCurrentFlowUseCase,
      VerificationFlowRepository verificationFlowRepository, CloseFormUseCase closeFormUseCase,
      OpenFilePickerUseCase openFilePickerUseCase,
      OpenPhotoPickerUseCase openPhotoPickerUseCase,
      OpenNextFlowRunUseCase openNextFlowRunUseCase) {
    return new HandleVerificationFlowUseCase(setCurrentFlowUseCase, verificationFlowRepository, closeFormUseCase, openFilePickerUseCase, openPhotoPickerUseCase, openNextFlowRunUseCase);
  }
}
